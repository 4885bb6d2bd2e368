/*
 * ImageView helpers: one hides the view unless a usable drawable resource is given, in which case
 * it shows that image; the other tints the image with a color resource.
 */
package com.evtetec.android.core.designsystem.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setImageOrGone(imageResId: Int? = null) {
    when (imageResId) {
        // Zero is treated like null because it is never a valid resource id.
        null, 0 -> visibility = View.GONE
        else -> {
            setImageResource(imageResId)
            visibility = View.VISIBLE
        }
    }
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
