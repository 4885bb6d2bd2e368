package com.zalviria.sdk.uploadbar.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): lets one
 * view of the upload screen grow or shrink to its new height. prepare keeps its height now, show makes it
 * visible (growing from nothing), complete animates from there to the height it has once laid out again.
 */
public class ExpandableView {

    private static final long DURATION_MS = 250;

    private final View view;
    private final boolean animate;
    private int startHeight = -1;

    public ExpandableView(View view, boolean animate) {
        this.view = view;
        this.animate = animate;
    }

    public void prepare() {
        startHeight = view.getVisibility() == View.GONE ? 0 : view.getHeight();
    }

    public void show() {
        startHeight = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
    }

    public void complete() {
        if (!animate || startHeight < 0) {
            return;
        }
        final int from = startHeight;
        view.post(new Runnable() {
            @Override
            public void run() {
                final int to = view.getVisibility() == View.GONE ? 0 : view.getHeight();
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                if (from == to || params == null) {
                    return;
                }
                final int height = params.height;
                ValueAnimator animator = ValueAnimator.ofInt(from, to);
                animator.setDuration(DURATION_MS);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        params.height = (Integer) animation.getAnimatedValue();
                        view.requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        params.height = height;
                        view.requestLayout();
                    }
                });
                animator.start();
            }
        });
    }
}
