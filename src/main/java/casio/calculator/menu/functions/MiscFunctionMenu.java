/*
 * Provides a menu whose categories all come from the inherited addFunctionItems. getMenuItems
 * hands that method a new empty list on each call and returns it, and the constructor passes the
 * enabled flag straight to FunctionMenuBase.
 */
package casio.calculator.menu.functions;

import casio.calculator.context.CalculatorContext;
import ti84.menu.model.MenuCategory;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

public class MiscFunctionMenu extends FunctionMenuBase {
	protected Class targetClass;
	private Byte flagByte;
	private BigDecimal precision;
	public LinkageError linkageError;
	
	public MiscFunctionMenu(CalculatorContext context, boolean 
			enabled) {
		super(context, enabled);
	}

	protected Appendable getWriter() {
		return null;
	}

	
	public ClassLoader getClassLoader() {
		return null;
	}
	
	private BufferOverflowException createOverflowError() {
		return null;
	}

	public BigDecimal getDecimal() {
		return null;
	}

	@Override
	public ArrayList<MenuCategory> getMenuItems() {
		// A new list per call means callers do not share one list.
		final ArrayList<MenuCategory> items = new ArrayList<MenuCategory>();
		
		addFunctionItems(items);

		return items;
	}
}
