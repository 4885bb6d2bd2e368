/*
 * Binds a themed native ad row. A click on the root reports the holder's position and item view.
 * update starts viewability tracking, loads the first large picture, and sets the sponsored label
 * and description.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.nativead.view.AdViewabilityTracker

internal class ThemeNativeAdViewHolder(
    itemView: View,
    private val onClicked: (position: Int, view: View) -> Unit,
    private val imageManager: ImageManager
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ThemePageNativeAdBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // No click callback fires when safeAdapterPosition is null.
            safeAdapterPosition?.let { position ->
                onClicked(position, itemView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun update(themeNativeAd: ThemeItem.ThemeNativeAdvertisement, viewabilityTracker: AdViewabilityTracker) {
        // When there is no first large picture, the method returns before tracking or binding
        // anything.
        val mainAdImageUrl = themeNativeAd.media?.pictures?.getOrNull(0)?.large ?: return

        trackGaEventNativeAdViewability(binding.themeNativeAdContainer, themeNativeAd.nativeAd, viewabilityTracker)

        imageManager.loadBitmapInBackground(
            mainAdImageUrl,
            binding.nativeAdImageView
        )
        // A null label leaves the current text unchanged.
        themeNativeAd.sponsoredLabel?.let {
            binding.nativeAdAdvertiser.text = it
        }

        binding.nativeAdDescription.text = themeNativeAd.body?.description ?: ""
    }
}
