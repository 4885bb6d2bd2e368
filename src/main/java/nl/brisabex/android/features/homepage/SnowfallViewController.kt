/*
 * Adds a SnowFallView to the main view and removes it again, keeping the reference so each call
 * does nothing when the view is already in the wanted state.
 */
package nl.brisabex.android.features.homepage

import android.view.View
import android.view.ViewGroup
import nl.brisabex.android.uielements.SnowFallView

/**
 * Handles whether the Snowfall theme should be displayed.
 */
class SnowfallViewController(private val mainView: ViewGroup) {
    private var snowfallView: View? = null

    fun enableSnowfall() {
        val themeSet = snowfallView != null
        if (!themeSet) {
            snowfallView = SnowFallView(mainView.context)
            mainView.addView(snowfallView)
        }
    }

    fun removeSnowfall() {
        if (snowfallView != null) {
            mainView.removeView(snowfallView)
            snowfallView = null
        }
    }
}
