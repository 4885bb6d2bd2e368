/*
 * Extends the shared album picker into a gallery screen for editing a seller profile. getIntent
 * launches it with the extra selection_limit set to 1 and auto_finish set to true. onCreate adds a
 * camera button that ends the screen with RESULT_OK and a TakePicture result stored under
 * EXTRA_GALLERY_RESULT.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.gallery.GalleryAlbumsActivity
import java.io.Serializable

class SellerProfileEditGalleryActivity : GalleryAlbumsActivity() {
    companion object {
        const val EXTRA_GALLERY_RESULT = "gallery_result"

        fun getIntent(activity: Activity): Intent {
            return Intent(
                activity,
                SellerProfileEditGalleryActivity::class.java
            ).apply {
                putExtra("selection_limit", 1)
                putExtra("auto_finish", true)
            }
        }
    }

    /**
     * This is Serializable so it can be stored in the result Bundle with putSerializable.
     * TakePicture is a singleton object, so the receiver can match it with an is check.
     */
    sealed class GalleryResult : Serializable {
        object TakePicture : GalleryResult()
    }

    private fun returnAsResult(result: GalleryResult) {
        val data = Bundle()
        data.putSerializable(EXTRA_GALLERY_RESULT, result)
        finishWithResult(
            Activity.RESULT_OK,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The camera button is shown here, and a click on it ends the screen with TakePicture
        // instead of a chosen image.
        binding.cameraFab.run {
            show()
            setOnClickListener {
                returnAsResult(GalleryResult.TakePicture)
            }
        }

        // toolbar is nullable, so the title is set only when a toolbar exists.
        toolbar?.setTitle(R.string.choosePicturesTitle)
    }
}
