/*
 * Holds one selected variable name, null until selectVariable is first called; the name is stored
 * without any check.
 */
package ti84.editor;

/**
 * Keeps the variable that the editor works on.
 */
public class EditorController {
    private String selectedVariable;

    public void selectVariable(String name) {
        selectedVariable = name;
    }

    public String getSelectedVariable() {
        return selectedVariable;
    }
}
