/*
 * Lets code obtain an Android Context through whatever implements this interface.
 */
package casio.calculator.context;

import android.content.Context;

public interface CalculatorContext {
    Context getAppContext();
}
