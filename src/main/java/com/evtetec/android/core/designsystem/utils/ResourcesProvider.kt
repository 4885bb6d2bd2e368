/*
 * Wraps a Context to resolve colors, dimension pixel sizes and integers; the text utilities build
 * one from a TextView context to color links.
 */
package com.evtetec.android.core.designsystem.utils

import android.content.Context
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

class ResourcesProvider(private val context: Context) {

    fun getColor(colorId: Int): Int = ContextCompat.getColor(context, colorId)

    fun getDimensionPixelSize(@DimenRes size: Int) = context.resources.getDimensionPixelSize(size)

    fun getInteger(resId: Int) = context.resources.getInteger(resId)

}
