/*
 * Image view that sizes itself to a width-to-height ratio without calling the base measure. Once a
 * drawable is set, the height is the width spec size divided by the ratio. The ratio and a shrink
 * flag come from layout attributes or setters. When shrinking is on and the image is wider than
 * the ratio allows, the height follows the image's own proportions instead and the background is
 * cleared. The parent class supplies the matching background color.
 */
package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import unnamed.OuterFrameResources;
import androidx.annotation.NonNull;
import timber.log.Timber;

/**
 * ImageView with a custom aspect ratio
 */
public class ImageViewWithAspectRatio extends ImageViewWithMatchingBackground {
    /**
     * Width divided by height, 4/3 unless set by the attribute or setAspectRatio; it is public, so
     * callers may also assign it directly.
     */
    public float aspectRatio = 4f / 3f;
    private boolean shouldShrink = false;

    public ImageViewWithAspectRatio(@NonNull Context context) {
        this(context, null /*attrs*/);
    }

    public ImageViewWithAspectRatio(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // retrieve attributes from the layout
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs,
            OuterFrameResources.Styleable.ImageViewWithAspectRatio,
            0, 0);

        try {
            // Defaults to false when the attribute is absent.
            shouldShrink = arr.getBoolean(OuterFrameResources.Styleable.ImageViewWithAspectRatio_shrinksHeightToImage, false);

            // parse the aspect ratio
            String aspectRatioValue = arr.getString(OuterFrameResources.Styleable.ImageViewWithAspectRatio_aspectRatio);
            if (!TextUtils.isEmpty(aspectRatioValue)) {
                // ratio written in the width:height format
                if (aspectRatioValue.contains(":")) {
                    try {
                        String[] parts = aspectRatioValue.split(":");
                        float width = Float.parseFloat(parts[0]);
                        float height = Float.parseFloat(parts[1]);

                        aspectRatio = width / height;
                    } catch (NumberFormatException e) {
                        Timber.e("aspectRatio should be a float or a width:height string i.e. 4:3");
                        throw e;
                    }
                    // ratio written as a simple float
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

    /**
     * Reads no attributes, so the ratio stays 4/3 and shrinking stays off.
     */
    public ImageViewWithAspectRatio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes the view to the declared aspect ratio, optionally shrinking the height to the image.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used, whatever its mode. The height spec matters only
        // when there is no drawable.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;

        Drawable drawable = getDrawable();
        // make the size to the declared aspect ratio
        if (drawable != null) {
            height = (int) (((float)width / aspectRatio));
            if (shouldShrink){
                float originalWidth = drawable.getIntrinsicWidth();
                float originalHeight = drawable.getIntrinsicHeight();
                float computedHeight = originalWidth / aspectRatio;
                // Example with a 1080 px width, ratio 4/3 and a 1600 by 600 image: computedHeight
                // is 1200, above 600, so the height becomes (int)(1080 * 600 / 1600) = 405 instead
                // of 810.
                if((int)computedHeight > originalHeight) {
                    float ratioWidth = originalWidth;
                    float ratioHeight = originalHeight;
                    float ratio = ratioHeight / ratioWidth;
                    height = (int)(width * ratio);
                    // Cleared because the view now takes the image's own shape, replacing any
                    // color the parent set from the image.
                    setBackgroundColor(Color.TRANSPARENT);
                }
            }

        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Allows to change the aspect ratio programmatically
     * EG:
     *    4 to 3 display =  float the 4/3 = 1.3333
     *    16 to 9 display = float then 16/9 = 1.7777
     */
    public void setAspectRatio(float aspectRatio) {
        // Takes effect at the next measure pass; nothing here requests a new layout.
        this.aspectRatio = aspectRatio;
    }

    public void setShouldShrink(boolean shouldShrink) {
        this.shouldShrink = shouldShrink;
    }
}
