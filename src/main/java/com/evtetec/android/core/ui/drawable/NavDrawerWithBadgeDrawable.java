/*
 * Draws a three-bar menu icon sized from the AppCompat drawer-arrow theme attributes, with a red
 * count badge over the right end of the top bar. The constructor reads the theme dimensions once
 * and sets up the stroke, badge and text paints. Each draw rebuilds the bar path and asks the
 * IBadger for the current count, so the badge only updates when the drawable is invalidated and
 * redrawn.
 */
package com.evtetec.android.core.ui.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.utils.Utils;

public class NavDrawerWithBadgeDrawable extends Drawable {

    public static final float BADGE_RADIUS = Utils.convertDpToPixel(6.5F);
    public static final float BADGE_MARGIN = Utils.convertDpToPixel(2.5F);

    private final Path  path;
    private final Paint paint;
    private final Paint badgePaint;

    private Paint textPaint;

    private float barLength;
    private float barGap;
    private final int size;
    /**
     * Fill colour for the ring drawn around the badge, which separates the badge from the bars
     * beneath it.
     */
    private       int backgroundColor;

    private final IBadger badger;

    public NavDrawerWithBadgeDrawable(@NonNull final Context context, int arrowColor, int backgroundColor, IBadger badger) {
        this.badgePaint = new Paint();
        this.path = new Path();
        this.paint = new Paint();

        this.backgroundColor = backgroundColor;

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);

        this.textPaint = new Paint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(Utils.convertDpToPixel(8f));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.badgePaint.setColor(context.getResources().getColor(R.color.signalErrorDefault));
        this.badgePaint.setAntiAlias(true);

        this.badger = badger;

        // There is no AttributeSet, so values come from the theme's drawerArrowStyle or the
        // AppCompat default style, and each missing one falls back to 0. The array must be
        // recycled once it has been read.
        final TypedArray a = context.getTheme().obtainStyledAttributes((AttributeSet) null, androidx.appcompat.R.styleable.DrawerArrowToggle, androidx.appcompat.R.attr.drawerArrowStyle, androidx.appcompat.R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        this.paint.setColor(arrowColor);
        this.paint.setStrokeWidth(a.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_thickness, 0.0F));
        this.barGap = (float) Math.round(a.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0F));
        this.size = a.getDimensionPixelSize(androidx.appcompat.R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(a.getDimension(androidx.appcompat.R.styleable.DrawerArrowToggle_barLength, 0.0F));
        a.recycle();
    }

    /**
     * Expects the canvas origin at the middle of the centre bar, so this translate moves it to the
     * right end of the top bar. The shared paint is set to the background colour for the wider
     * halo and then back to the error colour for the inner circle.
     */
    private void drawBadgeWithText(@NonNull final Canvas canvas, float barThickness, @NonNull final String badgeText) {
        canvas.translate(barLength / 2, -(barGap + barThickness));
        badgePaint.setColor(backgroundColor);
        canvas.drawCircle(0, 0, BADGE_MARGIN + BADGE_RADIUS, badgePaint);
        badgePaint.setColor(BaseApplication.Companion.getAppContext().getResources().getColor(R.color.signalErrorDefault));
        canvas.drawCircle(0, 0, BADGE_RADIUS, badgePaint);
        //Vertically center the text
        canvas.drawText(badgeText, 0, textPaint.getTextSize() / 3, textPaint);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        final Rect bounds = getBounds();
        this.path.rewind();
        // Distance between bar centres, so the bars sit at -top, 0 and top.
        final float top = this.barGap + this.paint.getStrokeWidth();
        final float arrowWidth = -this.barLength / 2.0F;
        this.path.moveTo(arrowWidth, 0);
        this.path.rLineTo(this.barLength, 0.0F);
        this.path.moveTo(arrowWidth, top);
        this.path.rLineTo(this.barLength, 0.0F);
        this.path.moveTo(arrowWidth, -top);
        this.path.rLineTo(this.barLength, 0.0F);
        this.path.close();
        // The save covers the badge's own translate as well, and the restore below undoes both.
        canvas.save();
        final float strokeWidth = this.paint.getStrokeWidth();
        final float height = (float) bounds.height();
        // Height left over after the three strokes and two gaps. For height 24, stroke 2 and gap
        // 3, this is 12, and (int) 12 / 4 * 2 = 6. Adding 1.5 strokes plus one gap (6) puts the
        // centre bar at y 12.
        final float bottom = height - 3.0F * strokeWidth - 2.0F * this.barGap;
        canvas.translate(bounds.centerX(), (float) ((float) ((int) bottom / 4 * 2) + (strokeWidth * 1.5 + this.barGap)));
        canvas.drawPath(this.path, this.paint);

        // Counts above 99 show "99+" and -99 shows "?". Zero and any other negative value draw no
        // badge.
        if (badger.getTotalBadgeCount() > 0) {
            drawBadgeWithText(canvas, strokeWidth, badger.getTotalBadgeCount() > 99 ? "99+" : Integer.toString(badger.getTotalBadgeCount()));
        } else if (badger.getTotalBadgeCount() == -99) {
            drawBadgeWithText(canvas, strokeWidth, "?");
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha changes only the bar paint, not the badge or text, and it invalidates only when
        // the value actually changes.
        if (this.paint.getAlpha() != alpha) {
            this.paint.setAlpha(alpha);
            this.invalidateSelf();
        }

    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
        this.invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the anti-aliased strokes and circles leave partly
        // transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Square size from the theme's drawableSize, or 0 if the theme does not set it.
        return this.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }
}
