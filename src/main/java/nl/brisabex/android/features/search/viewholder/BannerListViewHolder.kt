package nl.brisabex.android.features.search.viewholder

import nl.brisabex.android.databinding.AdmobWrapperRegularGridViewBinding
import nl.brisabex.android.features.search.controller.FlexibleSearchAdvertisingController

/**
 * List variant contributing only the marketing container; all binding logic lives in
 * BannerBaseViewHolder.
 */
class BannerListViewHolder(
    binding: AdmobWrapperRegularGridViewBinding,
    flexibleSearchAdvertisingController: FlexibleSearchAdvertisingController
) : BannerBaseViewHolder(binding.root, flexibleSearchAdvertisingController) {

    override val marketingContainer = binding.marketingContainer
}
