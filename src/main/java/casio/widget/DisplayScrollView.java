/*
 * A horizontal scroll view that can be inflated from layout XML; Display scrolls it to the right
 * end after showing new text.
 */
package casio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls a display that is wider than the screen.
 */
public class DisplayScrollView extends HorizontalScrollView {
    public DisplayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
