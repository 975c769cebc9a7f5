/*
 * Wires the root's children as variable displays. A click makes one of them the active display.
 * Typed expressions and values go to the display named by the session's selected variable, or to
 * the active one when no name matches. applyConfig passes the number format to every display, so
 * remembered result values re-render.
 */
package ti84.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import casio.config.CalculatorConfig;
import casio.core.expression.Expression;
import casio.engine.result.value.ResultValue;

import com.tool.calculator.casio.fx991.es.plus.view.display.VariableDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph data page: one display per variable. A clicked display becomes the active one, and
 * input goes to the display of the editor's selected variable.
 */
public class GraphDataFragment extends ScreenPage {
    private final List<VariableDisplay> displays = new ArrayList<>();

    public GraphDataFragment(CalculatorFragment fragment) {
        super(fragment);
    }

    @Override
    public void setup(View root, Bundle savedInstanceState) {
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of root must be a VariableDisplay, and there must be at least one,
            // because the first becomes the initial active display.
            VariableDisplay variableDisplay = (VariableDisplay) group.getChildAt(i);
            variableDisplay.setOnClickListener(view -> {
                // Both this page's display and the fragment's active display switch to the clicked
                // one.
                display = variableDisplay;
                fragment.setActiveDisplay(variableDisplay, root);
            });
            displays.add(variableDisplay);
        }
        display = displays.get(0);
        super.setup(root, savedInstanceState);
    }

    @Override
    protected List<VariableDisplay> getDisplays() {
        return displays;
    }

    private VariableDisplay getSelectedDisplay() {
        String name = fragment.calculator.getSession().getController().getSelectedVariable();
        for (VariableDisplay variableDisplay : displays) {
            // A null or unknown selected name matches no display, so the active one is used.
            if (variableDisplay.getVariable().getName().equals(name))
                return variableDisplay;
        }
        return (VariableDisplay) display;
    }

    @Override
    public boolean handleExpression(Expression expr) {
        getSelectedDisplay().setValue(expr);
        return true;
    }

    @Override
    public boolean handleValue(ResultValue value) {
        getSelectedDisplay().setValue(value);
        return true;
    }

    @Override
    public void applyConfig(CalculatorConfig config) {
        for (VariableDisplay variableDisplay : displays)
            variableDisplay.setConfig(config);
    }
}
