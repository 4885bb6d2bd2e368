/*
 * Owns the sponsored search header and sends each ad to either video or image display. One
 * viewability tracker and one video completion tracker, both fed by the event listener, are built
 * here and shared with the child controllers, and the image controller is also handed to the video
 * controller. destroy clears the video controller first and then releases both trackers, so the
 * instance should not be reused afterwards.
 */
package nl.brisabex.android.features.search.nativead

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.databinding.SearchSponsoredHeaderBinding
import nl.brisabex.android.nativead.model.NativeAdEventListener
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeVideoAdCompletionTracker

/**
 * Main entry point for the management of sponsored search header.
 */
class SponsoredSearchMediaViewController(
    private val nativeAdEventListener: NativeAdEventListener,
    imageManager: ImageManager,
    analyticsTracker: AnalyticsTracker,
) {
    private val nativeAdViewabilityTracker = AdViewabilityTracker(nativeAdEventListener)
    private val videoAdCompletionTracker = NativeVideoAdCompletionTracker(nativeAdEventListener, analyticsTracker)

    private val sponsoredSearchImageViewController = SponsoredSearchImageViewController(
        imageManager,
        nativeAdViewabilityTracker,
    )

    private val sponsoredSearchVideoViewController = SponsoredSearchVideoViewController(
        nativeAdViewabilityTracker,
        videoAdCompletionTracker,
        sponsoredSearchImageViewController,
    )

    /**
     * Registers the video controller's child attach listener on the [RecyclerView].
     */
    fun addChildAttachListener(recyclerView: RecyclerView) {
        sponsoredSearchVideoViewController.addChildAttachListener(recyclerView)
    }

    /**
     * Clears the video controller.
     */
    fun clear() {
        sponsoredSearchVideoViewController.clear()
    }

    /**
     * Releases all resources. Use this if you will not use this controller again.
     */
    fun destroy() {
        clear()
        nativeAdViewabilityTracker.clear()
        videoAdCompletionTracker.clear()
    }

    fun setAd(containerView: View, nativeAdvertisement: NativeAdvertisement) {
        // A non-blank video URL selects video; a null media, video or URL, or a blank one, falls
        // back to the image header bound on the same container.
        if (!nativeAdvertisement.media?.video?.url.isNullOrBlank()) {
            sponsoredSearchVideoViewController.show(containerView, nativeAdvertisement)
        } else {
            val binding = SearchSponsoredHeaderBinding.bind(containerView)
            sponsoredSearchImageViewController.show(binding, nativeAdvertisement)
        }

        // The click listener is set on the whole container in both cases and replaces any earlier
        // listener on it; a null ad id is sent as an empty string.
        containerView.setOnClickListener {
            nativeAdEventListener.onNativeAdClicked(nativeAdvertisement.id ?: "", nativeAdvertisement.action)
        }
    }
}
