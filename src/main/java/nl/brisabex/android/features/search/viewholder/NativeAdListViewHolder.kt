/*
 * List-layout variant of the native ad holder, which only maps the list item binding's container,
 * image and text views onto the base class. It keeps the base bind unchanged, so list ads get the
 * picture, texts, click handling and viewability tracking without the grid's extra sizing.
 */
package nl.brisabex.android.features.search.viewholder

import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.databinding.SearchNativeAdInListviewBinding
import nl.brisabex.android.features.search.controller.LrpAdvertisingController
import nl.brisabex.android.nativead.model.NativeAdEventListener
import nl.brisabex.android.nativead.view.NativeAdContainer

class NativeAdListViewHolder(
    private val binding: SearchNativeAdInListviewBinding,
    nativeAdEventListener: NativeAdEventListener,
    flexibleSearchAdvertisingController: LrpAdvertisingController,
) : NativeAdBaseViewHolder(binding.root, nativeAdEventListener, flexibleSearchAdvertisingController) {
    /**
     * These getters must point at views inside binding.root, the view passed to the base class, or
     * clicks and content would land on different views.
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
}
