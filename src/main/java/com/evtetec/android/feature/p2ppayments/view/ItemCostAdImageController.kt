/*
 * Fills the ad image on the checkout cost view: a non-blank URL makes the image visible and is
 * loaded in the background through the image manager, while a null or blank URL, or a failed load,
 * shows the default small photo through setImageOrGone instead.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.view.View
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.setImageOrGone
import com.evtetec.android.core.utils.images.Callback
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.p2ppayments.databinding.BuyerCheckoutAdCostBinding

class ItemCostAdImageController(private val binding: BuyerCheckoutAdCostBinding, private val imageManager: ImageManager) {

    private fun showPlaceholder() {
        binding.adImageView.setImageOrGone(R.drawable.photo_default_small)
    }

    fun setAdImageView(imageUrl: String?) {
        // ifBlank turns whitespace-only URLs into null so they take the placeholder path.
        imageUrl?.ifBlank { null }?.let {
            binding.adImageView.visibility = View.VISIBLE
            imageManager.loadBitmapInBackground(it, binding.adImageView, null, object : Callback {
                override fun onError() {
                    showPlaceholder()
                }
                override fun onSuccess() {
                    /* Not implemented. */
                }
            })
        } ?: showPlaceholder()
    }
}
