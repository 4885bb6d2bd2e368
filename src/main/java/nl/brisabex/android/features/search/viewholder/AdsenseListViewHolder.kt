/*
 * Adsense holder for the list layout: it supplies only the binding's marketing container and keeps
 * the base bind unchanged.
 */
package nl.brisabex.android.features.search.viewholder

import nl.brisabex.android.databinding.AdsenseWrapperListViewBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

class AdsenseListViewHolder(
    binding: AdsenseWrapperListViewBinding,
    flexibleSearchAdvertisingController: LrpAdvertisingController
) : AdsenseBaseViewHolder(binding.root, flexibleSearchAdvertisingController) {

    override val marketingContainer = binding.marketingContainer
}
