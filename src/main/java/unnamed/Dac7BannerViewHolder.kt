package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.R

/**
 * The DAC7 awareness banner in the search results, shown in the promotion row: a tap opens the
 * information, the dismiss button closes the banner.
 */
class Dac7BannerViewHolder(
    private val binding: ShippingPromotionBinding,
    private val fullSpanner: FullSpanner,
    onClose: () -> Unit,
    onClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.promotionItem.setOnClickListener { onClick() }
        binding.dismissImageButton.setOnClickListener { onClose() }
    }

    fun bind() {
        fullSpanner.fullSpan(this, true)
        binding.carrierIcon.setImageDrawable(null)
        binding.titleTextView.setText(R.string.DAC7AwarenessBannerTitle)
        binding.subtitleTextView.setText(R.string.DAC7AwarenessBannerSubtitle)
    }
}
