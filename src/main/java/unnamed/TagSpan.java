/*
 * Draws a span of text as a tag: a rounded rectangle in its own background colour, with the text
 * on top in its own colour and size. getSize and draw both measure width through getTagWidth at
 * the tag's text size, so the space reserved in the line matches the box that is drawn.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class TagSpan extends ReplacementSpan {

    private int mBackgroundColor;
    private int mTextColor;
    private float mTextSize;
    /**
     * Passed to drawRoundRect as it is, so it is in pixels, unlike the paddings below, which go
     * through convertDpToPixel.
     */
    private static final int CORNER_RADIUS = 12;
    private static final float PADDING_X = DisplayUtils.convertDpToPixel(12);
    private static final float PADDING_Y = DisplayUtils.convertDpToPixel(0);
    private static final float PADDING_TOP = DisplayUtils.convertDpToPixel(2);

    /**
     * @param backgroundColor The background color of the tag.
     * @param textColor       The text color of the tag.
     * @param textSize        The text size.
     */
    public TagSpan(int backgroundColor, int textColor, float textSize) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mTextSize = textSize;
    }

    private int getTagWidth(
            @NonNull CharSequence text,
            int start,
            int end,
            @NonNull Paint paint) {
        // Text width plus PADDING_X on each side, rounded; for example, text measuring 40.4 with
        // PADDING_X 24 gives round(88.4) = 88.
        return Math.round(paint.measureText(text.subSequence(start, end).toString()) + PADDING_X + PADDING_X);
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     @NonNull CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {

        // A copy, so changing its size and colour leaves the paint shared with the surrounding
        // text untouched.
        Paint backgroundPaint = new Paint(paint);
        backgroundPaint.setTextSize(mTextSize);
        backgroundPaint.setColor(mBackgroundColor);
        float margin = DisplayUtils.convertDpToPixel(4);
        // Box height ignores bottom and y and is two margins, two PADDING_Y and the text size; for
        // example, top 0, margin 8 and text size 30 give 46.
        float boxBottom = top + margin + PADDING_Y + mTextSize + PADDING_Y + margin;

        RectF rect = new RectF(
                x, top,
                getTagWidth(text, start, end, backgroundPaint) + x,
                boxBottom
        );

        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, backgroundPaint);

        Paint tagTextPaint = backgroundPaint;
        // This is the same Paint object as the background, so its colour may change only after the
        // rectangle has been drawn.
        tagTextPaint.setColor(mTextColor);

        float textBottom = boxBottom - PADDING_Y - margin - PADDING_TOP;
        canvas.drawText(text, start, end,
                x + PADDING_X,
                textBottom,
                tagTextPaint);
    }

    @Override
    public int getSize(Paint p,
                       @NonNull CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        Paint tagPaint = new Paint(p);
        tagPaint.setTextSize(mTextSize);
        // fm is left unchanged, and only the width is reported.
        return getTagWidth(text, start, end, tagPaint);
    }
}
