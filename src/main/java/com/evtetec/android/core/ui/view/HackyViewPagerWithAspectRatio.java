/*
 * ViewPager that keeps a width-to-height ratio. The constructor reads a ratio attribute as either
 * a plain float or width:height text, and onMeasure derives the height from the measured width.
 * Touch errors are handled by the parent pager class.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import unnamed.OuterFrameResources;
import androidx.annotation.NonNull;
import timber.log.Timber;

/**
 * ViewPager with keeping aspect ratio.
 */

public class HackyViewPagerWithAspectRatio extends HackyViewPager {
    /**
     * Width divided by height; stays at 4/3 when the attribute is absent or empty.
     */
    float aspectRatio = 4f / 3f;

    public HackyViewPagerWithAspectRatio(@NonNull Context context) {
        this(context, null /*attrs*/);
    }

    public HackyViewPagerWithAspectRatio(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs,
                OuterFrameResources.Styleable.HackyViewPagerWithAspectRatio,
                0, 0);

        try {
            String aspectRatioValue = arr.getString(OuterFrameResources.Styleable.HackyViewPagerWithAspectRatio_ratio);

            if (!TextUtils.isEmpty(aspectRatioValue)) {
                if (aspectRatioValue.contains(":")) {
                    try {
                        String[] parts = aspectRatioValue.split(":");
                        float width = Float.parseFloat(parts[0]);
                        float height = Float.parseFloat(parts[1]);

                        // For 16:9 this gives 16 / 9, about 1.78.
                        aspectRatio = width / height;
                    } catch (NumberFormatException e) {
                        Timber.e("aspectRatio should be a float or a width:height string i.e. 4:3");
                        // Rethrown after logging, so an unparsable ratio fails construction; the
                        // finally block still recycles the attributes.
                        throw e;
                    }
                } else {
                    try {
                        aspectRatio = Float.parseFloat(aspectRatioValue);
                    } catch (NumberFormatException e) {
                        Timber.e("aspectRatio should be a float or a width:height string i.e. 4:3");
                        throw e;
                    }
                }
            }
        } finally {
            arr.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height;

        // A ratio of 0 is never divided by; it keeps the height from the first measure pass.
        // Otherwise a 1080 px width at 4/3 gives (int)(1080 / 1.333) = 810.
        if (aspectRatio != 0f) {
            height = (int) (width / aspectRatio);
        } else {
            height = getMeasuredHeight();
        }

        // Measured again at this height, so the pages are laid out at the pager's own height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
