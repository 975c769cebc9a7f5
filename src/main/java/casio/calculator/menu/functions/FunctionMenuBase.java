/*
 * Builds function menus from the global function registries. addFunctionItems takes a snapshot of
 * the registries and gives every function an item that inserts its name and an opening bracket
 * into the screen. Each item is enabled or disabled as the constructor's flag says.
 */
package casio.calculator.menu.functions;

import com.soltavik.functions.FunctionRegistry;

import casio.calculator.context.CalculatorContext;
import casio.ui.editor.command.HelpTopics;
import ti84.menu.builder.MenuBuilder;
import ti84.menu.model.MenuCategory;

import org.h.c.l.ax;

import java.util.ArrayList;

/**
 * A menu whose items take the menu's enabled flag.
 */
public abstract class FunctionMenuBase extends MenuBuilder {
    protected final boolean enabled;

    public FunctionMenuBase(CalculatorContext context, boolean enabled) {
        super(context);
        this.enabled = enabled;
    }

    /**
     * Adds one category per registered function registry, in registration order, with one item per
     * function of the registry.
     */
    protected void addFunctionItems(ArrayList<MenuCategory> items) {
        // getRegistries returns a copy, so registries added after this call appear only when the
        // menu is built again. An empty registry still adds an empty category.
        for (FunctionRegistry registry : FunctionRegistry.getRegistries()) {
            MenuCategory category = new MenuCategory(registry.getName());
            items.add(category);
            for (ax function : registry.getFunctions()) {
                final String name = function.getName();
                // Example: a function named gcd gets an item that appends "gcd(" to what the
                // display shows.
                addItem(category, name, null, null, enabled, (screen, view) -> {
                    screen.insert(HelpTopics.forFunction(name));
                    return false;
                });
            }
        }
    }
}
