/*
 * Binds two car-financing labels inside an ad detail view. setupCarFinanceSection runs both
 * private setups, in order, against the same view and ad. The first fills the description label
 * and makes it clickable only when every gating check passes. The second sets the other label's
 * visibility from the ad's availability flag alone.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtetec.android.core.datamodel.CarsFinanceData
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.R

/**
 * Displays [CarsFinanceData.description] and [MpAd.isCarFinancingAvailable] on VIP.
 *
 */
class CarFinanceSectionBinder(
    private val analyticsTracker: AnalyticsTracker,
) {
    private fun setupCarFinance1(
        adBinding: View?,
        ad: MpAd?,
    ) {
        val carFinance = ad?.carFinance
        // Returns early without touching the label when the view or ad is null, the viewer owns
        // the ad, the finance data is not valid, or the module config has no car financing.
        if (adBinding == null || ad == null || AdOwnershipHelper.userIsOwner(ad) ||
            carFinance?.isValid != true ||
            !ModuleConfigAccessor.moduleConfig.hasCarFinancing
        ) {
            return
        }
        val carsFinanceLabel = adBinding.findViewById<TextView>(R.id.vipCarsFinancingLabel) ?: return
        val carFinanceDescription = carFinance.description
        // A blank description such as "  " is skipped, so the label keeps whatever visibility it
        // already had and gets no click listener.
        if (carFinanceDescription != null && !carFinanceDescription.isBlank()) {
            carsFinanceLabel.text = carFinanceDescription
            carsFinanceLabel.visibility = View.VISIBLE
            carsFinanceLabel.setOnClickListener {
                BrowserUtils.openUrlInChromeTab(carFinance.url)
                // Sends a VIP event with label carFinancingLink and action "Clicked" after opening
                // the link.
                analyticsTracker.sendEvent(
                    GAEventCategory.VIP,
                    LABEL_CAR_FINANCING_LINK,
                    "Clicked",
                )
            }
        }
    }

    private fun setupCarFinance2(
        adBinding: View?,
        ad: MpAd?,
    ) {
        val carFinanceLabel = adBinding?.findViewById<View>(R.id.vipCarsFinancingLabel2)
        // A null view or missing label is skipped, and a null ad or null flag counts as false
        // before toVisibility converts it.
        carFinanceLabel?.visibility = (ad?.isCarFinancingAvailable ?: false).toVisibility()
    }

    /**
     * @param adView - the whole ad view
     * @param ad - ad model, may be null
     */
    fun setupCarsFinanceSection(
        adView: View?,
        ad: MpAd?,
    ) {
        setupCarFinance1(adView, ad)
        setupCarFinance2(adView, ad)
    }

    companion object {
        private const val LABEL_CAR_FINANCING_LINK = "carFinancingLink"
    }
}
