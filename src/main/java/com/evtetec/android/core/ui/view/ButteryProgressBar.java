/*
 * Draws the bar as a row of equal rectangles in the paint's color, moved along by a time-based
 * offset on each frame and clipped to the padded area. Color, height and gap width come from
 * styled attributes, falling back to the theme's colorAccent, 4 dp and 8 dp. Measuring asks for
 * the bar height plus vertical padding and takes the width from the parent. Each draw while the
 * view is shown schedules the next frame, and becoming visible again restarts that loop.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.OuterFrameResources;

/**
 * Thin indeterminate progress bar: segments in barColor, separated by gaps of detentWidth, slide
 * from start to end for as long as the bar is shown.
 */
public class ButteryProgressBar extends View {

    /**
     * Time one segment and its gap take to move by their own length.
     */
    private static final long PERIOD_MS = 600;
    private static final float DEFAULT_BAR_HEIGHT_DP = 4f;
    private static final float DEFAULT_DETENT_WIDTH_DP = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barHeight;
    private final int detentWidth;

    public ButteryProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public ButteryProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButteryProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, OuterFrameResources.Styleable.ButteryProgressBar, defStyleAttr, 0);
        try {
            // The accent lookup runs as the default argument, so it happens even when barColor is
            // set.
            paint.setColor(ta.getColor(OuterFrameResources.Styleable.ButteryProgressBar_barColor, themeAccentColor(context)));
            barHeight = ta.getDimensionPixelSize(OuterFrameResources.Styleable.ButteryProgressBar_barHeight,
                    Math.round(DEFAULT_BAR_HEIGHT_DP * density));
            detentWidth = ta.getDimensionPixelSize(OuterFrameResources.Styleable.ButteryProgressBar_detentWidth,
                    Math.round(DEFAULT_DETENT_WIDTH_DP * density));
        } finally {
            // In finally so the typed array is returned even if reading an attribute throws.
            ta.recycle();
        }
    }

    private static int themeAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // The true argument makes resolveAttribute follow references, so data holds the final
        // value.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize honours an exact or at-most spec from the parent. For example, 4 dp at
        // density 2 is 8 px, and with 2 px padding top and bottom the bar asks for 12 px.
        int height = resolveSize(barHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        if (right <= left) {
            return;
        }
        float top = getPaddingTop();
        // Keeps the bar above the bottom padding when the view is shorter than barHeight plus
        // padding.
        float bottom = Math.min(top + barHeight, getHeight() - getPaddingBottom());
        // One segment is a quarter of the bar; segment plus gap form the repeating period.
        float segment = Math.max(1f, (right - left) / 4f);
        float period = segment + detentWidth;
        // The offset grows from 0 to one period over every 600 ms. For example, a 400 px wide bar
        // gives segment 100 and period 108, so 300 ms into the cycle the offset is 54.
        float offset = (AnimationUtils.currentAnimationTimeMillis() % PERIOD_MS) * period / PERIOD_MS;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // Starting one period to the left keeps a segment entering from the start edge as the
        // offset grows, and the clip hides the overhang. With left 0 and offset 54, segments start
        // at -54, 54, 162, 270 and 378.
        for (float x = left - period + offset; x < right; x += period) {
            canvas.drawRect(x, top, x + segment, bottom, paint);
        }
        canvas.restore();
        // The redraw loop stops while the view or an ancestor is hidden; onVisibilityChanged
        // starts it again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The changed view may be an ancestor, so only the visibility passed in is checked before
        // redrawing.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
