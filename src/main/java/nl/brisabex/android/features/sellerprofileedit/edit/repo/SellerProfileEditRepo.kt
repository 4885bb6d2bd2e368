/*
 * Declares a repository for loading a user's seller profile form, saving a profile body and
 * uploading an image, each as a suspending call whose result is wrapped in ApiResponse, together
 * with the upload progress states and image type keys that go with it.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.repo

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm

interface SellerProfileEditRepo {

    /**
     * Every state has isStarted set to true, and only Finished also has isFinished set to true.
     */
    sealed class UploadProgress(
        val isStarted: Boolean,
        val isFinished: Boolean,
        ) {
        class UploadingProfile : UploadProgress(true, false)
        class UploadingPicture : UploadProgress(true, false)
        class Finished : UploadProgress(true, true)
    }

    /**
     * Each subclass carries a fixed string key, but uploadImage takes a plain String rather than
     * an ImageType.
     */
    sealed class ImageType(val type: String) {
        class Background : ImageType("background")
        class Logo : ImageType("logo")
        class Profile : ImageType("profile")
    }

    suspend fun getSellerProfileForm(userId: String): ApiResponse<SellerProfileForm>
    suspend fun saveSellerProfile(userId: String, sellerProfile: PostSellerProfileBody): ApiResponse<Unit>
    suspend fun uploadImage(userId: String, imageType: String, uri: String): ApiResponse<MpPicture>
}
