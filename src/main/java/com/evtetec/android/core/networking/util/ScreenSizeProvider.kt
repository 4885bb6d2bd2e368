package com.evtetec.android.core.networking.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import com.evtetec.android.core.tracking.crash.CrashAnalytics

class ScreenSizeProvider(
    private val applicationContext: Context,
    private val crashAnalytics: CrashAnalytics
) {
    /**
     * -1 marks an unknown size. A failed calculate() keeps the cache invalid, so the next getter
     * retries.
     */
    data class Size(val bigger: Int = -1, val smaller: Int = -1) {
        fun isValid(): Boolean = bigger != -1 && smaller != -1
    }

    private var size = Size()

    /**
     * The cached size does not depend on orientation, so only this mapping changes on rotation.
     */
    private fun getWidth() = if (applicationContext.isLandscape()) size.bigger else size.smaller

    private fun getHeight() = if (applicationContext.isLandscape()) size.smaller else size.bigger

    private fun calculate(): Size {
        return try {
            val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val realSize = Point()
            windowManager.defaultDisplay.getRealSize(realSize)

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Calculate physical size
            val xInches = realSize.x / displayMetrics.xdpi
            val yInches = realSize.y / displayMetrics.ydpi

            // Storing the larger and smaller sides keeps the cache correct whatever the
            // orientation at measurement.
            val maxInches = Math.max(xInches, yInches)
            val minInches = Math.min(xInches, yInches)

            // Convert inches to millimeters (25.4 mm = 1 inch)
            Size((maxInches * CM_IN_INCH).toInt(), (minInches * CM_IN_INCH).toInt())
        } catch (e: Exception) {
            // Getters return -1 until a later calculation succeeds.
            crashAnalytics.logException(e)
            Size()
        }
    }

    /**
     * Width in millimeters of the default display in the current orientation.
     * NOTE: This function is not thread safe.
     */
    fun getScreenWidthMm(): Int {
        if (!size.isValid()) {
            size = calculate()
        }
        return getWidth()
    }

    /**
     * Height in millimeters of the default display in the current orientation.
     * NOTE: This function is not thread safe.
     */
    fun getScreenHeightMm(): Int {
        if (!size.isValid()) {
            size = calculate()
        }
        return getHeight()
    }

    private fun Context.isLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    companion object {
        /**
         * Millimeters per inch.
         */
        private const val CM_IN_INCH = 25.4
    }
}
