package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;

/**
 * Text view that breaks its text into lines itself and ellipsizes it after a maximum number of lines.
 *
 * This view also supports expanding and collapsing text and "Ellipsize More" string printed out in case of
 * ellipsizing.
 */
public class TextViewWithEllipse extends AppCompatTextView {

    /**
     * Both breakers keep their last result, so collapse and expand only switch which line list
     * measuring and drawing use. Each line is an inclusive [start, end] index range into mText.
     */
    private final LineBreaker mBreakerExpanded;
    private final LineBreaker mBreakerCollapsed;
    private String mText;
    /**
     * The attribute default of -1 means no limit: the breaker's line count never equals it, so
     * collapsed text is then never ellipsized.
     */
    private int mMaxLines;
    private boolean mExpanded = false;
    private boolean mDrawEllipsizeMoreString = true;
    private boolean mRightAlignEllipsizeMoreString = false;
    private String mStrEllipsis = "...";
    private String mStrEllipsisMore = "";
    private int mColorEllipsizeMore = Color.BLUE;
    /**
     * The font ascent is negative. measureHeight stores it here and onDraw reuses it for the
     * baseline, so drawing relies on a measure pass having run first.
     */
    private int mAscent;

    public TextViewWithEllipse(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithEllipse, 0, 0);
        mMaxLines = a.getInt(R.styleable.TextViewWithEllipse_maxLines, -1);

        mBreakerExpanded = new LineBreaker();
        mBreakerCollapsed = new LineBreaker();
        getPaint().setAntiAlias(true);

        // This runs after super has read the XML attributes, so it replaces any text size set in
        // the layout.
        setTextSize(15);
        getPaint().setColor(Color.BLACK);
        getPaint().setTextAlign(Paint.Align.LEFT);

        a.recycle();
    }

    /**
     * Breaks mText again for the current state and returns the needed width including padding. The
     * line list it leaves behind is what measureHeight counts and onDraw draws.
     */
    private int breakWidth(int width) {
        int w = mExpanded ? mBreakerExpanded.breakText(mText, width - getPaddingLeft() - getPaddingRight(), getPaint()) :
                mBreakerCollapsed.breakText(mText, mStrEllipsis, mStrEllipsisMore, mMaxLines, width - getPaddingLeft() - getPaddingRight(), getPaint());
        return w + getPaddingLeft() + getPaddingRight();
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        mAscent = (int) getPaint().ascent(); //negtive
        int result;

        // Measure the text
        if (specMode != MeasureSpec.EXACTLY) {
            int lines = mExpanded ? mBreakerExpanded.getLines().size() : mBreakerCollapsed.getLines().size();
            // Line height is -ascent plus descent; the total over all lines is rounded up to int.
            // For example, ascent -14 and descent 3.8 give 17.8, so 3 lines with 8px top and
            // bottom padding measure 70.
            result = (int) Math.ceil(lines * (-mAscent + getPaint().descent()))
                    + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result;

        // breakWidth runs in every mode, even where its result is not used, because the height
        // pass and drawing need freshly broken lines.
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
            breakWidth(specSize);
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Use the width of the text
            result = breakWidth(specSize);
            result = Math.min(result, specSize);
        } else {
            // UNSPECIFIED has no limit: the text is not broken (an available width of -1) and its width is reported.
            result = breakWidth(getPaddingLeft() + getPaddingRight() - 1);
        }

        return result;
    }

    /**
     * Show less text lines
     */
    public void collapse() {
        mExpanded = false;
        // The collapsed and expanded states have different line counts, so the height must be
        // measured again.
        requestLayout();
        invalidate();
    }

    /**
     * Show more text lines
     */
    public void expand() {
        mExpanded = true;
        requestLayout();
        invalidate();
    }

    public boolean getIsExpanded() {
        return mExpanded;
    }

    @Override
    public CharSequence getText() {
        // Returns the string this view draws itself, not the text held by the superclass.
        return mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineBreaker breaker = mExpanded ? mBreakerExpanded : mBreakerCollapsed;
        List<int[]> lines = breaker.getLines();

        float startHorizontal = getPaddingLeft();

        float bl = getPaddingTop() + -mAscent;
        for (int i = 0; i < lines.size(); ++i) {
            int[] range = lines.get(i);
            // Range ends are inclusive, hence the +1 for the exclusive end that drawText expects.
            canvas.drawText(mText, range[0], range[1] + 1,
                    startHorizontal, bl,
                    getPaint());
            // The ellipsis strings follow only the final drawn line, and only when the breaker cut
            // lines off.
            if (i == lines.size() - 1 && breaker.getRequiredEllipsis()) {
                // draw ellipsis
                canvas.drawText(mStrEllipsis,
                        startHorizontal + breaker.getLengthLastEllipsizedLine(), bl,
                        getPaint());
                // draw ellipsize more string
                if (mDrawEllipsizeMoreString) {
                    // set temporary color
                    int oldColor = getPaint().getColor();
                    getPaint().setColor(mColorEllipsizeMore);

                    if (mRightAlignEllipsizeMoreString) {
                        // right distance of 2 paddings
                        canvas.drawText(mStrEllipsisMore,
                                canvas.getWidth() - (breaker.getLengthEllipsisMore() + getPaddingRight() + getPaddingLeft()), bl,
                                getPaint());
                    } else {
                        canvas.drawText(mStrEllipsisMore,
                                breaker.getLengthLastEllipsizedLinePlusEllipsis() + startHorizontal, bl,
                                getPaint());
                    }
                    // reset to old color
                    getPaint().setColor(oldColor);
                }
            }
            bl += -mAscent + getPaint().descent();
            // Lines whose baseline falls below the canvas are not drawn.
            if (bl > canvas.getHeight()) {
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * Set color of "Ellipsize More" string
     */
    public void setColorEllpsizeMore(int color) {
        mColorEllipsizeMore = color;
    }

    /**
     * Set draw "Ellipsize More" string if true
     */
    public void setDrawEllipsizeMoreString(boolean drawEllipsizeMoreString) {
        mDrawEllipsizeMoreString = drawEllipsizeMoreString;
    }

    /**
     * Set ellipsis string
     */
    public void setEllipsis(String ellipsis) {
        // The ellipsis setters neither remeasure nor redraw. A new string's width is reserved only
        // from the next measure pass.
        mStrEllipsis = ellipsis;
    }

    /**
     * Set ellipsis more string
     */
    public void setEllipsisMore(String ellipsisMore) {
        mStrEllipsisMore = ellipsisMore;
    }

    /**
     * Set max number of draw lines
     */
    @Override
    public void setMaxLines(int maxLines) {
        // Neither remeasures nor redraws; the new limit applies from the next measure pass.
        mMaxLines = maxLines;
    }

    /**
     * Draw EllipsisMore at the Right of the View, paddingLeft + paddingRight
     * left from the right border of the View.
     */
    public void setRightAlignEllipsizeMoreString(boolean rightAlignEllipsizeMoreString) {
        this.mRightAlignEllipsizeMoreString = rightAlignEllipsizeMoreString;
    }

    public void setText(String text) {
        this.mText = text;
        requestLayout();
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text from XML, a resource id or a CharSequence is broken and drawn by this view too; the
        // superclass keeps none, so it draws nothing over it.
        super.setText("", type);
        setText(text == null ? "" : text.toString());
    }

    @Override
    public void setTextColor(int color) {
        // Only the text color changes and line breaks are unaffected, so a redraw without a new
        // layout is enough.
        super.setTextColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        super.setTextSize(size);
        // Character widths change, so the lines must be broken again.
        requestLayout();
        invalidate();
    }

    private static class LineBreaker {
        /**
         * Every breakText call clears and reuses this list. getLines hands out this same list, so
         * earlier results are overwritten.
         */
        private final ArrayList<int[]> mLines = new ArrayList<int[]>();
        private float mLengthEllipsis;
        private float mLengthEllipsisMore;
        private float mLengthLastLine;
        private boolean mRequiredEllipsis = false;

        public int breakText(String text, int width, TextPaint textPaint){
            // maxLine -1 is never reached, so this variant never ellipsizes and reserves no space.
            return breakText(text,null,null,-1,width,textPaint);
        }

        /**
         * @return the length of the _ELLIPSIS_MORE_STRING_
         */
        public float getLengthEllipsisMore() {
            return mLengthEllipsisMore;
        }

        /**
         * @return the length the line - without the _ELLIPSIS (not plus!)
         */
        public float getLengthLastEllipsizedLine() {
            return mLengthLastLine;
        }

        /**
         * @return the length of the line plus the _ELLIPSIS, without the _ELLIPSIS_MORE_STRING_
         */
        public float getLengthLastEllipsizedLinePlusEllipsis() {
            return mLengthLastLine + mLengthEllipsis;
        }

        public List<int[]> getLines() {
            return mLines;
        }

        /**
         * @return true, when at least one line was not displayed
         */
        public boolean getRequiredEllipsis() {
            return mRequiredEllipsis;
        }

        /**
         * Breaks the text into lines and measures the right width of the ellipsised text, regarding the max lines
         * and the requested ellipsis strings.
         *
         * @param strToBreak     String to measure
         * @param ellipsis       Ellipsis string
         * @param ellipsisMore   Ellipsize more string
         * @param maxLine        Max number of lines in text
         * @param availableWidth Available string width
         * @param paint          Paint
         * @return the width needed for the text
         */
        public int breakText(String strToBreak, String ellipsis, String ellipsisMore, int maxLine,
                             int availableWidth, TextPaint paint) {
            mLines.clear();
            mRequiredEllipsis = false;

            mLengthLastLine = 0;
            mLengthEllipsis = 0;
            mLengthEllipsisMore = 0;

            // A width of -1 skips breaking and yields a single line.
            if (availableWidth == -1) {
                mLines.add(new int[]{
                        0, strToBreak.length() - 1
                });
                return (int) (paint.measureText(strToBreak) + 0.5f);
            }

            if (ellipsis != null)
                mLengthEllipsis = paint.measureText(ellipsis);
            if (ellipsisMore != null)
                mLengthEllipsisMore = paint.measureText(ellipsisMore);

            float width = 0f;
            int saved = -1;
            // While true, a line may be broken at a space. It becomes false once the last allowed
            // line starts, so that line is cut at the first character that no longer fits.
            boolean force = maxLine != 1;
            int maxWidth = maxLine == 1 ? (int) (availableWidth - (mLengthEllipsis + mLengthEllipsisMore)) : availableWidth;
            for (int i = 0; i < strToBreak.length(); ++i) {
                if (saved == -1) {
                    // save current as start of the line
                    saved = i;
                }
                // This is checked before character i is consumed, meaning the lines are full but
                // text remains. If the last line ends at the final character, the loop exits first
                // and no ellipsis is required.
                if (mLines.size() == maxLine) {
                    // max line count reached
                    mRequiredEllipsis = true;
                    break;
                }

                // Widths are summed per character, so kerning between characters is ignored here.
                float measuredWidth = paint.measureText("" + strToBreak.charAt(i));
                // end of line by hand pressing enter
                boolean endline = false;
                if (strToBreak.charAt(i) == '\n') {
                    // create new line array
                    mLines.add(new int[]{
                            saved, i - 1
                    });
                    endline = true;
                }
                // width is too large
                else if (width + measuredWidth >= maxWidth) {
                    if (strToBreak.charAt(i) != ' ' && force) {
                        // current char is not ' ', go before current word and break
                        int j = i;
                        // Scans back toward the line start for a space. If one is found, the line
                        // ends with that space and the loop resumes after it, moving the partial
                        // word to the next line. If none is found, the line ends with the current
                        // character.
                        while (strToBreak.charAt(j) != ' ' && j > saved)
                            j--;
                        // break at the space if one was found, otherwise break in the word
                        if (strToBreak.charAt(j) == ' ')
                            i = j;
                        mLines.add(new int[]{
                                saved, i
                        });
                    } else {
                        // break line before the current char, unless it starts the line
                        if (i > saved)
                            i--;
                        mLines.add(new int[]{
                                saved, i
                        });
                    }
                    endline = true;
                }
                if (endline) {
                    // Once maxLine-1 lines exist, the last line's width is reduced by both
                    // ellipsis widths, e.g. 300 - (12 + 40) = 248.
                    if (mLines.size() == maxLine - 1) {
                        // if next line is last line, reserve space for the ellipsis strings on that line
                        maxWidth = (int) (maxWidth - (mLengthEllipsis + mLengthEllipsisMore));
                        saved = -1;
                        width = 0f;
                        force = false;
                    } else {
                        saved = -1;
                        width = 0f;
                    }
                }
                // width < maxWidth
                else {
                    width += measuredWidth;
                    // char is last to write
                    if (i == strToBreak.length() - 1) {
                        // add last line
                        mLines.add(new int[]{
                                saved, i
                        });
                    }
                }

            }

            if (mRequiredEllipsis) {
                int[] lastLine = mLines.get(mLines.size() - 1);
                // Measured as a whole substring, unlike the per-character sum, so the ellipsis is
                // placed right after the drawn text.
                mLengthLastLine = paint.measureText(strToBreak.substring(lastLine[0], lastLine[1] + 1));
            }

            // Empty text gives no lines and a width of 0. A single line reports the whole string's
            // width rounded to nearest, e.g. 123.4 gives 123. Several lines report maxWidth, which
            // may already be reduced by the ellipsis reservation.
            if (mLines.size() == 0) {
                return 0;
            } else if (mLines.size() == 1) {
                return (int) (paint.measureText(strToBreak) + 0.5f);
            } else {
                return maxWidth;
            }
        }
    }


}
