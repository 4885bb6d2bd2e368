/*
 * Coil target that only puts a successful drawable into the ImageView; start and error keep
 * Target's defaults.
 */
package com.evtetec.android.core.utils.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

class ImageViewTarget(private val imageView: ImageView) : Target {
    override fun onSuccess(result: Drawable) {
        imageView.setImageDrawable(result)
    }
}
