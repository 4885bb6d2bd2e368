package nl.brisabex.android.features.search.viewholder

import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.databinding.AdsenseNativeStaggeredGalleryItemBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

class AdsenseGridViewHolder(
        binding: AdsenseNativeStaggeredGalleryItemBinding,
        private val flexibleSearchAdvertisingController: LrpAdvertisingController,
        private val fullSpanner: FullSpanner
) : AdsenseBaseViewHolder(binding.root, flexibleSearchAdvertisingController) {

    override val marketingContainer = binding.marketingContainer

    /**
     * Base bind runs first, then this passes enabled = false to fullSpan and lets the controller
     * adjust the grid item height.
     */
    override fun bind(position: Int) {
        super.bind(position)
        fullSpanner.fullSpan(this, enabled = false)
        flexibleSearchAdvertisingController.updateItemHeightForGridView(itemView)
    }
}
