/*
 * Shows the car-finance entry points on an ad's detail screen for visitors who do not own the ad.
 * setupCarsFinanceSection is the only public entry and runs both setups in turn. The first fills
 * and wires a clickable label from the ad's finance data, and the second shows or hides another
 * label from a single flag on the ad.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.openUrlInChromeTab
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils

class VipCarFinanceViewController(
    private val analyticsTracker: AnalyticsTracker,
) {
    private fun setupCarFinance1(
        rootView: View?,
        ad: MpAd?,
    ) {
        val cfd = ad?.carFinance

        // Owners of the ad get no finance link, and neither do calls without a view or an ad.
        if (rootView == null || ad == null || VipUtils.userIsOwner(ad)) {
            return
        }

        // When the ad carries no finance data the method stops here, before any view is touched.
        val isValid = cfd?.isValid() ?: return

        if (isValid && Component.moduleConfig.hasCarFinancing) {
            rootView.findViewById<TextView?>(R.id.vipCarsFinancingLabel)?.apply {
                val desc = cfd.description
                // A blank description leaves the label exactly as the layout defined it.
                if (!desc.isNullOrBlank()) {
                    text = desc
                    visibility = View.VISIBLE
                    setOnClickListener {
                        cfd.url.openUrlInChromeTab()
                        // The tab opens before the click event is sent.
                        analyticsTracker.sendEvent(GAEventCategory.VIP, "carFinancingLink", "Clicked")
                    }
                }
            }
        }
    }

    private fun setupCarFinance2(
        rootView: View?,
        ad: MpAd?,
    ) {
        rootView?.findViewById<View?>(R.id.vipCarsFinancingLabel2)?.apply {
            // A null ad or a null flag counts as false, so the label is hidden.
            visibility = (ad?.isCarFinancingAvailable ?: false).toVisibility()
        }
    }

    fun setupCarsFinanceSection(
        rootView: View?,
        ad: MpAd?,
    ) {
        // The second setup has no owner check, so owners can still see the second label.
        setupCarFinance1(rootView, ad)
        setupCarFinance2(rootView, ad)
    }
}
