/*
 * Builds the special-function menus as seven MenuCategory entries, added by getMenuItems in the
 * order ExpTrigsFunctions, Hypergeometric, Special, Bessel, MinMax, VectorAnalysis,
 * EllipticIntegrals. Each adder follows one pattern: it appends a category, initialises
 * FunctionLookup, then for each name in its array fetches the description and help-file path. It
 * also attaches a handler that inserts the name's help topic into the CalculatorScreen. Only the
 * ExpTrigsFunctions adder can disable items, through its builtIns list.
 */
package casio.calculator.menu.functions;

import android.view.View;

import casio.calculator.context.CalculatorContext;
import casio.calculator.menu.CalculatorScreen;
import casio.engine.functions.docs.FunctionInfo;
import casio.engine.functions.docs.FunctionLookup;
import casio.ui.action.listener.ClickHandler;
import casio.ui.editor.command.HelpTopics;
import ti84.menu.model.MenuCategory;

import java.util.ArrayList;
import java.util.Arrays;

public class SpecialFunctionMenu extends FunctionMenuBase {
	
	public SpecialFunctionMenu(CalculatorContext context, boolean 
			enabled) {
		super(context, enabled);
	}

	/**
	 * The nine names go in array order. The category is appended to items before the loop, so it
	 * keeps its position even while empty.
	 */
	private void addSpecialItems(ArrayList<MenuCategory> items) {
		final String[] functions = 
			{ "Beta", "Erf", "Erfc", "InverseErf",
			"InverseErfc", "ProductLog", "StruveH",	"StruveL", "Zeta" };
		MenuCategory item = new MenuCategory("Special");
		items.add(item);
		FunctionLookup.init(getContext()
				.getAppContext());

		for (final String function: functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			// If find returns null, the item is still added with null help text and no help-file
			// array, and it stays enabled.
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			// The handler captures only the name, so a click works the same whether or not the
			// lookup succeeded; it returns false.
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};
			// The help path uses FunctionInfo.getName(), not the array entry, so a lookup named
			// Erf gives help/functions/Erf.xml.
			addItem(item, function, helpText,
					lookup == null ? null : new String[]{"help/functions/" + lookup.getName() + ".xml" },
					true, clickHandler);
		}
	}

	/**
	 * Holds a single name, BesselJ, but still goes through the loop, so it gets the same null
	 * handling and handler as the other categories.
	 */
	private void addBesselItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "BesselJ" };
		MenuCategory item = new MenuCategory("Bessel");
		items.add(item);
		// FunctionLookup.init is called again here, as in every adder, so no adder depends on
		// another having run first.
		FunctionLookup.init(getContext()
				.getAppContext());

		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};

			addItem(item, function, helpText,
					lookup == null ? null : new String[] { "help/functions/" + lookup
								.getName() + ".xml" },
					true, clickHandler);
		}
		
	}

	/**
	 * Four optimisation names, Maximize, Minimize and their N-prefixed forms, each enabled
	 * whatever the lookup returns.
	 */
	private void addMinMaxItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "Maximize", "Minimize", "NMaximize", "NMinimize" };
		MenuCategory item = new MenuCategory(
				"MinMax");
		items.add(item);
		FunctionLookup
				.init(getContext()
						.getAppContext());

		
		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};
			
			addItem(item, function, helpText,
					lookup == null ? null : new String[] { "help/functions/" + lookup
								.getName()+ ".xml" }, 
					true, clickHandler);
		}
	}

	/**
	 * Follows the same steps as addSpecialItems with four names; the category label is written
	 * without a space, VectorAnalysis.
	 */
	private void addVectorAnalysisItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "Curl", "Div", "Grad", "RotationMatrix" };
		MenuCategory item = new MenuCategory(
				"VectorAnalysis");
		items.add(item);
		FunctionLookup
				.init(getContext()
						.getAppContext());

		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};

			addItem(item, function, helpText,
					lookup == null ? null : new String[] {"help/functions/" + lookup
							.getName() + ".xml"}, true, clickHandler);
			
		}
		
	}

	/**
	 * Four elliptic-integral names under the EllipticIntegrals label, each enabled whatever the
	 * lookup returns.
	 */
	private void addEllipticItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "EllipticE", "EllipticF", "EllipticK", "EllipticPi" };
		MenuCategory item = new MenuCategory(
				"EllipticIntegrals");
		items.add(item);
		FunctionLookup
				.init(getContext()
						.getAppContext());

		
		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};
			
			addItem(item, function, helpText,
					lookup == null ? null : new String[] { "help/functions/" + lookup
							.getName() + ".xml" },
					true, clickHandler);
		}
	}

	private void addExpTrigItems(ArrayList<MenuCategory> items) {
		final String[] builtIns = { "AngleVector" };
		// Sorting a one-element array changes nothing, but it keeps binarySearch's sorted-array
		// precondition true if more names are added to builtIns.
		Arrays.sort(builtIns);
		// The menu order is AngleVector, CirclePoints, Haversine, InverseHaversine,
		// LogisticSigmoid, so the disabled item comes first.
		final String[] functions = { "AngleVector", "CirclePoints",
			"Haversine", "InverseHaversine", "LogisticSigmoid" };
		MenuCategory item = new MenuCategory(
				"ExpTrigsFunctions");
		items.add(item);
		FunctionLookup
				.init(getContext()
						.getAppContext());

		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			// True for every name not in builtIns. Here all items get true except AngleVector, which
			// gets false. Only builtIns has to be sorted; functions may be in any order, and that
			// order sets the menu order.
			final boolean enabled = Arrays.binarySearch(builtIns, function) < 
					0;
			final String helpText = lookup == null ? null
					: lookup.getDescription();
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};

			addItem(item, function, helpText,
					lookup == null ? null : new String[] {"help/functions/" + lookup
								.getName() + ".xml"}, enabled, clickHandler);

		}
		
	}

	private void addHypergeometricItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "Hypergeometric0F1", "Hypergeometric1F1", "Hypergeometric2F1" };
		MenuCategory item = new MenuCategory("Hypergeometric");
		items.add(item);
		FunctionLookup
				.init(getContext()
						.getAppContext());

		for (final String function : functions) {
			// Here the handler is built before the lookup; the order does not matter because the
			// handler depends only on the name.
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {
				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics
							.forFunction(function));
					return false;
				}
			};
			
			final FunctionInfo functionInfo = FunctionLookup.find(function);
			// Uses the same null rules as the other adders, written inline: a missing FunctionInfo
			// gives null help text and a null help-file array, and the item stays enabled.
			addItem(item, function, functionInfo == null ? null : functionInfo.getDescription(), functionInfo == null ? null : new String[] {"help/functions/" + functionInfo.getName()  + ".xml"}, true, clickHandler);
		}
	}

	@Override
	public ArrayList<MenuCategory> getMenuItems() {
		final ArrayList<MenuCategory> array = new ArrayList<MenuCategory>();

		// The call order fixes the category order in the returned list; each call to getMenuItems
		// builds new categories and handlers.
		addExpTrigItems(array);
		addHypergeometricItems(array);
		addSpecialItems(array);
		addBesselItems(array);
		addMinMaxItems(array);
		addVectorAnalysisItems(array);
		addEllipticItems(array);
		return array;
	}
}
