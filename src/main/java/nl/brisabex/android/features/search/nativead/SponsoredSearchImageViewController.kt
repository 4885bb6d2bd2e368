/*
 * Shows the sponsored search header as a still image: it picks an image URL, loads it in the
 * background through the image manager, and hides the view when there is no URL or loading fails.
 * show makes the view visible, loads the image and then starts viewability tracking on the header
 * root with the tracker passed in.
 */
package nl.brisabex.android.features.search.nativead

import android.view.View
import unnamed.Callback
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.MpApplication
import nl.brisabex.android.databinding.SearchSponsoredHeaderBinding
import nl.brisabex.android.nativead.trackGaEventNativeAdImageLoadingFailed
import nl.brisabex.android.nativead.trackGaEventNativeAdViewability
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.view.AdViewabilityTracker

/**
 * Controller for the sponsored header image.
 */
class SponsoredSearchImageViewController(
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
    private val nativeAdViewabilityTracker: AdViewabilityTracker,
) {

    private fun trackGaEventHeaderViewability(
        binding: SearchSponsoredHeaderBinding,
        nativeAdvertisement: NativeAdvertisement,
    ) {
        trackGaEventNativeAdViewability(binding.root, nativeAdvertisement, nativeAdViewabilityTracker)
    }

    fun setSponsoredHeaderImage(
        binding: SearchSponsoredHeaderBinding,
        nativeAdvertisement: NativeAdvertisement,
        forceBackgroundImageUrl: String? = null,
    ) {
        // An explicit URL wins; otherwise the large version of the first picture is used, and any
        // missing link in that chain yields null.
        val backgroundImageUrl = forceBackgroundImageUrl ?: nativeAdvertisement.media?.pictures?.getOrNull(0)?.large
        val sponsoredHeaderImageView = binding.sponsoredHeaderImageView

        if (!backgroundImageUrl.isNullOrBlank()) {
            sponsoredHeaderImageView.visibility = View.VISIBLE
            imageManager.loadBitmapInBackground(
                backgroundImageUrl,
                sponsoredHeaderImageView,
                callback = object : Callback {

                    override fun onSuccess() {
                    }

                    override fun onError() {
                        // INVISIBLE hides the failed image but keeps its layout space; the failure
                        // is tracked only when the ad has an id.
                        sponsoredHeaderImageView.visibility = View.INVISIBLE
                        nativeAdvertisement.id?.let { id ->
                            trackGaEventNativeAdImageLoadingFailed(id)
                        }
                    }
                },
            )
        } else {
            // A null or blank URL hides the image without loading anything.
            sponsoredHeaderImageView.visibility = View.INVISIBLE
        }
    }

    fun show(
        binding: SearchSponsoredHeaderBinding,
        nativeAdvertisement: NativeAdvertisement,
    ) {
        binding.sponsoredHeaderImageView.visibility = View.VISIBLE
        // This turns the view back to INVISIBLE when no image URL is found.
        setSponsoredHeaderImage(binding, nativeAdvertisement)
        trackGaEventHeaderViewability(binding, nativeAdvertisement)
    }
}
