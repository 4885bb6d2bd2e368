/*
 * Grid-layout variant of the native ad holder. It exposes the grid item binding's views to the
 * base class and, after the shared binding, asks the advertising controller to resize the whole
 * item and its image for the grid.
 */
package nl.brisabex.android.features.search.viewholder

import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.databinding.SearchNativeAdInGridviewBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController
import nl.brisabex.android.nativead.model.NativeAdEventListener
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.view.NativeAdContainer

class NativeAdGridViewHolder(
    private val binding: SearchNativeAdInGridviewBinding,
    nativeAdEventListener: NativeAdEventListener,
    flexibleSearchAdvertisingController: LrpAdvertisingController,
) : NativeAdBaseViewHolder(binding.root, nativeAdEventListener, flexibleSearchAdvertisingController) {
    /**
     * Each getter reads from the binding on access instead of caching the view.
     */
    override val nativeAdContainer: NativeAdContainer
        get() = binding.searchNativeAdContainer
    override val nativeAdImageView: ImageView
        get() = binding.nativeAdImageView
    override val sponsoredByTitle: TextView
        get() = binding.sponsoredByTitle
    override val nativeAdDescription: TextView
        get() = binding.nativeAdDescription
    override val nativeAdClickOutText: TextView
        get() = binding.nativeAdClickOutText

    /**
     * Both controller calls run after super.bind, so their sizing is applied after the base class
     * has set the image view's aspect ratio and started the picture load.
     */
    override fun bind(nativeAdvertisement: NativeAdvertisement) {
        super.bind(nativeAdvertisement)
        flexibleSearchAdvertisingController.updateItemHeightForGridView(itemView)
        flexibleSearchAdvertisingController.updateImageHeightForGridView(nativeAdImageView)
    }
}
