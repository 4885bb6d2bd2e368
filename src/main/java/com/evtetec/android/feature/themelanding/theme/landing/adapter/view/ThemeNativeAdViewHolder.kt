/*
 * Binds a native advertisement row. A click passes the adapter position and the row view to
 * onClicked. update registers viewability tracking, loads the first picture and sets the
 * advertiser and description text. update returns before any tracking or binding when there is no
 * first picture URL.
 */
package com.evtetec.android.feature.themelanding.theme.landing.adapter.view

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.utils.getSafeAdapterPosition
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.themelanding.databinding.ThemePageNativeAdBinding
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem
import nl.brisabex.android.nativead.trackGaEventNativeAdViewability
import nl.brisabex.android.nativead.view.AdViewabilityTracker

class ThemeNativeAdViewHolder(
    itemView: View,
    private val onClicked: (position: Int, itemView: View) -> Unit,
    private val imageManager: ImageManager,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ThemePageNativeAdBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            getSafeAdapterPosition()?.let { position ->
                onClicked(position, itemView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun update(
        themeNativeAd: ThemeItem.ThemeNativeAdvertisement,
        viewabilityTracker: AdViewabilityTracker,
    ) {
        // Ads without a picture are not shown
        val url = themeNativeAd.media?.pictures?.getOrNull(0)?.large ?: return

        // Tracking is registered on the ad container only after the picture check, so ads with no
        // image are never tracked.
        trackGaEventNativeAdViewability(
            binding.themeNativeAdContainer,
            themeNativeAd.nativeAd,
            viewabilityTracker
        )

        imageManager.loadBitmapInBackground(
            url,
            binding.nativeAdImageView
        )

        // With no sponsored label, the advertiser text is left as it is, which can keep text from
        // a row this holder showed before.
        themeNativeAd.sponsoredLabel?.let {
            binding.nativeAdAdvertiser.text = it
        }

        binding.nativeAdDescription.text = themeNativeAd.body?.description.orEmpty()
    }
}
