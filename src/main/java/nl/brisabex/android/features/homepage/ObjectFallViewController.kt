/*
 * Adds a GenericObjectFallView over the main view at most once at a time, removes it again after
 * 30 seconds, and reports each start as an analytics event.
 */
package nl.brisabex.android.features.homepage

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.view.GenericObjectFallView

/**
 * Handles whether the GenericObjectFallView theme should be displayed.
 */
class ObjectFallViewController(
    private val mainView: ViewGroup,
    private val analyticsTracker: AnalyticsTracker
) {
    private var genericObjectFallView: View? = null

    private fun enableTheme() {
        if (genericObjectFallView == null) {
            genericObjectFallView = GenericObjectFallView(mainView.context)
            mainView.addView(genericObjectFallView)

            // Runs on the main looper 30000 ms later. If the view was already removed, it finds
            // nothing and does nothing.
            Handler(Looper.getMainLooper()).postDelayed({ removeTheme() }, 30000)
            analyticsTracker.sendEvent(GAEventCategory.EASTER_EGG, "shakenNotStirred", "started")
        }
    }

    fun removeTheme() {
        // While the main view is not attached to a window, nothing is removed and the reference is
        // kept, so toggleHomepageTheme will not start the theme again.
        if (genericObjectFallView != null && mainView.isAttachedToWindow) {
            mainView.removeView(genericObjectFallView)
            genericObjectFallView = null
        }
    }

    fun toggleHomepageTheme() {
        // Only starts the theme; calling it while the view is shown has no effect.
        val themeSet = genericObjectFallView != null
        if (!themeSet) {
            enableTheme()
        }
    }
}
