package com.evtetec.android.core.utils.images

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Interface to get callbacks for the image loading process.
 */
interface ImageTarget {
    /**
     * Implementations must accept null for the bitmap and for both drawables.
     */
    fun onBitmapLoaded(bitmap: Bitmap?)

    fun onBitmapFailed(errorDrawable: Drawable?)

    fun onPrepareLoad(placeHolderDrawable: Drawable?)
}
