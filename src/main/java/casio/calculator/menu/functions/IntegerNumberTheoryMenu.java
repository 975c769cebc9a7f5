/*
 * Builds the calculator's "Integer" and "Number Theory" function menus as two MenuCategory
 * entries. getMenuItems fills one new list by calling the two adders in that order. Both adders
 * hand their name arrays to the static addSection, which looks up each name's description and help
 * file through FunctionLookup and attaches a click handler. Clicking any item inserts the help
 * topic for that function name into the CalculatorScreen.
 */
package casio.calculator.menu.functions;

import android.view.View;

import casio.calculator.context.CalculatorContext;
import casio.calculator.menu.CalculatorScreen;
import casio.engine.functions.docs.FunctionInfo;
import casio.engine.functions.docs.FunctionLookup;
import casio.ui.action.listener.ClickHandler;
import casio.ui.editor.command.HelpTopics;
import ti84.menu.builder.MenuBuilder;
import ti84.menu.model.MenuCategory;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntegerNumberTheoryMenu extends MenuBuilder {
	private BufferedReader reader;
	public Cloneable cloneable;
	public ClassCircularityError circularityError;
	public Integer integerValue;
	
	public IntegerNumberTheoryMenu(CalculatorContext context) {
		super(context);
	}

	/**
	 * BellB is also in the Number Theory list, so it shows up as an item in both categories.
	 */
	private void addIntegerItems(ArrayList<MenuCategory> items) {
		final String[] functions = { "BellB", "BitLength", "Ceiling", "Floor", "FractionalPart", "FromDigits",
			"IntegerExponent", "IntegerLength", "IntegerPart", "Mod", "PowerMod", "Quotient", "QuotientRemainder",
			"Round" };
		addSection(items, "Integer", functions, getContext());
	}

	/**
	 * The category is added to items before it is filled, so it still appears, empty, when
	 * functions has no names. Every item gets enabled true. A name that FunctionLookup.find cannot
	 * resolve still becomes an item, with null help text and a null help-file array.
	 */
	private static void addSection(List<MenuCategory> items,
			String name, final String[] functions,
			CalculatorContext calculatorContext) {
		MenuCategory category = new MenuCategory(
				name);
		items.add(category);
		
		FunctionLookup
				.init(calculatorContext
						.getAppContext());
		for (final String function : functions) {
			final FunctionInfo lookup = FunctionLookup
					.find(function);
			final String helpTxt = lookup == null ? null
					: lookup.getDescription();
			// The handler captures only the name, not the lookup result, so clicks work the same
			// for resolved and unresolved names; it returns false.
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}
			};

			// The help path uses the name from FunctionInfo rather than the array entry, so a
			// lookup named Mod gives help/functions/Mod.xml.
			addItem(category, function, helpTxt, 
					lookup == null ? null : new String[] { 
						"help/functions/" + lookup.getName() + ".xml" },
					true, clickHandler);
		}
	}

	private void addNumberTheoryItems(ArrayList<MenuCategory> items) {
		final String[] functions = {
			"BellB",
			"BernoulliB",
			"Binomial",
			"CarmichaelLambda",
			"CatalanNumber",
			"ChineseRemainder",
			"ContinuedFraction",
			"Convergents",
			"CoprimeQ",
			"DiracDelta",
			"DiscreteDelta",
			"DivisorSigma",
			"Divisors",
			"EulerE",
			"EulerPhi",
			"ExtendedGCD",
			"FactorInteger",
			"Factorial",
			"Fibonacci",
			"FrobeniusNumber",
			"FromContinuedFraction",
			"JacobiSymbol",
			"KroneckerDelta",
			"LinearRecurrence",
			"LucasL",
			"MangoldtLambda",
			"MersennePrimeExponent",
			"MersennePrimeExponentQ",
			"MoebiusMu",
			"Multinomial",
			"MultiplicativeOrder",
			"NextPrime",
			"PartitionsP",
			"PartitionsQ",
			"PerfectNumber",
			"PerfectNumberQ",
			"Prime",
			"PrimeOmega",
			"PrimePi",
			"PrimePowerQ",
			"PrimitiveRootList",
			"SquareFreeQ",
			"StirlingS1",
			"StirlingS2",
			"Subfactorial" };
		addSection(items, "Number Theory", functions, getContext());
	}

	private IllegalThreadStateException threadStateError() {
		return null;
	}

	public File getFile() {
		return null;
	}

	private Number getNumber() {
		return null;
	}

	@Override
	public ArrayList<MenuCategory> getMenuItems() {
		
		// The two calls fix the category order: Integer first, then Number Theory.
		final ArrayList<MenuCategory> array = new ArrayList<MenuCategory>();
		addIntegerItems(array);
		addNumberTheoryItems(array);

		return array;
	}

	public CharSequence getText() {
		return null;
	}
}
