/*
 * Binds a native advertisement into a recycled search-result row. Subclasses supply the container,
 * image and text views from their layout binding. The shared bind fills those views, sets the
 * click handler and reports viewability to the advertising controller. Image load failures are
 * reported to the same controller from the image manager callback, and subclasses may extend bind
 * after calling it.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import unnamed.Callback
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.MpApplication
import nl.brisabex.android.features.search.controller.LrpAdvertisingController
import nl.brisabex.android.nativead.model.NativeAdEventListener
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.view.NativeAdContainer

abstract class NativeAdBaseViewHolder(
    itemView: View,
    private val nativeAdEventListener: NativeAdEventListener,
    val flexibleSearchAdvertisingController: LrpAdvertisingController,
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bounds for the image width-over-height ratio in setAspectRatio: 1.0 when the picture has no
     * usable size, and never below 0.75.
     */
    companion object {
        const val ASPECT_RATIO_DEFAULT = 1.0f
        const val ASPECT_RATIO_MIN = 0.75f
    }

    abstract val nativeAdContainer: NativeAdContainer

    abstract val nativeAdImageView: ImageView

    abstract val sponsoredByTitle: TextView

    abstract val nativeAdDescription: TextView

    abstract val nativeAdClickOutText: TextView

    /**
     * Starts an asynchronous load of the picture's medium URL into the image view, showing the
     * loading_onwhite drawable meanwhile; only failure has an effect, which reports the ad to the
     * controller.
     */
    private fun loadPictureInTheBackground(picture: MpPicture, nativeAdvertisement: NativeAdvertisement) {
        imageManager.loadBitmapInBackground(picture.medium, nativeAdImageView, R.drawable.loading_onwhite, object : Callback {
            override fun onError() {
                trackNativeAdImageLoadingFailed(nativeAdvertisement)
            }

            override fun onSuccess() {
            }
        }, false, true)
    }

    /**
     * Uses width divided by height, floored at ASPECT_RATIO_MIN: 300x600 gives 0.5, which is
     * raised to 0.75, while 800x600 gives about 1.33 and is kept. A null ratio or a zero side,
     * which would divide by zero or give 0, falls back to 1.0.
     */
    private fun setAspectRatio(imageViewWithAspectRatio: ImageViewWithAspectRatio, picture: MpPicture) {
        val aspectRatio = picture.aspectRatio
        if (aspectRatio != null && aspectRatio.width != 0 && aspectRatio.height != 0) {
            val ratio = aspectRatio.width.toFloat() / aspectRatio.height
            if (ratio < ASPECT_RATIO_MIN) {
                imageViewWithAspectRatio.aspectRatio = ASPECT_RATIO_MIN
            } else {
                imageViewWithAspectRatio.aspectRatio = ratio
            }
        } else {
            imageViewWithAspectRatio.aspectRatio = ASPECT_RATIO_DEFAULT
        }
    }

    private fun setClickListener(nativeAdvertisement: NativeAdvertisement) {
        // Replaces any listener left from an earlier bind; clicks on an ad without an id do
        // nothing.
        itemView.setOnClickListener {
            if (nativeAdvertisement.id != null) {
                nativeAdEventListener.onNativeAdClicked(nativeAdvertisement.id, nativeAdvertisement.action)
            }
        }
    }

    private fun setPicture(nativeAdvertisement: NativeAdvertisement) {
        // Only the first picture is used; missing media, a missing list or an empty list all give
        // null.
        val picture = nativeAdvertisement.media?.pictures?.let { pictures ->
            pictures.firstOrNull()
        }

        // The aspect ratio is applied only when the layout uses ImageViewWithAspectRatio; other
        // image views keep their own sizing.
        if (picture != null) {
            (nativeAdImageView as? ImageViewWithAspectRatio)?.let { imageView ->
                setAspectRatio(imageView, picture)
            }
            loadPictureInTheBackground(picture, nativeAdvertisement)
        } else {
            // Clears the image so a recycled holder does not keep a previous ad's picture.
            nativeAdImageView.setImageResource(0)
        }
    }

    private fun trackNativeAdImageLoadingFailed(nativeAdvertisement: NativeAdvertisement) {
        flexibleSearchAdvertisingController.trackNativeAdImageLoadingFailed(nativeAdvertisement)
    }

    private fun trackViewabilityEvent(nativeAdvertisement: NativeAdvertisement) {
        flexibleSearchAdvertisingController.trackNativeAdViewabilityEvent(nativeAdvertisement, nativeAdContainer)
    }

    open fun bind(nativeAdvertisement: NativeAdvertisement) {
        itemView.visibility = View.VISIBLE
        setPicture(nativeAdvertisement)
        // Null fields become empty text, so a recycled holder never shows an earlier ad's strings.
        sponsoredByTitle.text = nativeAdvertisement.sponsoredLabel ?: ""
        nativeAdDescription.text = nativeAdvertisement.body?.description ?: ""
        nativeAdClickOutText.text = nativeAdvertisement.action?.label ?: ""
        setClickListener(nativeAdvertisement)
        // Viewability is reported with the container on every bind, after all content has been
        // set.
        trackViewabilityEvent(nativeAdvertisement)
    }
}
