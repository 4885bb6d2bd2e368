/*
 * Reads screen dimensions from the default display's metrics and the action bar height from the
 * theme, all in pixels.
 */
package com.evtetec.android.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

fun Context.getCurrentScreenHeightPx(): Int = this.getDisplayMetrics().heightPixels

fun Context.getCurrentScreenWidthPx(): Int = this.getDisplayMetrics().widthPixels

/**
 * Each call fills a new DisplayMetrics, so the values reflect the display at the time of the call.
 */
fun Context.getDisplayMetrics(): DisplayMetrics {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    return metrics
}

fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    // Returns 0 when the theme does not define actionBarSize. Otherwise the dimension is converted
    // using this context's display metrics.
    return if (theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, this.resources.displayMetrics)
    } else {
        0
    }
}
