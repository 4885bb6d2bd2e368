/*
 * A FrameLayout that caps its measured width at the maxWidth attribute. Its background is always
 * one drawable resource, set after superclass construction, so it replaces any background given in
 * XML.
 */
package com.evtetec.android.core.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;

public class BorderFrameLayoutV2 extends FrameLayout
{

    /**
     * This is 0 without attributes and Integer.MAX_VALUE when the attribute is missing; both turn
     * off the cap.
     */
    private final int maxWidth;

    public BorderFrameLayoutV2(@NonNull Context context)
    {
        this(context, null);
    }

    public BorderFrameLayoutV2(
            @NonNull Context context, @Nullable
    AttributeSet attrs)
    {
        super(context, attrs);

        if (attrs == null)
        {
            maxWidth = 0;
        }
        else
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs, OuterFrameResources.Styleable.BorderLayout);
            maxWidth = a.getDimensionPixelSize(OuterFrameResources.Styleable.BorderLayout_maxWidth, Integer.MAX_VALUE);
            a.recycle();
        }
        // Runs after super(), so this resource overrides any background attribute in the layout.
        setBackgroundResource(OuterFrameResources.Drawable2.left_right_border);
    }

    /**
     * Only the spec size shrinks and the mode is kept. For example, AT_MOST 900 with maxWidth 500
     * becomes AT_MOST 500.
     */
    @Override
    public void onMeasure(
            int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < width)
        {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
