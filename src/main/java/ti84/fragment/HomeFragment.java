/*
 * Sets up the input and history displays and registers the history display with the fragment. It
 * keeps ScreenPage's input handlers, so it refuses both expressions and values.
 */
package ti84.fragment;

import android.os.Bundle;
import android.view.View;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.Display;

import java.util.List;

/**
 * The home page: an input display and the history display above it. It takes no input itself, so
 * expressions and values go to the history display.
 */
public class HomeFragment extends ScreenPage {
    private Display historyDisplay;

    public HomeFragment(CalculatorFragment fragment) {
        super(fragment);
    }

    @Override
    public void setup(View root, Bundle savedInstanceState) {
        display = root.findViewById(R.id.display_input);
        historyDisplay = root.findViewById(R.id.display_history);
        // Both fields must be set before super.setup, which restores saved text into them.
        super.setup(root, savedInstanceState);
        fragment.setHistoryDisplay(historyDisplay);
    }

    @Override
    protected List<Display> getDisplays() {
        // The order fixes the saved-state keys: index 0 for input, 1 for history. List.of throws
        // if either view is missing.
        return List.of(display, historyDisplay);
    }

    public void refresh() {
        display.invalidate();
        historyDisplay.invalidate();
    }
}
