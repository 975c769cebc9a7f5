/*
 * Forwards the fragment lifecycle to hook methods, each called at a fixed point relative to the
 * framework's own work, and gives every instance its own Calculator. config stays null until
 * refreshEditors reads the preferences.
 */
package ti84.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.calculator.Calculator;
import casio.config.CalculatorConfig;
import casio.widget.display.ExpressionDisplay;

/**
 * Hands the fragment lifecycle to methods that subclasses override, and holds the calculator and
 * its number format.
 */
public abstract class BaseFragment extends Fragment {
    protected final Calculator calculator = new Calculator();
    protected CalculatorConfig config;
    /**
     * Copies the clicked display's expression into the active display.
     */
    protected final View.OnClickListener displayClickListener = view -> {
        ExpressionDisplay display = getDisplay();
        if (display != null)
            display.setExpression(((ExpressionDisplay) view).getExpression());
    };

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract ExpressionDisplay getDisplay();

    public void setupViews(View view, Bundle savedInstanceState) {
    }

    public void onResumed() {
    }

    public void onPaused() {
    }

    public void saveState(Bundle outState) {
    }

    /**
     * Reads the number format from the app's preferences again.
     */
    public void refreshEditors() {
        // Reads the digits preference, 10 when unset, so every call picks up a changed setting.
        config = CalculatorConfig.read(PreferenceManager.getDefaultSharedPreferences(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This hook runs after the framework's resume, and onPaused runs before the framework's
        // pause, so both hooks see a resumed fragment.
        onResumed();
    }

    @Override
    public void onPause() {
        onPaused();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState adds to the bundle after the superclass has written to it.
        saveState(outState);
    }
}
