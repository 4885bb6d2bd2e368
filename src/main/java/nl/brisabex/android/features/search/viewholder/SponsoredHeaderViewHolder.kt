/*
 * Fills a recycled search header with a native advertisement's media, sponsor, body and action
 * text. The optional media controller gets the root view first in bind, then each binding
 * extension sets one group of views.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.SearchSponsoredHeaderBinding
import nl.brisabex.android.features.search.nativead.SponsoredSearchMediaViewController
import nl.brisabex.android.nativead.model.NativeAdvertisement

class SponsoredHeaderViewHolder(
    view: View,
    private val sponsoredSearchMediaViewController: SponsoredSearchMediaViewController?,
    private val onInfoClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding = SearchSponsoredHeaderBinding.bind(view)

    /**
     * Set once per holder; the position is read at click time, so it follows moves after binding.
     */
    init {
        binding.infoIcon?.setOnClickListener {
            onInfoClick(absoluteAdapterPosition)
        }
    }

    private fun SearchSponsoredHeaderBinding.setInfoButton(nativeAdvertisement: NativeAdvertisement) {
        // Only non-blank infoUrl shows the icon; null or whitespace hides it.
        infoIcon?.isVisible = !nativeAdvertisement.infoUrl.isNullOrBlank()
    }

    private fun SearchSponsoredHeaderBinding.setSponsorName(nativeAdvertisement: NativeAdvertisement) {
        sponsorName.text = nativeAdvertisement.advertiser?.name.orEmpty()
        // A null advertiser or name gives empty text, hiding the name and, through the copied
        // visibility, its label.
        sponsorName.isVisible = sponsorName.text.isNotBlank()
        sponsoredByLabelStatic.visibility = sponsorName.visibility
    }

    private fun SearchSponsoredHeaderBinding.setSponsoredHeaderAction(nativeAdvertisement: NativeAdvertisement) {
        // orEmpty clears text left by a previously bound ad.
        sponsoredHeaderClickOut.text = nativeAdvertisement.action?.label.orEmpty()
    }

    private fun SearchSponsoredHeaderBinding.setSponsoredHeaderBody(nativeAdvertisement: NativeAdvertisement) {
        sponsoredHeaderBody.text = nativeAdvertisement.body?.description.orEmpty()
    }

    fun bind(nativeAdvertisement: NativeAdvertisement) {
        sponsoredSearchMediaViewController?.setAd(binding.root, nativeAdvertisement)
        binding.setInfoButton(nativeAdvertisement)
        binding.setSponsorName(nativeAdvertisement)
        binding.setSponsoredHeaderBody(nativeAdvertisement)
        binding.setSponsoredHeaderAction(nativeAdvertisement)
    }
}
