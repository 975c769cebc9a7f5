/*
 * Holds a function's listed name, in its original case, together with its description, as
 * FunctionLookup builds them from each line of the list.
 */
package casio.engine.functions.docs;

/**
 * A function's name, spelled as in the function list, and its one-line description.
 */
public class FunctionInfo {
    private final String name, description;

    public FunctionInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
