/*
 * A LinearLayout that caps its own measured width at maxWidth and keeps its background wrapped in
 * a BorderDrawable set up from the BorderLayout attributes. setBackgroundDrawable wraps any
 * background that is not a BorderDrawable, so backgrounds set after construction still get the
 * borders.
 */
package com.evtetec.android.core.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.BorderDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;

public class BorderLinearLayout extends LinearLayout
{
    /**
     * This is 0 without attributes and Integer.MAX_VALUE when the attribute is absent; neither
     * narrows the layout.
     */
    private final int maxWidth;
    @NonNull
    private BorderDrawable borderDrawable = new BorderDrawable();

    public BorderLinearLayout(Context context)
    {
        this(context, null);
    }

    public BorderLinearLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        if (attrs == null)
        {
            maxWidth = 0;
        }
        else
        {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
            maxWidth =
                    a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
            a.recycle();

            final TypedArray b = getResources().obtainAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
            borderDrawable.setBorders(b);
            b.recycle();
        }

        // Moves a background from XML into the wrapper before installing the wrapper as the only
        // background.
        if (getBackground() != null)
        {
            borderDrawable.setBackground(getBackground());
        }
        setBackgroundDrawable(borderDrawable);
    }

    /**
     * The width spec keeps its mode and is clamped in size. For example, EXACTLY 1200 with
     * maxWidth 800 becomes EXACTLY 800.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < width)
        {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        Drawable applied = background;
        if (!(background instanceof BorderDrawable))
        {
            // The field is null only while the superclass constructor runs, because field
            // initializers run after super returns. In that case the raw background is applied
            // directly, and the temporary wrapper is discarded.
            final boolean constructing = borderDrawable == null;
            if (constructing)
            {
                borderDrawable = new BorderDrawable();
            }
            borderDrawable.setBackground(background);
            if (!constructing)
            {
                applied = borderDrawable;
            }
        }
        super.setBackgroundDrawable(applied);
    }
}
