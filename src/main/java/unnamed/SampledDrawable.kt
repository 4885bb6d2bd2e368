package unnamed

import android.graphics.drawable.Drawable

/**
 * If the drawable itself or it contents are scaled down.
 *
 * @param drawable The final drawable
 * @param isSampled If the drawable itself or it contents are scaled down.
 */
data class SampledDrawable(val drawable: Drawable, val isSampled: Boolean)
