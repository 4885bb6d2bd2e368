/*
 * A SlidingPaneLayout whose touch handling can be switched off. After setShouldSwipe(false), both
 * intercept and touch return false without calling the superclass, so drags neither open nor close
 * the pane. Swiping starts enabled.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class ShouldSwipeSlidingPaneLayout extends SlidingPaneLayout {
    private boolean shouldSwipe = true;

    public ShouldSwipeSlidingPaneLayout(Context context) {
        super(context);
    }

    public ShouldSwipeSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return shouldSwipe && super.onTouchEvent(ev);
    }

    public void setShouldSwipe(boolean shouldSwipe) {
        this.shouldSwipe = shouldSwipe;
    }
}
