/*
 * Implements the repository on top of SmallBusinessApiService, running every request inside
 * withContext(ioContext), where ioContext defaults to Dispatchers.IO and is a constructor
 * parameter. Uploading first turns the given URI into a processed local file with CameraUtils. It
 * then sends that file as a multipart request body and repeats failed requests until the attempt
 * limit is reached. Finally it removes the processed file whether or not the upload succeeded.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.repo

import android.net.Uri
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.networking.ApiResponse
import com.evtetec.android.core.utils.Io
import com.evtetec.android.core.utils.camera.CameraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm
import nl.brisabex.android.mpapi.SmallBusinessApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.coroutines.CoroutineContext

class SellerProfileEditRepoImpl(
    private val smallBusinessApiService: SmallBusinessApiService,
    private val io: Io,
    private val cameraUtils: CameraUtils,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    ) : SellerProfileEditRepo {

    override suspend fun getSellerProfileForm(userId: String) : ApiResponse<SellerProfileForm> =
        withContext(ioContext) {
            ApiResponse.create(smallBusinessApiService.getSellerProfileForm(userId))
        }

    override suspend fun saveSellerProfile(userId: String, sellerProfile: PostSellerProfileBody) =
        withContext(ioContext) {
            ApiResponse.create(smallBusinessApiService.updateSellerProfile(userId, sellerProfile))
        }

    override suspend fun uploadImage(userId: String, imageType: String, uri: String) =
        withContext(ioContext) {
            // Declared outside the try so that the finally block can reach it; if processing
            // throws, it is still null when passed to remove.
            var filename: String? = null
            try {

                val selectedImageFileName = cameraUtils.processSelectedImage(Uri.parse(uri), false)

                filename = selectedImageFileName

                // create form part
                val requestBody: RequestBody = io.fileNameToFile(filename!!)
                    .asRequestBody("multipart/form-data".toMediaTypeOrNull())

                var apiResponse = smallBusinessApiService.uploadSellerProfileImage(userId, imageType, requestBody)
                // The counter includes the first request, so with UPLOAD_IMAGE_RETRIES at 1 the
                // check counter < 1 fails at once and only one request is made; at 3 there would
                // be up to three attempts, stopping at the first success.
                var counter = 1
                while (!apiResponse.isSuccessful && counter < UPLOAD_IMAGE_RETRIES) {
                    counter++
                    apiResponse = smallBusinessApiService.uploadSellerProfileImage(userId, imageType, requestBody)
                }
                // Wraps the last response received, whether it succeeded or not.
                ApiResponse.create(apiResponse)
            } finally {
                // the processed image is a temporary file
                io.remove(filename)
            }
        }

    companion object {
        /**
         * Acts as the total number of attempts, not the number of extra retries.
         */
        private const val UPLOAD_IMAGE_RETRIES = 1
    }
}
