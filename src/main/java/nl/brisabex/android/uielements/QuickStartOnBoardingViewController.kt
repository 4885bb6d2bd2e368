/*
 * Shows a TapTargetView highlight around either a toolbar menu item or any view, over the given
 * activity. Both public methods build a TapTarget, pass it through buildTapTargetView for shared
 * colours, text sizes, font and behaviour, and then call TapTargetView.showFor with the caller's
 * listener. The view variant can also override the target radius unless the caller passes the
 * DEFAULT_TARGET_VIEW_WIDTH sentinel.
 */
package nl.brisabex.android.uielements

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

/**
 * A reusable "Quick Start" On Boarding View Controller
 */
class QuickStartOnBoardingViewController {

    companion object {
        /**
         * Sentinel radius meaning "do not set targetRadius", so the library's own radius is kept.
         */
        const val DEFAULT_TARGET_VIEW_WIDTH = -1
    }

    /**
     * The brand font is loaded from the application context on each call, and !! throws if getFont
     * returns null. The target is cancelable and transparent, so the highlighted item itself stays
     * visible inside the circle.
     */
    private fun buildTapTargetView(tapTarget: TapTarget): TapTarget {
        val typeface = ResourcesCompat.getFont(MpApplication.getAppContext(), R.font.brand)!!
        return tapTarget
            .outerCircleColor(R.color.action)
            .outerCircleAlpha(0.96f)
            .targetCircleColor(R.color.white)
            .titleTextSize(18)
            .titleTextColor(R.color.textAndIconsInverse)
            .descriptionTextSize(18)
            .descriptionTextColor(R.color.textAndIconsInverse)
            .descriptionTextAlpha(0.80f)
            .titleTypeface(typeface)
            .dimColor(R.color.black)
            .drawShadow(true)
            .cancelable(true)
            .transparentTarget(true)
    }

    fun showTapTargetForMenuItem(activity: Activity,
                                 toolbar: Toolbar,
                                 @IdRes menuId: Int,
                                 title: String,
                                 description: String,
                                 tapTargetListener: TapTargetView.Listener) {

        // The target is found by menuId inside the given toolbar.
        val tapTarget = TapTarget.forToolbarMenuItem(toolbar, menuId, title, description)
        TapTargetView.showFor(activity, buildTapTargetView(tapTarget), tapTargetListener)
    }

    fun showTapTargetForView(activity: Activity,
                             targetView: View,
                             title: String,
                             description: String,
                             tapTargetRadius: Int,
                             tapTargetListener: TapTargetView.Listener) {
        val tapTarget = TapTarget.forView(targetView, title, description)
        val finalTapTarget = buildTapTargetView(tapTarget)
        // Any value except -1 is applied as the radius, for example 40 sets targetRadius(40) while
        // -1 leaves the default.
        if (tapTargetRadius != DEFAULT_TARGET_VIEW_WIDTH) {
            finalTapTarget.targetRadius(tapTargetRadius.toInt())
        }
        TapTargetView.showFor(activity, finalTapTarget, tapTargetListener)
    }

}
