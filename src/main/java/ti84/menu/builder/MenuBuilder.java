/*
 * Base for menu builders. A subclass keeps the CalculatorContext it was given and returns its menu
 * as a list of MenuCategory, filled through addItem.
 */
package ti84.menu.builder;

import casio.calculator.context.CalculatorContext;
import casio.calculator.menu.CalculatorScreen;
import casio.ui.action.listener.ClickHandler;
import ti84.menu.model.MenuCategory;

import java.util.ArrayList;

/**
 * Builds the categories of one menu.
 */
public abstract class MenuBuilder {
    private final CalculatorContext context;

    public MenuBuilder(CalculatorContext context) {
        this.context = context;
    }

    public CalculatorContext getContext() {
        return context;
    }

    public abstract ArrayList<MenuCategory> getMenuItems();

    /**
     * The flag becomes the item's enabled state. Each call appends to the category's own list, so
     * items show in call order, and a duplicate name adds a second item.
     */
    public static void addItem(MenuCategory category, String name, String description, String[] helpPaths,
            boolean flag, ClickHandler<Boolean, CalculatorScreen> handler) {
        category.getItems().add(new MenuCategory.Item(name, description, helpPaths, flag, handler));
    }
}
