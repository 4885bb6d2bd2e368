/*
 * Fills the VIP ad-status area: the view count, the placement date, the extend-ad button, a bottom
 * line with views and age, and the boosted-views bubble. setViewsSince derives visibility flags
 * from the ad and from the expiration date passed in the fragment arguments. It then applies them
 * to each view it finds. setClickListener makes the extend button start the extend flow through a
 * new VipExtendAdController.
 */
package nl.brisabex.android.features.vip.controllers

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import java.util.Date
import java.util.Locale
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipViewModel

/**
 * Controller which takes care of the information about the current ad, like when it was posted or how many views it has. Also the 'extend ad' button is controlled here.
 */
internal class VipViewSinceController(
    val hzUserSettings: HzUserSettings,
) {

    /**
     * Reads the Date stored under adExpirationDate in the fragment arguments and formats it in
     * Dutch; missing arguments or a missing date give an empty string.
     */
    private fun VipFragment.formattedExpirationDateFromArguments() =
        arguments?.let {
            (it.getSerializable("adExpirationDate") as Date?)?.let { date ->
                HzDateFormatter.instance.getFormattedDateInDutch(date)
            }
        }.orEmpty()

    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        viewModel: VipViewModel,
        navigationRouter: VipNavigationRouter
    ) {
        view?.findViewById<View>(R.id.vipExpired)?.setOnClickListener {
            // The view model's item is read at click time, so the extend flow gets the item
            // current at that moment.
            VipExtendAdController(hzUserSettings).tryToExtendAd(fragment, viewModel.item, navigationRouter)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setViewsSince(view: View?, ad: MpAd?, fragment: VipFragment) {
        // basic properties of ad (these could return null!)
        ad ?: return
        view ?: return
        val context = view.context
        val slogan = ad.slogan
        val expirationString = fragment.formattedExpirationDateFromArguments()
        val startDate = ad.startDate

        // View activity
        val isVisibleNormal = ad.isNormalAd && slogan.isNullOrBlank()
        val isVisibleAdmarkt = ad.isAdmarktAd
        val isExtendVisible = ad.isExtensionAllowed && !expirationString.isNullOrBlank()
        val isViewsVisible = !ad.isSuspended && ad.isComplete

        // Views
        view.findViewById<TextView>(R.id.vipViews)?.let {
            it.visibility = if (isVisibleNormal && isViewsVisible) View.VISIBLE else View.GONE
            it.text = (ad.views ?: 0).toString()
        }
        // Since date
        view.findViewById<TextView>(R.id.vipPlaced)?.let {
            // The placed date gives way to the extend button: a complete, unsuspended, extendable
            // ad with an expiration date shows the button and hides this line.
            it.visibility = if (!isExtendVisible && isViewsVisible && (isVisibleNormal || isVisibleAdmarkt)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A missing start date reads as today rather than as a relative time.
            it.text = if (startDate == null) {
                context.getString(com.evtetec.android.core.appresources.R.string.today)
            } else {
                HzDateFormatter.instance.getTimeRelative(startDate)
            }
        }
        // Button for extending ad
        val expirationButton = view.findViewById<TextView>(R.id.vipExpired)
        if (expirationButton != null) {
            expirationButton.visibility = if (isExtendVisible && isViewsVisible) View.VISIBLE else View.GONE
            expirationButton.text = expirationString
        }
        // Bottom field with overall counts
        view.findViewById<TextView>(R.id.vipViewsBottom)?.let {
            it.visibility = if (!isVisibleNormal) View.VISIBLE else View.GONE
            it.text = java.lang.String.format(
                Locale.ENGLISH,
                context.getString(com.evtetec.android.core.appresources.R.string.vipViewCountFormat),
                ad.views,
                HzDateFormatter.instance.getTimeRelative(startDate)
            )
        }
        // Boosted bubble
        view.findViewById<BoostedViewsCounterView>(R.id.vipBoostedViews)?.let {
            it.show(
                ad.toBoostedCounterViewState()
            )
        }
    }
}

/**
 * Null boostedCounts passes null for both the view count and the maximum to the bubble's state.
 */
private fun MpAd.toBoostedCounterViewState(): BoostedViewsCounterView.ViewState {
    val viewsCount = boostedCounts?.viewCount
    val maxCount = boostedCounts?.maxCount
    return BoostedViewsCounterView.ViewState(viewsCount, maxCount)
}
