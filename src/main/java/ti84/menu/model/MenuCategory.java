/*
 * Holds the data of a menu. A category is a name plus a mutable list of items. Each Item bundles a
 * label, a description, help file paths, an enabled flag and a click handler. Builders fill a
 * category by adding to the list that getItems returns.
 */
package ti84.menu.model;

import casio.calculator.menu.CalculatorScreen;
import casio.ui.action.listener.ClickHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of menu items, kept in the order they were added.
 */
public class MenuCategory {
    private final String name;
    private final List<Item> items = new ArrayList<>();

    public MenuCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds or removes changes this
     * category.
     */
    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private final String name, description;
        private final String[] helpPaths;
        private final boolean enabled;
        private final ClickHandler<Boolean, CalculatorScreen> handler;

        public Item(String name, String description, String[] helpPaths, boolean enabled,
                ClickHandler<Boolean, CalculatorScreen> handler) {
            this.name = name;
            this.description = description;
            this.helpPaths = helpPaths;
            this.enabled = enabled;
            this.handler = handler;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the array passed to the constructor, not a copy, so changes to it show up in the
         * item.
         */
        public String[] getHelpPaths() {
            return helpPaths;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public ClickHandler<Boolean, CalculatorScreen> getHandler() {
            return handler;
        }
    }
}
