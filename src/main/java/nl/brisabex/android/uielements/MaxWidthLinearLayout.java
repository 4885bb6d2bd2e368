package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import nl.brisabex.android.R;

/**
 * Simple extension of a {@link LinearLayout} that allows to specify a maximum width for this
 * layout to work properly when being a root layout of a form.
 * Your layout xml must use the mp_ namespace. This is the added attribute:
 *
 *      <attr name="maxWidth" format="dimension"/>
 */
public class MaxWidthLinearLayout extends LinearLayout {
    /**
     * Both 0 (built without attrs) and Integer.MAX_VALUE (attribute absent) mean no cap, since
     * neither passes the check in getMaxWidth.
     */
    private final int maxWidth;

    public MaxWidthLinearLayout(Context context) {
        this(context, null);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(attrs != null) {
            // The attribute is read from the BorderLayout styleable.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderLayout);

            int maxWidth = a.getDimensionPixelSize(R.styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);

            this.maxWidth = maxWidth;
            a.recycle();
        }
        else {
            this.maxWidth = 0;
        }
    }

    private int getMaxWidth(int width) {
        int size = MeasureSpec.getSize(width);
        // This only shrinks the spec and keeps its mode. For example, maxWidth 600 with a parent
        // spec of EXACTLY 1080 gives children EXACTLY 600. The layout's own measured width is not
        // capped.
        if(this.maxWidth > 0 && this.maxWidth < size) {

            int mode = MeasureSpec.getMode(width);
            width = MeasureSpec.makeMeasureSpec(this.maxWidth, mode);
        }
        return width;
    }


    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Both measuring paths apply the cap. LinearLayout measures its children through
        // measureChildWithMargins, while measureChildren is a separate entry.
        super.measureChildWithMargins(child, getMaxWidth(parentWidthMeasureSpec), widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        super.measureChildren(getMaxWidth(widthMeasureSpec), heightMeasureSpec);
    }


}
