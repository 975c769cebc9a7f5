/*
 * A generic callback: onClick takes a target and a view and returns R.
 */
package casio.ui.action.listener;

import android.view.View;

/**
 * Runs a menu item's action on its target.
 */
public interface ClickHandler<R, T> {
    R onClick(T target, View view);
}
