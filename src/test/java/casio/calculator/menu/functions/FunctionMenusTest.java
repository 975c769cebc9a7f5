/*
 * Robolectric tests of the function menus, each starting a fresh MainActivity. Most tests build
 * one menu directly and check its category names, item counts and order, enabled flags, and the
 * descriptions and help paths taken from FunctionLookup. One test reads the activity's options
 * menu and invokes an item, to see it insert text into the input display. The helpers names and
 * item turn a list into its labels and find an item by its label.
 */
package casio.calculator.menu.functions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuItemImpl;
import com.tool.calculator.casio.fx991.es.plus.MainActivity;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.Display;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import casio.core.expression.Expression;
import casio.engine.functions.docs.FunctionInfo;
import casio.engine.functions.docs.FunctionLookup;
import ti84.CalculatorScreen;
import ti84.menu.model.MenuCategory;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FunctionMenusTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Accepts a list of either type. Anything that isn't a MenuCategory is cast to Item, so any
     * other element type throws ClassCastException.
     */
    private static List<String> names(List<?> list) {
        List<String> names = new ArrayList<>();
        for (Object o : list)
            names.add(o instanceof MenuCategory ? ((MenuCategory) o).getName() : ((MenuCategory.Item) o).getName());
        return names;
    }

    private static MenuCategory.Item item(MenuCategory category, String name) {
        // indexOf gives -1 for a missing label, so get throws IndexOutOfBoundsException and the
        // test fails here. With duplicate labels, the first one wins.
        return category.getItems().get(names(category.getItems()).indexOf(name));
    }

    @Test
    public void integerNumberTheoryMenuListsBothSectionsFromTheLookup() {
        ArrayList<MenuCategory> categories = new IntegerNumberTheoryMenu(activity).getMenuItems();
        assertEquals(List.of("Integer", "Number Theory"), names(categories));
        List<MenuCategory.Item> integer = categories.get(0).getItems();
        // The count and the first and last labels fix the Integer section exactly, so adding or
        // moving a function there breaks these checks.
        assertEquals(14, integer.size());
        assertEquals("BellB", integer.get(0).getName());
        assertEquals("Round", integer.get(13).getName());
        assertEquals(45, categories.get(1).getItems().size());
        MenuCategory.Item mod = item(categories.get(0), "Mod");
        // The description must be the one FunctionLookup holds for the same name. The help path is
        // help/functions/ plus the name plus .xml.
        assertEquals(FunctionLookup.find("Mod").getDescription(), mod.getDescription());
        assertArrayEquals(new String[] { "help/functions/Mod.xml" }, mod.getHelpPaths());
        for (MenuCategory category : categories)
            for (MenuCategory.Item each : category.getItems())
                assertTrue(each.isEnabled() && each.getDescription() != null);
    }

    @Test
    public void linearAlgebraMenuDisablesBuiltIns() {
        ArrayList<MenuCategory> categories = new LinearAlgebraMenu(activity).getMenuItems();
        assertEquals(List.of("Linear algebra"), names(categories));
        assertEquals(50, categories.get(0).getItems().size());
        // Det and Transpose must be listed yet disabled, while Inverse in the same category stays
        // enabled.
        assertFalse(item(categories.get(0), "Det").isEnabled());
        assertFalse(item(categories.get(0), "Transpose").isEnabled());
        assertTrue(item(categories.get(0), "Inverse").isEnabled());

        MenuCategory matrix = new MenuCategory("Matrix");
        // addMatrixItems is static and fills a category the caller passes in. Its labels include
        // the argument list, unlike the bare names above, while the help path still uses only the
        // function name.
        LinearAlgebraMenu.addMatrixItems(matrix);
        assertEquals(11, matrix.getItems().size());
        MenuCategory.Item first = matrix.getItems().get(0);
        assertEquals("CharacteristicPolynomial(matrix, var)", first.getName());
        assertArrayEquals(new String[] { "help/functions/CharacteristicPolynomial.xml" }, first.getHelpPaths());
        assertNotNull(first.getDescription());
    }

    @Test
    public void specialFunctionMenuHasSevenCategories() {
        ArrayList<MenuCategory> categories = new SpecialFunctionMenu(activity, true).getMenuItems();
        assertEquals(List.of("ExpTrigsFunctions", "Hypergeometric", "Special", "Bessel", "MinMax",
                "VectorAnalysis", "EllipticIntegrals"), names(categories));
        // Within ExpTrigsFunctions, AngleVector is disabled and Haversine is enabled.
        assertFalse(item(categories.get(0), "AngleVector").isEnabled());
        assertTrue(item(categories.get(0), "Haversine").isEnabled());
    }

    @Test
    public void miscFunctionMenuHasOneCategoryPerRegistry() {
        ArrayList<MenuCategory> categories = new MiscFunctionMenu(activity, false).getMenuItems();
        assertEquals(List.of("Stats", "Matrix"), names(categories));
        // The 21 Stats items and the exact Matrix list follow the StatsRegistry and MatrixRegistry
        // constructor arguments in order.
        assertEquals(21, categories.get(0).getItems().size());
        assertEquals(List.of("RandM", "Augment", "RREF", "RowSwap", "RowPlus", "RowMultiply", "RowMultiplyPlus"),
                names(categories.get(1).getItems()));
        // Every item here is disabled, yet its handler still works when called directly below.
        for (MenuCategory category : categories)
            for (MenuCategory.Item each : category.getItems())
                assertFalse(each.isEnabled());
        List<Expression> inserted = new ArrayList<>();
        // The handler gets inserted::add as its first argument, so each Expression it produces
        // lands in the list; the second argument is null. The inserted text is the lowercase label
        // plus an opening parenthesis.
        item(categories.get(0), "normalpdf").getHandler().onClick(inserted::add, null);
        assertEquals("normalpdf(", inserted.get(0).getText());
    }

    @Test
    public void optionsMenuShowsTheMenusAndItemsInsertIntoTheActiveDisplay() {
        // Titles come in menu order: the twelve function categories, then the three screen modes,
        // then Undo, Redo and Clear.
        Menu menu = shadowOf(activity).getOptionsMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            titles.add(menu.getItem(i).getTitle().toString());
        assertEquals(List.of("Integer", "Number Theory", "Linear algebra", "ExpTrigsFunctions", "Hypergeometric",
                "Special", "Bessel", "MinMax", "VectorAnalysis", "EllipticIntegrals", "Stats", "Matrix", "HOME",
                "GRAPH_DATA_EDITOR", "MATRIX_EDITOR", "Undo", "Redo", "Clear"), titles);
        // Index 2 is Linear algebra, and within it Det must sit at 9 and Eigenvalues at 14, so
        // reordering items breaks these positions.
        Menu linear = menu.getItem(2).getSubMenu();
        MenuItem det = linear.getItem(9), eigenvalues = linear.getItem(14);
        assertEquals("Det", det.getTitle());
        assertFalse(det.isEnabled());
        assertEquals(FunctionLookup.find("Eigenvalues").getDescription(), eigenvalues.getTooltipText());

        Display input = activity.findViewById(R.id.display_input);
        // With "2+" already in the display, invoking the item adds "Eigenvalues(" after it rather
        // than replacing the text.
        input.setExpression(new Expression("2+"));
        ((MenuItemImpl) eigenvalues).invoke();
        assertEquals("2+Eigenvalues(", input.getText().toString());
    }

    @Test
    public void lookupIgnoresCaseAndReadsItsFileOnce() {
        // find ignores case, so the mixed-case query returns the entry named Eigenvalues. Calling
        // init afterwards must not rebuild entries, because the same object comes back; an unknown
        // name gives null.
        FunctionInfo info = FunctionLookup.find("eigenVALUES");
        assertEquals("Eigenvalues", info.getName());
        FunctionLookup.init(activity);
        assertSame(info, FunctionLookup.find("Eigenvalues"));
        assertNull(FunctionLookup.find("NoSuchFunction"));
    }
}
