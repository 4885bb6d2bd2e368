package nl.brisabex.android.features.vip.controllers

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipTrustIndicatorsFragment
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.TrustIndicator
import nl.brisabex.android.features.vip.VipFragment

@StabilityInferred(parameters = 0)
internal class VipTrustIndicatorController {

    fun showTrustIndicators(ad: MpAd?, fragment: VipFragment) {
        // A null ad or null highlight list returns early. An empty list also adds nothing, so a
        // fragment already in the block stays there. A non-empty list replaces it.
        // The ad carries the core indicators; the list fragment takes the nl ones (with their logos).
        val trustIndicators: List<TrustIndicator> =
            ad?.highlights?.map { TrustIndicator().apply { label = it.label; tooltip = it.tooltip; type = it.type } } ?: return

        val size = trustIndicators.size
        if (size > 0) {
            fragment.childFragmentManager
                .beginTransaction()
                .replace(R.id.vip_trust_indicators_block, VipTrustIndicatorsFragment.newInstance(trustIndicators))
                .commit()
        }
    }
}
