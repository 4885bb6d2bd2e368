package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.RestrictTo;
import androidx.annotation.Nullable;

/**
 * Classes implementing this interface provide support for setting the
 * CheckMark TintList on view widgets by calls to {@link #setSupportCheckMarkTintList(ColorStateList)},
 * {@link #getSupportCheckMarkTintList}, {@link #setSupportCheckMarkTintMode(PorterDuff.Mode)},
 * and {@link #getSupportCheckMarkTintMode()}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface CheckMarkTintable {
    /**
     * Applies a tint to the checkMark image.
     *
     * @param tintList the tint to apply, may be {@code null} to clear tint
     *
     * @see #getSupportCheckMarkTintList()
     */
    void setSupportCheckMarkTintList(@Nullable ColorStateList tintList);

    /**
     * Return the tint applied to the checkMark image
     *
     * @return the tint applied to the checkMark image
     *
     * @see #setSupportCheckMarkTintList(ColorStateList)
     */
    @Nullable
    ColorStateList getSupportCheckMarkTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportCheckMarkTintList(ColorStateList)} to the checkMark image.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     * {@code null} to clear tint
     *
     * @see #getSupportCheckMarkTintMode()
     */
    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Return blending mode used to apply the tint to the checkMark image
     *
     * @return the blending mode used to apply the tint to the checkMark image
     *
     * @see #setSupportCheckMarkTintMode(PorterDuff.Mode)
     */
    @Nullable
    PorterDuff.Mode getSupportCheckMarkTintMode();
}
