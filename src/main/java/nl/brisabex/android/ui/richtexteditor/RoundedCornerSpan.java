/*
 * Replaces its character range with a tag: a rounded rectangle in the background color with the
 * text drawn on it in the text color and size. getSize and draw both measure through getTagWidth
 * with a copy of the line's paint set to the span's text size, so the width reserved in layout
 * matches the drawn box. The copies keep the color and size changes out of the paint shared with
 * the surrounding text.
 */
package nl.brisabex.android.ui.richtexteditor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.evtetec.android.core.utils.Utils;

public class RoundedCornerSpan extends ReplacementSpan {
    /**
     * The padding values come from Utils.convertDpToPixel and are computed once when the class
     * loads, while CORNER_RADIUS is used as-is in pixels.
     */
    private final static float PADDING_X = Utils.convertDpToPixel(12f);
    private final static float PADDING_Y = Utils.convertDpToPixel(0);
    private final static float PADDING_TOP = Utils.convertDpToPixel(2f);
    private final static int CORNER_RADIUS = 12;
    private int mBackgroundColor;
    private int mTextColor;
    private float mTextSize;

    public RoundedCornerSpan(int backgroundColor, int textColor, float textSize) {
        super();
        this.mBackgroundColor = backgroundColor;
        this.mTextColor = textColor;
        this.mTextSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Paint mPaint = new Paint(paint);

        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mBackgroundColor);

        float paddingOutsideTagPx = Utils.convertDpToPixel(4);
        // Box height is the text size plus outer and PADDING_Y padding on both sides, e.g. a 40px
        // text size with 8px outer padding and zero PADDING_Y gives a bottom at top + 56.
        float tagSpanBottomY = top + paddingOutsideTagPx + PADDING_Y + mTextSize + PADDING_Y + paddingOutsideTagPx;
        float tagSpanSideX = x + getTagWidth(text, start, end, mPaint);
        RectF rect = new RectF(x, top, tagSpanSideX, tagSpanBottomY);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, mPaint);

        mPaint.setColor(mTextColor);
        // The baseline sits above the bottom by PADDING_Y, the outer padding and PADDING_TOP; with
        // the numbers above and a 4px PADDING_TOP it is top + 44. The text starts PADDING_X in
        // from the box's left edge.
        canvas.drawText(text, start, end, x + PADDING_X, tagSpanBottomY - PADDING_Y - paddingOutsideTagPx - PADDING_TOP, mPaint);
    }

    private int getTagWidth(CharSequence text, int start, int end, Paint paint) {
        CharSequence tagText = text.subSequence(start, end);
        float widthOfTagText = paint.measureText(tagText.toString());
        // Width is the measured text plus PADDING_X on each side, rounded, e.g. 50px of text with
        // 24px padding gives 98.
        return Math.round(PADDING_X + widthOfTagText + PADDING_X);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Paint mPaint = new Paint(paint);
        mPaint.setTextSize(mTextSize);
        // fontMetricsInt is left untouched, so the line height stays as set by the surrounding
        // text.
        return getTagWidth(text, start, end, mPaint);
    }
}
