/*
 * Builds the "Linear algebra" function menu, where clicking an item inserts the help topic for its
 * function name into the CalculatorScreen. getMenuItems makes one category from a fixed list of 50
 * names, takes each description and help path from FunctionLookup, and disables the names that
 * appear in its sorted builtIns array. The static addMatrixItems instead fills a category given by
 * the caller with eleven items whose labels, argument signatures and descriptions are written out
 * by hand.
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

import java.util.ArrayList;
import java.util.Arrays;

public class LinearAlgebraMenu extends MenuBuilder {
	public LinearAlgebraMenu(CalculatorContext context) {
		super(context);
	}

	/**
	 * Each braced block scopes its own function and clickHandler, so the same variable names can
	 * be reused eleven times. Nothing here calls FunctionLookup. The label is the name plus a
	 * signature, such as CharacteristicPolynomial(matrix, var), and the help path is built
	 * straight from the constant, as in help/functions/Eigenvalues.xml. Every item is enabled, and
	 * items are appended in block order after anything already in item.
	 */
	public static void addMatrixItems(MenuCategory item) {
		
		{
			final String function = "CharacteristicPolynomial";
			// function is final so this anonymous handler can capture it; clicking inserts that
			// name's help topic and returns false.
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item, function + "(matrix, var)",
					"computes the characteristic polynomial of a `matrix` for the variable `var`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}

		{
			final String function = "Diagonal";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}
				
			};
			addItem(item, function + "(list)",
					"computes the diagonal vector of the `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "DiagonalMatrix";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(list)",
					"gives a matrix with the values in `list` on its diagonal and zeroes elsewhere.",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "Eigenvalues";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"get the numerical eigenvalues of the `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);

		}
		{
			final String function = "Eigenvectors";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"get the numerical eigenvectors of the `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "LeastSquares";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix, right)",
					"solves the linear least-squares problem 'matrix . x = right'.",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "LinearSolve";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix, right)",
					"solves the linear equation system 'matrix . x = right' and returns one corresponding solution `x`.",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "LUDecomposition";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"calculate the LUP-decomposition of a square `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "NullSpace";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"returns a list of vectors that span the nullspace of the `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "PseudoInverse";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"computes the Moore-Penrose pseudoinverse of the `matrix`. If `matrix` is invertible, the pseudoinverse equals the inverse",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
		{
			final String function = "SingularValueDecomposition";
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen,
						View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}

			};
			addItem(item,
					function + "(matrix)",
					"calculates the singular value decomposition for the `matrix`",
					new String[] { "help/functions/" + function + ".xml" }, true, clickHandler);
		}
	
	}

	@Override
	public ArrayList<MenuCategory> getMenuItems() {
		final ArrayList<MenuCategory> array = new ArrayList<MenuCategory>();
		// Every one of these ten names is also in functions, so ten of the fifty items come out
		// disabled and forty enabled.
		final String builtIns[] = new String[] { "ConjugateTranspose", "Cross", "Det", "Dot", "FromPolarCoordinates", "MatrixPower", "Norm", "Tr", "Transpose", "VectorAngle" };
		// Arrays.binarySearch gives reliable results only on a sorted array, so the sort must stay
		// before the loop even though the literal is already in String order. Without it, a name
		// added out of order could be missed and left enabled.
		Arrays.sort(builtIns);
		// The order of this array sets the menu order. It need not be sorted, and entries such as
		// LUDecomposition after LowerTriangularize keep their place.
		String[] functions = { "BrayCurtisDistance", "CanberraDistance", "CharacteristicPolynomial", "ChessboardDistance", "CholeskyDecomposition", "ConjugateTranspose", "CosineDistance", "Cross", "DesignMatrix", "Det", "Diagonal", "DiagonalMatrix", "Dimensions", "Dot", "Eigenvalues", "Eigenvectors", "EuclideanDistance", "FourierMatrix", "FromPolarCoordinates", "HilbertMatrix", "IdentityMatrix", "Inner", "Inverse", "JacobiMatrix", "LeastSquares", "LinearSolve", "LowerTriangularize", "LUDecomposition", "ManhattanDistance", "MatrixMinimalPolynomial", "MatrixPower", "MatrixRank", "Norm", "Normalize", "NullSpace", "Orthogonalize", "PseudoInverse", "Projection", "QRDecomposition", "RowReduce", "SingularValueDecomposition", "SquaredEuclideanDistance", "ToeplitzMatrix", "ToPolarCoordinates", "Tr", "Transpose", "UpperTriangularize", "UnitVector", "VandermondeMatrix", "VectorAngle" };
		// A single category holds all items, and it is added to array before it is filled.
		MenuCategory item = new MenuCategory(
				"Linear algebra");
		array.add(item);
		// Runs once, before any find call in the loop.
		FunctionLookup
				.init(getContext()
						.getAppContext());

		for (final String function : functions) {
			final FunctionInfo functionInfo = FunctionLookup
					.find(function);
			// A negative result means not found, so enabled is true exactly for names outside
			// builtIns.
			final boolean enabled = Arrays.binarySearch(builtIns,
					function) < 0;
			// A name that find cannot resolve still becomes an item, with null help text and a
			// null help-file array; its enabled flag still comes from builtIns.
			final String infoStr = functionInfo == null ? null
					: functionInfo.getDescription();
			// Captures only the name, so clicks insert the help topic whether or not the lookup
			// succeeded.
			ClickHandler<Boolean, CalculatorScreen> clickHandler = new ClickHandler<Boolean, CalculatorScreen>() {

				@Override
				public Boolean onClick(CalculatorScreen screen, View view) {
					screen.insert(HelpTopics.forFunction(function));
					return false;
				}
			};
			// Tracing two names: Det is found in builtIns at a non-negative index, so it is added
			// disabled. Inverse is not, so binarySearch returns a negative insertion point and it
			// is added enabled.
			addItem(item, function, infoStr,
					functionInfo == null ? null : new String[] {"help/functions/" + functionInfo.getName() + ".xml"},
					enabled, clickHandler);
		}
		return array;
	}
}
