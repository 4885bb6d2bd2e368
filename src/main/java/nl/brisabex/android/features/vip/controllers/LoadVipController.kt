/*
 * Shows or hides the lower VIP block and its loading indicator inside a given view. The view
 * model's current ad decides whether the loading indicator is shown; both methods do nothing when
 * the view or the ad is missing.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipViewModel

class LoadVipController(
    private val viewModel: VipViewModel,
) {

    private fun shouldAdBeLoadedInBackground(ad: MpAd): Boolean {
        val responseIsComplete = ad.isComplete
        val adSuspended = ad.isSuspended
        val adClosed = ad.isClosed
        val adExpired = ad.isExpired
        // Loading stays visible only for an incomplete ad that is not suspended, closed or
        // expired; an incomplete but expired ad, for example, gives false.
        val shouldAdBeLoadedInBackground = !responseIsComplete && !adSuspended && !adClosed && !adExpired

        return shouldAdBeLoadedInBackground
    }

    fun setLoadingViewsVisibility(view: View?) {
        val ad = viewModel.item ?: return
        view?.findViewById<View>(R.id.lowerVipBlockLoading)?.apply {
            visibility = if (shouldAdBeLoadedInBackground(ad)) View.VISIBLE else View.GONE
        }
    }

    fun showLowerBlockVisibility(view: View?, show: Boolean) {
        view ?: return
        val lowerVipBlock = view.findViewById<View>(R.id.lowerVipBlock) ?: return
        val newVisibility = if (show) View.VISIBLE else View.GONE
        lowerVipBlock.visibility = newVisibility
    }
}
