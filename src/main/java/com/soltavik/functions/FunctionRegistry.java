/*
 * Pairs a name with a fixed list of functions. The class also keeps a global, synchronized list of
 * registries, which menus read as a copy.
 */
package com.soltavik.functions;

import org.h.c.l.ax;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named group of function symbols. The static side keeps every registered registry once, in the
 * order of registration.
 */
public class FunctionRegistry {
    private static final List<FunctionRegistry> registries = new ArrayList<>();

    private final String name;
    private final List<ax> functions;

    protected FunctionRegistry(String name, ax... functions) {
        this.name = name;
        // Arrays.asList wraps the varargs array without copying it, and the unmodifiable wrapper
        // blocks changes made through the list.
        this.functions = Collections.unmodifiableList(Arrays.asList(functions));
    }

    /**
     * Registering a registry that is already registered changes nothing.
     */
    public static synchronized void register(FunctionRegistry registry) {
        // contains compares with equals, so under Object's equals each instance is kept only once.
        if (!registries.contains(registry))
            registries.add(registry);
    }

    public static synchronized List<FunctionRegistry> getRegistries() {
        // Returns a copy, so callers can iterate while another thread registers.
        return new ArrayList<>(registries);
    }

    public String getName() {
        return name;
    }

    public List<ax> getFunctions() {
        return functions;
    }
}
