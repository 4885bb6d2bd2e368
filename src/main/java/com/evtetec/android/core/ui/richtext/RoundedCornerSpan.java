package com.evtetec.android.core.ui.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.evtetec.android.core.utils.Utils;

/**
 * Span that draws rounded rectangle background around the text.
 *
 * <p>This span is to be applied to a single block of text as the canvas will fetch x coordinate <br/>
 * from {@link #draw(Canvas, CharSequence, int, int, float, int, int, int, Paint)} everytime it is <br/>
 * called.
 *
 */
public class RoundedCornerSpan extends ReplacementSpan {

    /**
     * Converted to pixels once, when the class loads. PADDING_Y is zero.
     */
    private static final float PADDING_X = Utils.convertDpToPixel(12);
    private static final float PADDING_Y = Utils.convertDpToPixel(0);
    private static final float PADDING_TOP = Utils.convertDpToPixel(2);
    /**
     * In raw pixels, not converted from dp.
     */
    private static final int CORNER_RADIUS = 12;

    private int mTextColor;
    private int mBackgroundColor;
    private float mTextSize;


    public RoundedCornerSpan(int backgroundColor, int textColor, float textSize) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mTextSize = textSize;
    }

    /**
     * We get the RectF for the rounded corner rect based on the text size
     * and the x coordinates passed in draw();
     *
     * @return the computed width
     */
    private int getTagWidth(@NonNull CharSequence text, int start, int end, @NonNull Paint paint) {
        // Width is the measured text plus PADDING_X on both sides. For example, 100px of text at
        // 2x density gives 100 + 24 + 24 = 148.
        float originalTextSize = paint.measureText(text.subSequence(start, end).toString());
        return Math.round((originalTextSize + PADDING_X + PADDING_X));
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // A copy is used so the text size and colour changes do not reach the paint shared with
        // the rest of the layout.
        Paint cornerRadiusPaint = new Paint(paint);
        cornerRadiusPaint.setTextSize(mTextSize);
        cornerRadiusPaint.setColor(mBackgroundColor);

        final float rectTop = top + Utils.convertDpToPixel(4) + PADDING_Y;
        final float rectBot = rectTop + mTextSize + PADDING_Y + Utils.convertDpToPixel(4);

        float transWidth = getTagWidth(charSequence, start, end, cornerRadiusPaint);

        float finalPaint = transWidth + x;
        // The rectangle starts at the line top; rectTop is used only to derive rectBot.
        canvas.drawRoundRect(new RectF(x, top, finalPaint, rectBot), CORNER_RADIUS, CORNER_RADIUS, cornerRadiusPaint);

        cornerRadiusPaint.setColor(mTextColor);
        // The baseline sits 4dp plus PADDING_TOP above the rectangle bottom.
        canvas.drawText(charSequence, start, end, x + PADDING_X, rectBot - PADDING_Y - Utils.convertDpToPixel(4) - PADDING_TOP, cornerRadiusPaint);
    }

    @Override
    public int getSize(Paint paint, @NonNull CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint cornerRadiusPaint = new Paint(paint);
        cornerRadiusPaint.setTextSize(mTextSize);
        // Measured with the same text size as draw() so the reserved width matches the drawn
        // rectangle. Font metrics are left alone, so the line height comes from the surrounding
        // text.
        return getTagWidth(charSequence, start, end, cornerRadiusPaint);
    }
}
