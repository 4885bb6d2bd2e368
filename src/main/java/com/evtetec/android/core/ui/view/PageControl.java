/*
 * Draws one dot per page in a row, centred in the padded area, with the current page's dot in the
 * active colour. The dot size and gap are fixed in dp and converted to pixels once. onMeasure and
 * onDraw both use dotsWidth, so the measured width and the drawn row agree. Each setter clamps its
 * input and then requests a redraw; setPageCount also requests a new layout because the width
 * depends on the count.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of page dots: the current page's dot in the active colour, the others in the inactive
 * colour.
 */
public class PageControl extends View {

    private static final float DOT_DIAMETER_DP = 8f;
    private static final float DOT_SPACING_DP = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotSpacing;
    private int pageCount;
    private int currentPage;
    @ColorInt
    private int activeColor = Color.DKGRAY;
    @ColorInt
    private int inactiveColor = Color.LTGRAY;

    public PageControl(@NonNull Context context) {
        this(context, null);
    }

    public PageControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageControl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the dp constants to pixels; at a density of 2 the dots and gaps are each 16 px.
        float density = getResources().getDisplayMetrics().density;
        dotDiameter = DOT_DIAMETER_DP * density;
        dotSpacing = DOT_SPACING_DP * density;
    }

    /**
     * With hideForSinglePage the control is hidden while there is no more than one page.
     */
    public void setPageCount(int pageCount, boolean hideForSinglePage) {
        this.pageCount = Math.max(0, pageCount);
        // Keeps the current page valid for the new count; with zero pages min(currentPage, -1) is
        // -1, and max turns it into 0.
        currentPage = Math.max(0, Math.min(currentPage, this.pageCount - 1));
        setVisibility(hideForSinglePage && this.pageCount <= 1 ? GONE : VISIBLE);
        // A new layout is needed because the measured width changes with the page count.
        requestLayout();
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * A page outside 0..pageCount-1 is clamped to the nearest one.
     */
    public void setCurrentPage(int currentPage) {
        // Before any page count is set, pageCount - 1 is -1, so every page becomes 0.
        this.currentPage = Math.max(0, Math.min(currentPage, pageCount - 1));
        invalidate();
    }

    public void setActiveColor(@ColorInt int activeColor) {
        this.activeColor = activeColor;
        invalidate();
    }

    public void setInactiveColor(@ColorInt int inactiveColor) {
        this.inactiveColor = inactiveColor;
        invalidate();
    }

    private float dotsWidth() {
        // For three pages of 16 px with 16 px gaps this gives 3 * 16 + 2 * 16 = 80; zero pages
        // give 0 rather than a negative gap.
        return pageCount == 0 ? 0 : pageCount * dotDiameter + (pageCount - 1) * dotSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(dotsWidth()) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(dotDiameter) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = dotDiameter / 2f;
        // Starts at the first dot's centre: with 120 px of content and an 80 px row, x is the left
        // padding + 20 + 8.
        float x = getPaddingLeft() + (contentWidth - dotsWidth()) / 2f + radius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int page = 0; page < pageCount; page++) {
            paint.setColor(page == currentPage ? activeColor : inactiveColor);
            canvas.drawCircle(x, y, radius, paint);
            // Moves one dot plus one gap along to the next centre.
            x += dotDiameter + dotSpacing;
        }
    }
}
