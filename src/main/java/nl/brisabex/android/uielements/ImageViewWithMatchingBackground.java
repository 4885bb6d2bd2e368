package nl.brisabex.android.uielements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import nl.brisabex.android.R;
import com.evtetec.android.core.utils.images.ImageUtils;

/**
 * ImageView implementation that can match the background color
 * with the colors in the image.
 * For example because the image contains the usual white background.
 *
 */
public class ImageViewWithMatchingBackground extends AppCompatImageView {

    /**
     * Defaults to true. XML can turn it off with setMatchingBackground, and code can with
     * setHasMatchingBackgroundColor.
     */
    private boolean setMatchingBackgroundColor = true;

    public ImageViewWithMatchingBackground(Context context) {
        this(context, null);
    }

    public ImageViewWithMatchingBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageViewWithAspectRatio, 0, 0);

        try {
            // The attribute comes from the ImageViewWithAspectRatio styleable. When it is absent,
            // the field keeps its default of true.
            setMatchingBackgroundColor = a.getBoolean(R.styleable.ImageViewWithAspectRatio_setMatchingBackground, setMatchingBackgroundColor);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            a.recycle();
        }
    }

    public ImageViewWithMatchingBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Determines a background color that matches the given bitmap.
     */
    public int getBackgroundColor(Bitmap bitmap) {
        return ImageUtils.getMatchingBackgroundColor(bitmap);
    }

    /**
     * Use this method to disable the background matching.
     */
    public void setHasMatchingBackgroundColor(boolean match) {
        this.setMatchingBackgroundColor = match;
    }


    /**
     * The background is changed before the drawable is handed to super. Null drawables, non-bitmap
     * drawables and bitmaps in any config other than RGB_565 leave the current background as it
     * is.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            // Change background

            if(setMatchingBackgroundColor) {

                if(drawable instanceof BitmapDrawable) {

                    BitmapDrawable bm = (BitmapDrawable) drawable;

                    // Only RGB_565 bitmaps get a matching background
                    if(Bitmap.Config.RGB_565.equals(bm.getBitmap().getConfig())) {

                        // A color cached on the ImageInfoListener stored under the mpImage tag is
                        // preferred over scanning the bitmap. That tag must be null or an
                        // ImageInfoListener, because the cast throws for any other type.
                        Integer color = null;
                        // Try to fetch the color
                        final ImageInfoListener imageInfoListener = (ImageInfoListener) getTag(R.id.mpImage);
                        if(imageInfoListener != null && imageInfoListener instanceof ImageInfoListener) {
                            color = imageInfoListener.getBackgroundColor();
                        }

                        // Color was not available? build color from image now
                        if(color == null) {
                            color = getBackgroundColor(bm.getBitmap());
                        }

                        // The computed color is written back to the listener below, so a later
                        // call with the same tag skips getBackgroundColor.
                        setBackgroundColor(color);

                        if(imageInfoListener != null && imageInfoListener instanceof ImageInfoListener) {
                            // Remember color
                            imageInfoListener.setBackgroundColor(color);

                            bm.getBitmap();
                        }

                    }
                }
            }
        }
        super.setImageDrawable(drawable);
    }

}
