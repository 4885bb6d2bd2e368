package com.evtetec.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.reflect.Field;

import coil.drawable.CrossfadeDrawable;
import unnamed.DominantColorFinder;
import unnamed.OuterFrameResources;
import com.evtetec.android.core.datamodel.ImageInfoCallbacks;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;

/**
 * ImageView which applies the dominant color of its image as a background
 */
public class ImageViewWithMatchingBackground extends AppCompatImageView {

    /**
     * Read from the setMatchingBackground attribute of the ImageViewWithAspectRatio styleable; the
     * three-argument constructor leaves it true.
     */
    private boolean setMatchingBackgroundColor = true;

    public ImageViewWithMatchingBackground(@NonNull Context context) {
        this(context, null /*attrs*/);
    }

    public ImageViewWithMatchingBackground(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // retrieve attributes from the layout
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs,
            OuterFrameResources.Styleable.ImageViewWithAspectRatio,
            0, 0);

        try {
            setMatchingBackgroundColor = arr.getBoolean(OuterFrameResources.Styleable.ImageViewWithAspectRatio_setMatchingBackground, true);
        } finally {
            arr.recycle();
        }
    }

    public ImageViewWithMatchingBackground(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setImageDrawable calls this, so an override changes how the background color is picked.
     */
    public int getBackgroundColor(Bitmap bitmap){
        return DominantColorFinder.getMatchingBackgroundColor(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable imageDrawable) {
        // the drawable used to pick the background color; a crossfade is unwrapped to its end drawable
        Drawable colorSource = imageDrawable;
        if (imageDrawable instanceof CrossfadeDrawable){
            try {
                // Reads the private field "end" by reflection so the color comes from the image
                // being faded to. If that field is renamed, the lookup quietly fails.
                Field f = CrossfadeDrawable.class.getDeclaredField("end");
                f.setAccessible(true);
                colorSource = (Drawable) f.get(imageDrawable);
            }
            catch (Exception ex){
                // On any reflection failure the crossfade itself is used, and it gets a background
                // only if it is itself a BitmapDrawable.
                colorSource = imageDrawable;
            }
        }
        if (setMatchingBackgroundColor && colorSource instanceof BitmapDrawable){
            // A color cached in the tag under mpImage is reused instead of being computed again,
            // and a newly computed one is stored back. A tag under that id must be an
            // ImageInfoCallbacks or absent.
            ImageInfoCallbacks m = (ImageInfoCallbacks)getTag(ResourceIds8.IdResources.mpImage);
            Integer color = m!=null?m.getBackgroundColor():null;
            if (color == null){
                Bitmap bitmap = ((BitmapDrawable) colorSource).getBitmap();
                color = getBackgroundColor(bitmap);
            }
            setBackgroundColor(color);
            if (m!=null){
                m.setBackgroundColor(color);
            }
        }
        // Called for every drawable, null included, and after the background is set.
        super.setImageDrawable(imageDrawable);
    }
}
