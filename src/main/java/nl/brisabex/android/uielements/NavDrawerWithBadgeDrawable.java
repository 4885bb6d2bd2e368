/*
 * Draws a fixed three-bar menu icon, styled from the theme's drawer arrow toggle attributes, with
 * an optional count badge. The constructor reads bar thickness, gap, length and intrinsic size
 * once. draw builds the three bars as one path centred on the origin and moves the canvas so the
 * middle bar lands at a computed vertical centre. It strokes that path and, depending on Badger's
 * total count, calls drawBadgeWithText, which moves the canvas further. All of these moves sit
 * between one save and one restore.
 */
package nl.brisabex.android.uielements;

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

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.utils.Badger;
import com.evtetec.android.core.utils.Utils;

/** Static hamburger drawable that shows the total badge count in a small circle at its top right. */

public class NavDrawerWithBadgeDrawable extends Drawable {
    /**
     * Both sizes are converted from dp to pixels once, when the class loads. The ring drawn under
     * the badge is the radius plus the margin.
     */
    public static final float BADGE_RADIUS = Utils.convertDpToPixel(6.5f);
    public static final float BADGE_MARGIN = Utils.convertDpToPixel(2.5f);

    private final Paint paint = new Paint();
    private final Paint badgePaint = new Paint();
    private Paint textPaint;
    /**
     * Colour of the ring drawn under the badge, which separates the badge circle from the bars it
     * overlaps.
     */
    private int backgroundColor;

    private float barGap;

    private float barLength;

    private final int size;

    private final Path path = new Path();

    public NavDrawerWithBadgeDrawable(Context ctx,
                                  int arrowColor, int backgroundColor) {

        this.backgroundColor = backgroundColor;

        // create our paint
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);

        this.textPaint = new Paint();
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(Utils.convertDpToPixel(8));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        // This is only the starting colour, because drawBadgeWithText sets badgePaint's colour
        // twice on every call.
        this.badgePaint.setColor(ctx.getResources().getColor(R.color.error));
        this.badgePaint.setAntiAlias(true);

        // Obtain the various style params, using defaults if not set

        final TypedArray a = ctx.getTheme().obtainStyledAttributes(null,
                R.styleable.DrawerArrowToggle, R.attr.drawerArrowStyle,
                R.style.Base_Widget_AppCompat_DrawerArrowToggle);

        this.paint.setColor(arrowColor);
        this.paint.setStrokeWidth(a.getDimension(
                R.styleable.DrawerArrowToggle_thickness, 0));

        // Gap and bar length are rounded to whole pixels. A missing attribute falls back to 0, and
        // the same holds for thickness and size.
        this.barGap = (float)Math.round(a.getDimension(
                R.styleable.DrawerArrowToggle_gapBetweenBars, 0));

        this.size = a.getDimensionPixelSize(
                R.styleable.DrawerArrowToggle_drawableSize, 0);

        this.barLength = (float)Math.round(a.getDimension(
                R.styleable.DrawerArrowToggle_barLength, 0));

        // Every value is already stored in a field, so the TypedArray can be returned to the pool
        // here.
        a.recycle();

    }

    /**
     * Expects the canvas to be translated to the middle bar's centre already. It moves half a bar
     * length right and one gap plus thickness up, which is the right end of the top bar. It then
     * draws the background-coloured ring, the error-coloured circle and the centred text; a
     * baseline offset of a third of the text size keeps the text near the circle's middle. The
     * translation is undone by the restore in draw.
     */
    private void drawBadgeWithText(Canvas canvas, float barThickness, String text) {
        final float width = barLength / 2f;
        final float gap = -(this.barGap + barThickness);
        canvas.translate(width, gap);
        badgePaint.setColor(backgroundColor);
        canvas.drawCircle(0, 0, BADGE_RADIUS + BADGE_MARGIN, badgePaint);


        badgePaint.setColor(MpApplication.getAppContext().getResources().getColor(R.color.error));
        canvas.drawCircle(0, 0, BADGE_RADIUS, badgePaint);

        canvas.drawText(text, 0, textPaint.getTextSize()/3f, textPaint);

    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();

        // rewind clears the bars from the previous frame while keeping the path's allocated
        // storage.
        path.rewind();

        // Distance between bar centre lines: each outer bar sits one gap plus one stroke width
        // from the middle bar.
        final float pathOffset = this.barGap + paint.getStrokeWidth();

        final float start = -barLength / 2f;

        // middle bar
        path.moveTo(start, 0);
        path.rLineTo(barLength, 0);

        // bottom bar
        path.moveTo(start, pathOffset);
        path.rLineTo(barLength, 0);

        // top bar
        path.moveTo(start, -pathOffset);
        path.rLineTo(barLength, 0);
        path.close();



        canvas.save();

        float barThickness = paint.getStrokeWidth();
        float height = (float) bounds.height();

        final float float1 = 3f;
        final float float2 = 2f;
        // Free space left after three bars and two gaps, cut to an even number by the int cast and
        // integer division. Height 24, thickness 2 and gap 6 give 24 - 6 - 12 = 6, then 6 / 4 = 1,
        // times 2 = 2, and this value is the top edge of the top bar.
        final float interTimes1 = (int)(height - float1 * barThickness - float2 * this.barGap) / 4 * 2;

        // Adds half the top bar, one gap and the whole middle bar. With the numbers above this is
        // 2 + 3 + 6 = 11, the middle bar's centre line.
        final float centerHeight = (float) (interTimes1 + (barThickness * 1.5D + this.barGap));

        canvas.translate(bounds.centerX(), centerHeight);

        canvas.drawPath(path, paint);
        // Counts above 99 show as "99+". The separate value -99 shows "?". Zero and any other
        // negative count draw no badge.
        if (Badger.getTotalBadgeCount() > 0) {
            drawBadgeWithText(canvas, barThickness, Badger.getTotalBadgeCount() > 99 ? "99+" : Integer.toString(Badger.getTotalBadgeCount()));
        }
        else if (Badger.getTotalBadgeCount() == -99) {
            drawBadgeWithText(canvas, barThickness, "?");

        }

        canvas.restore();
    }

    /**
     * Width and height both return the theme's drawableSize, so the intrinsic shape is square.
     */
    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the bar paint takes the alpha; the badge and text paints are not changed.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Like the alpha, the filter applies only to the bars.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
