package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;

/**
 * Views that implement this interface can have a tint applied to their background in a consistent and compatible way.
 */
public interface BackgroundTintable {

    /**
     * @return the background tint list of this view
     */
    @Nullable
    ColorStateList getSupportBackgroundTintList();

    /**
     * Applies a tint to the background drawable.
     *
     * @param tint the tint to apply, may be {@code null}
     */
    void setSupportBackgroundTintList(@Nullable ColorStateList tint);

    /**
     * @return the blending mode used to apply the background tint
     */
    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportBackgroundTintList(ColorStateList)} to the background
     * drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be {@code null}
     */
    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);
}
