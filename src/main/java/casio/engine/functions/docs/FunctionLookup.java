/*
 * Loads a tab-separated asset into a map keyed by lower-cased name, then answers case-insensitive
 * lookups. init must run before find can return anything. Both methods lock on the class, so a
 * find made during loading waits until the map is complete.
 */
package casio.engine.functions.docs;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The function list of the asset file functions.txt: one function a line, its name, a tab and its
 * description. The file is read by the first init; later calls keep what it read.
 */
public class FunctionLookup {
    private static final String FILE = "functions.txt";
    private static Map<String, FunctionInfo> functions;

    public static synchronized void init(Context context) {
        if (functions != null)
            return;
        // Lines go into a local map that is published only at the end. A read that fails therefore
        // leaves functions null, and a later init tries again.
        Map<String, FunctionInfo> read = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The limit of 2 keeps any further tabs inside the description, and a line with no
                // tab is skipped. A later line whose name differs only in case replaces an earlier
                // one.
                String[] parts = line.split("\t", 2);
                if (parts.length == 2)
                    read.put(parts[0].toLowerCase(Locale.ROOT), new FunctionInfo(parts[0], parts[1]));
            }
        } catch (IOException e) {
            // Wraps the checked exception so init needs no throws clause; try-with-resources has
            // already closed the asset.
            throw new UncheckedIOException(e);
        }
        functions = read;
    }

    /**
     * Finds a function whatever the case of the name; null when it is not listed or before init.
     */
    public static synchronized FunctionInfo find(String name) {
        return functions == null ? null : functions.get(name.toLowerCase(Locale.ROOT));
    }
}
