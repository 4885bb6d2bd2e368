/*
 * Grid banner holder: it runs the base bind, then calls fullSpan with enabled true, where the
 * Adsense grid holder passes false.
 */
package nl.brisabex.android.features.search.viewholder

import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.databinding.AdmobWrapperRegularGridViewBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

class BannerGridViewHolder(
        binding: AdmobWrapperRegularGridViewBinding,
        flexibleSearchAdvertisingController: LrpAdvertisingController,
        private val fullSpanner: FullSpanner
) : BannerBaseViewHolder(binding.root, flexibleSearchAdvertisingController) {

    override val marketingContainer = binding.marketingContainer

    override fun bind(position: Int) {
        super.bind(position)
        // fullSpan runs right after the base bind, even when the banner fetch was posted and has
        // not run yet.
        fullSpanner.fullSpan(this, true)
    }
}
