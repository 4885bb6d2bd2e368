package com.evtetec.android.core.ui.view

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.evtetec.android.core.designsystemtokens.R

class QuickStartOnBoardingViewController {
    private fun TapTarget.buildTapTargetView(applicationContext: Context): TapTarget {
        // getFont can return null; the later font!! then throws if the brand font cannot be
        // loaded.
        val font = ResourcesCompat.getFont(applicationContext, R.font.brand)
        // Colors are passed as resource ids, which TapTarget resolves itself.
        return outerCircleColor(R.color.signalActionDefault)
            .outerCircleAlpha(0.96f)
            .targetCircleColor(com.evtetec.android.core.appresources.R.color.white)
            .titleTextSize(18)
            .titleTextColor(com.evtetec.android.core.appresources.R.color.textAndIconsInverse)
            .descriptionTextSize(18)
            .descriptionTextColor(com.evtetec.android.core.appresources.R.color.textAndIconsInverse)
            .descriptionTextAlpha(0.8f)
            .titleTypeface(font!!)
            .dimColor(com.evtetec.android.core.appresources.R.color.black)
            .drawShadow(true)
            .cancelable(true)
            .transparentTarget(true)
    }

    private fun getTapTargetListener(listener: Listener): TapTargetView.Listener {
        return object : TapTargetView.Listener() {
            override fun onTargetClick(view: TapTargetView) {
                // Calls super first so the library's default dismissal runs before the caller is
                // notified.
                super.onTargetClick(view)
                listener.onTargetClick()
            }

            override fun onTargetCancel(view: TapTargetView?) {
                // As with clicks, the default dismissal runs before the listener's cancel
                // callback.
                super.onTargetCancel(view)
                listener.onTargetCancel()
            }
        }
    }

    /**
     * Displays the @param title and @param description in a visual display mode for a MenuItem based onboarding
     * @param activity the activity executing the showcase onboarding
     * @param toolbar the application toolbar
     * @param menuId the menu item id
     * @param title the quick start title
     * @param description the quick start description
     * @param listener the listener for the cancel and target navigation button
     */
    fun showTapTargetForMenuItem(
        activity: Activity,
        toolbar: Toolbar,
        @IdRes menuId: Int,
        title: String,
        description: String,
        listener: Listener,
    ) {
        // The menu item is located through the toolbar, so menuId must belong to that toolbar's
        // menu.
        val target = TapTarget.forToolbarMenuItem(toolbar, menuId, title, description)
        TapTargetView.showFor(
            activity,
            target.buildTapTargetView(activity.applicationContext),
            getTapTargetListener(listener),
        )
    }

    /**
     * Displays the @param title and @param description in a visual display mode for a View based onboarding
     * @param activity the activity executing the showcase onboarding
     * @param targetView the view to be highlighted
     * @param title the quick start title
     * @param description the quick start description
     * @param tapTargetRadius the target radius, or DEFAULT_TARGET_VIEW_WIDTH to keep the default one
     * @param listener the listener for the cancel and target navigation button
     */
    fun showTapTargetForView(
        activity: Activity,
        targetView: View,
        title: String,
        description: String,
        tapTargetRadius: Int,
        listener: Listener,
    ) {
        val target = TapTarget.forView(targetView, title, description)
        // The application context is used only to load the font.
        val builtTapTarget = target.buildTapTargetView(activity.applicationContext)
        // Only a radius other than the sentinel overrides the library default.
        if (tapTargetRadius != DEFAULT_TARGET_VIEW_WIDTH) {
            // targetRadius changes this TapTarget in place, so its return value need not be kept.
            builtTapTarget.targetRadius(tapTargetRadius)
        }
        TapTargetView.showFor(activity, builtTapTarget, getTapTargetListener(listener))
    }

    /**
     * Exposed class to Java which can be used from java listener
     */
    open class Listener {
        /**
         * Empty defaults let Java callers override only the callbacks they need.
         */
        open fun onTargetCancel() {}

        open fun onTargetClick() {}
    }

    companion object {
        /**
         * Sentinel for showTapTargetForView meaning the library's default target radius is kept.
         */
        const val DEFAULT_TARGET_VIEW_WIDTH = -1
    }
}
