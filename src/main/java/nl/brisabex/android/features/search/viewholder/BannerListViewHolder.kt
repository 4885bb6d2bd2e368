/*
 * Banner holder for the list layout: it supplies only the binding's marketing container and uses
 * the base bind with no span call.
 */
package nl.brisabex.android.features.search.viewholder

import nl.brisabex.android.databinding.AdmobWrapperListViewBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

class BannerListViewHolder(
    binding: AdmobWrapperListViewBinding,
    flexibleSearchAdvertisingController: LrpAdvertisingController
) : BannerBaseViewHolder(binding.root, flexibleSearchAdvertisingController) {

    override val marketingContainer = binding.marketingContainer
}
