package com.zalviria.sdk.uploadbar.components;

import android.view.View;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): shows or
 * hides one view, faded when animated; show and hide choose, apply carries it out.
 */
public class VisibilityAnimator {

    private static final long DURATION_MS = 200;

    private final View view;
    private final boolean animate;
    private boolean visible;

    public VisibilityAnimator(View view, boolean animate) {
        this.view = view;
        this.animate = animate;
        this.visible = view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public void apply() {
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(DURATION_MS).withEndAction(null);
        } else {
            view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
    }
}
