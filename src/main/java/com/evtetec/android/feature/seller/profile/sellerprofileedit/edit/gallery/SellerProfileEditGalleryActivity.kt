/*
 * Extends the shared album picker with a camera button that closes the screen with RESULT_OK and a
 * Bundle holding GalleryResult.TakePicture under EXTRA_GALLERY_RESULT, which the caller reads by
 * that key.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.gallery

import android.app.Activity
import android.os.Bundle
import com.evtetec.android.core.ui.gallery.GalleryAlbumsActivity
import java.io.Serializable
import unnamed.AppResources

class SellerProfileEditGalleryActivity : GalleryAlbumsActivity() {

    private fun returnAsResult(result: GalleryResult) {
        val data = Bundle()
        data.putSerializable(EXTRA_GALLERY_RESULT, result)
        finishWithResult(Activity.RESULT_OK, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cameraFab.show()
        binding.cameraFab.setOnClickListener {
            returnAsResult(GalleryResult.TakePicture)
        }

        toolbar?.setTitle(AppResources.StringIds.choosePicturesTitle)
    }

    /**
     * Serializable so that putSerializable can place it in the result Bundle, and TakePicture is
     * an object, so one instance is reused.
     */
    sealed class GalleryResult : Serializable {
        object TakePicture : GalleryResult()
    }

    companion object {
        const val EXTRA_GALLERY_RESULT: String = "gallery_result"
    }
}
