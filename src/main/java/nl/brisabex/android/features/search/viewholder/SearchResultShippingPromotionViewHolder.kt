/*
 * Shows a shipping promotion card with a carrier icon, title and subtitle, and reports taps by
 * adapter position.
 */
package nl.brisabex.android.features.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import nl.brisabex.android.databinding.AdSearchResultListItemShippingPromotionBinding
import nl.brisabex.android.features.search.model.ShippingPromotion

class SearchResultShippingPromotionViewHolder(
    private val binding: AdSearchResultListItemShippingPromotionBinding,
    private val carrierIconMapper: CarrierIconMapper,
    private val onItemClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once and reads absoluteAdapterPosition at tap time, so it stays correct
     * after the holder is recycled.
     */
    init {
        binding.promotionItem.setOnClickListener {
            onItemClick(absoluteAdapterPosition)
        }
    }

    fun bind(itemData: ShippingPromotion) {
        // When the mapper returns null for an unknown icon, resource 0 is used, which leaves the
        // image view without a drawable.
        binding.carrierIcon.setImageResource(
            carrierIconMapper(itemData.icon) ?: 0
        )
        // A null title or subtitle becomes empty text, so a recycled card doesn't keep the
        // previous promotion's text.
        binding.titleTextView.text = itemData.title.orEmpty()
        binding.subtitleTextView.text = itemData.subtitle.orEmpty()
    }
}
