/*
 * A relative layout that caps its measured width and draws its background through a BorderDrawable
 * set up from BorderLayout attributes. Construction moves any background given in XML into that
 * drawable and installs it. A background set afterwards goes through the override below and is
 * drawn inside the same drawable.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import nl.brisabex.android.R;

public class BorderRelativeLayout extends RelativeLayout {
    private BorderDrawable borderDrawable = new BorderDrawable();
    /**
     * It stays zero without attributes, so the cap is off; a missing attribute gives
     * Integer.MAX_VALUE, which no real width exceeds, so the cap is off there too.
     */
    private final int maxWidth;

    public BorderRelativeLayout(Context context) {
        this(context, null);
    }

    public BorderRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            maxWidth = 0;
        } else {
            // Theme-resolved attributes give the width, and raw attributes from obtainAttributes
            // configure the borders.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderLayout);
            maxWidth = a.getDimensionPixelSize(R.styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
            a.recycle();
            a = getResources().obtainAttributes(attrs, R.styleable.BorderLayout);
            borderDrawable.setBorders(a);
            a.recycle();
        }
        if (getBackground() != null) {
            borderDrawable.setBackground(getBackground());
        }
        setBackgroundDrawable(borderDrawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: an EXACTLY 1000 spec with a cap of 600 becomes EXACTLY 600; a cap of 1200
        // leaves the spec unchanged.
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // This also runs from the superclass constructor before field initialisers, so
        // borderDrawable can be null; the constructor wraps that background itself. A later
        // background is shown through borderDrawable, so the borders stay.
        Drawable applied = background;
        // An incoming BorderDrawable is passed straight through, so installing the layout's own
        // drawable does not wrap it in itself.
        if (!(background instanceof BorderDrawable)) {
            boolean constructing = borderDrawable == null;
            if (constructing) {
                borderDrawable = new BorderDrawable();
            }
            borderDrawable.setBackground(background);
            if (!constructing) {
                applied = borderDrawable;
            }
        }
        super.setBackgroundDrawable(applied);
    }
}
