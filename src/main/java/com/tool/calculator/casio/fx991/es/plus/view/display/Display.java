/*
 * Adds three features to the expression display: a cursor bar after the last character, pinch zoom
 * of the text size, and scrolling a linked DisplayScrollView to its right end after new text. The
 * cursor is drawn only while both cursorEnable and the Cursor's own visible flag are true; pages
 * toggle the latter on show, hide, pause and resume.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import casio.core.expression.Expression;
import casio.widget.DisplayScrollView;
import casio.widget.display.ExpressionDisplay;

/**
 * An expression display with a cursor at the end of its text, pinch zoom of the text size, and a
 * scroll view that follows the end of the text.
 */
public class Display extends ExpressionDisplay {
    private final Cursor cursor = new Cursor();
    private final ScaleGestureDetector scaleDetector;
    private boolean cursorEnable, zoomEnable, gestureDetectorEnable;
    private DisplayScrollView scrollView;

    public Display(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each scale step multiplies the current pixel size, so a pinch factor of 1.5
                // turns 40 px text into 60 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public Cursor getCursor() {
        return cursor;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public void setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
        invalidate();
    }

    public void setZoomEnable(boolean zoomEnable) {
        this.zoomEnable = zoomEnable;
    }

    public void setEnableGestureDetector(boolean gestureDetectorEnable) {
        this.gestureDetectorEnable = gestureDetectorEnable;
    }

    public DisplayScrollView getScrollView() {
        return scrollView;
    }

    public void setScrollView(DisplayScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void show(Expression expression) {
        super.show(expression);
        // Posting defers the scroll until the new text is laid out, so fullScroll sees the new
        // width.
        if (scrollView != null)
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_RIGHT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees events only while both flags are set. Every event still goes on to the
        // superclass, so taps keep working during a pinch.
        if (zoomEnable && gestureDetectorEnable)
            scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (cursorEnable && cursor.isVisible() && layout != null) {
            // x is the offset just past the last character, moved into view coordinates by the
            // left padding. The bar is 3 px wide, spans the padded height and uses the text
            // paint's colour.
            float x = getCompoundPaddingLeft() + layout.getPrimaryHorizontal(getText().length());
            canvas.drawRect(x, getCompoundPaddingTop(), x + 3, getHeight() - getCompoundPaddingBottom(), getPaint());
        }
    }

    /**
     * Declared inner rather than static, so setVisible can redraw the display that owns it.
     */
    public class Cursor {
        private boolean visible = true;

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
            invalidate();
        }
    }
}
