/*
 * Reads metrics of the default display through the window service, filling a new DisplayMetrics on
 * every access, and exposes the screen width in pixels from it.
 */
package nl.brisabex.android.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

val Context.displayMetrics: DisplayMetrics
    get() {
        val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics
    }

val Context.currentScreenWidthPx: Int
    @SuppressWarnings("PMD.AccessorClassGeneration")
    get() = displayMetrics.widthPixels
