/*
 * Wraps a view, held only weakly so the wrapper does not keep it alive, and shifts it vertically
 * by an offset for parallax scrolling; setView swaps in a new target.
 */
package com.evtetec.android.core.ui.view.parallax;

import android.annotation.SuppressLint;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Represents a view that in contrary to the other views scrolls with a different speed.
 */
public abstract class ParallaxedView {
    protected WeakReference<View> view;
    protected int lastOffset = 0;

    public ParallaxedView(View view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * True only when the given view and the still-alive wrapped view are both non-null and equal.
     */
    public boolean is(View view) {
        if (view != null && this.view != null && this.view.get() != null && this.view.get().equals(view)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("NewApi")
    public void setOffset(float offset) {
        View view = this.view.get();
        if (view != null) {
            view.setTranslationY(offset);
        }
    }

    public void setView(View view) {
        this.view = new WeakReference<>(view);
    }
}
