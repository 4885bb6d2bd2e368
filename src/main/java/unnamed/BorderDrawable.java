/*
 * BorderDrawable keeps one optional background drawable plus a width and colour for each of the
 * four sides. setBorders fills the sides from a styled attribute array, and draw paints the
 * background first and then each side as a filled rectangle over it. The background's bounds
 * follow this drawable's bounds through setBackground and onBoundsChange. Until setBorders is
 * called every width is 0, so only the background is drawn.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a layout's background drawable with a border along any of its four sides. Each side takes
 * its width and colour from the BorderLayout attributes, or else from the all-borders ones; a side
 * of width 0 is not drawn.
 */
public class BorderDrawable extends Drawable {

    /**
     * One Paint is shared by all four sides; drawSide sets its colour and alpha again before each
     * rectangle.
     */
    private final Paint paint = new Paint();
    /**
     * Drawable-level alpha from 0 to 255, which drawSide multiplies into each side colour's own
     * alpha.
     */
    private int alpha = 255;
    @Nullable
    private Drawable background;
    private int topWidth;
    private int leftWidth;
    private int bottomWidth;
    private int rightWidth;
    private int topColor;
    private int leftColor;
    private int bottomColor;
    private int rightColor;

    /**
     * Each side falls back to the all-borders value only when its own attribute is absent; for
     * example allBordersWidth 2px with no topBorderWidth gives a 2px top, while an explicit
     * topBorderWidth of 0 turns the top off.
     */
    public void setBorders(@NonNull TypedArray a) {
        int allWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_allBordersWidth, 0);
        int allColor = a.getColor(OuterFrameResources.Styleable.BorderLayout_allBordersColor, Color.TRANSPARENT);
        topWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_topBorderWidth, allWidth);
        leftWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_leftBorderWidth, allWidth);
        bottomWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_bottomBorderWidth, allWidth);
        rightWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_rightBorderWidth, allWidth);
        topColor = a.getColor(OuterFrameResources.Styleable.BorderLayout_topBorderColor, allColor);
        leftColor = a.getColor(OuterFrameResources.Styleable.BorderLayout_leftBorderColor, allColor);
        bottomColor = a.getColor(OuterFrameResources.Styleable.BorderLayout_bottomBorderColor, allColor);
        rightColor = a.getColor(OuterFrameResources.Styleable.BorderLayout_rightBorderColor, allColor);
        invalidateSelf();
    }

    /**
     * Bounds are copied here because onBoundsChange runs only when the bounds change, so a
     * background set after layout would otherwise keep empty bounds.
     */
    public void setBackground(@Nullable Drawable background) {
        this.background = background;
        if (background != null) {
            background.setBounds(getBounds());
        }
        invalidateSelf();
    }

    /**
     * Keeps the background covering exactly the same rectangle as the borders.
     */
    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        if (background != null) {
            background.setBounds(bounds);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (background != null) {
            background.draw(canvas);
        }
        Rect b = getBounds();
        // Top and bottom span the full width and left and right the full height, so each corner is
        // painted by two sides.
        drawSide(canvas, b.left, b.top, b.right, b.top + topWidth, topColor);
        drawSide(canvas, b.left, b.bottom - bottomWidth, b.right, b.bottom, bottomColor);
        drawSide(canvas, b.left, b.top, b.left + leftWidth, b.bottom, leftColor);
        drawSide(canvas, b.right - rightWidth, b.top, b.right, b.bottom, rightColor);
    }

    /**
     * The size check skips sides whose width is 0 or larger than the bounds allow; setColor runs
     * before setAlpha because setColor also replaces the alpha, and with colour alpha 128 and
     * drawable alpha 128 the side is drawn at 128*128/255 = 64.
     */
    private void drawSide(Canvas canvas, int left, int top, int right, int bottom, int color) {
        if (right > left && bottom > top) {
            paint.setColor(color);
            paint.setAlpha(Color.alpha(color) * alpha / 255);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    /**
     * Only the border paint gets the filter; the background drawable is left unchanged.
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Returned whatever the background and colours are.
        return PixelFormat.TRANSLUCENT;
    }
}
