/*
 * Renders a Drawable into a Bitmap and changes its bounds. toBitmap reuses or scales a
 * BitmapDrawable's own bitmap when the config allows, and otherwise draws onto a new bitmap.
 * toBitmapOrNull filters out the null-bitmap case before delegating to it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px

public fun Drawable.toBitmap(
    @Px width: Int = getIntrinsicWidth(),
    @Px height: Int = getIntrinsicHeight(),
    config: Bitmap.Config? = null,
): Bitmap {
    if (this is BitmapDrawable) {
        if (bitmap == null)
            throw IllegalArgumentException("bitmap is null")
        // A requested config that differs rules out reuse, so control falls to the drawing path
        // below.
        if ((config != null) && (bitmap.config != config)) {
            // Config differs: fall through and draw into a new bitmap
        } else if (width == bitmap.width && height == bitmap.height)
            // The drawable's own Bitmap object is returned, not a copy, so changes to it show in
            // the drawable.
            return bitmap
        else
            return bitmap.let { map -> Bitmap.createScaledBitmap(map, width, height, /* filter */ true)
            }
    }
    // setBounds below changes the drawable, so the bounds are saved here and restored after
    // drawing.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    // The default sizes can be -1 for drawables without an intrinsic size, and createBitmap
    // rejects non-positive sizes.
    val result = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(result))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return result
}

public fun Drawable.toBitmapOrNull(
    @Px width: Int = getIntrinsicWidth(),
    @Px height: Int = getIntrinsicHeight(),
    config: Bitmap.Config? = null,
): Bitmap? {
    // Only the null-bitmap case yields null. Other failures from toBitmap still throw.
    if (this is BitmapDrawable && bitmap == null) return null
    return toBitmap(width, height, config)
}

/**
 * Each omitted edge keeps its current value, so updateBounds(right = 50) moves only the right
 * edge.
 */
public fun Drawable.updateBounds(
    @Px left: Int = bounds.left,
    @Px top: Int = bounds.top,
    @Px right: Int = bounds.right,
    @Px bottom: Int = bounds.bottom
) {
    setBounds(left, top, right, bottom)
}
