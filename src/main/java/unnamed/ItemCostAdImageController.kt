/*
 * Shows an ad thumbnail. A usable path makes the image view visible and loads the image in the
 * background through ImageManager. A null or blank path, or a failed load, instead sets a small
 * default drawable through setImageOrGone.
 */
package unnamed

import android.view.View
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.R

class ItemCostAdImageController(
    private val binding: BuyerCheckoutAdCostBinding,
    private val imageManager: ImageManager
) {
    private fun showPlaceholder() {
        binding.adImageView.setImageOrGone(R.drawable.photo_default_small)
    }

    fun setAdImageView(path: String?) {
        // A blank path such as "  " becomes null here, so the elvis branch shows the placeholder
        // without starting a load.
        path?.takeIf(String::isNotBlank)?.also { imagePath ->
            binding.adImageView.visibility = View.VISIBLE
            imageManager.loadBitmapInBackground(
                    imagePath,
                    binding.adImageView,
                    null,
                    object : Callback {
                        override fun onError() {
                            showPlaceholder()
                        }

                        override fun onSuccess() {
                            //no-op
                        }
                    }
            )
        } ?: showPlaceholder()
    }

}
