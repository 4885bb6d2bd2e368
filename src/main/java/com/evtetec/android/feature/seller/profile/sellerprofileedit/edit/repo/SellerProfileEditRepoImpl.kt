/*
 * Loads and saves a seller profile form and uploads a profile image through the small-business
 * API, running each call inside an injected coroutine context that defaults to Dispatchers.IO.
 * Each method wraps the raw service response with ApiResponse.create. Image upload first resizes
 * the selected image to a temporary file, then sends it as a multipart body and deletes the file
 * at the end.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.repo

import android.net.Uri
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.utils.Io
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.feature.seller.profile.model.SellerProfileForm
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import com.evtetec.android.core.networking.ApiResponse
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo
import nl.brisabex.android.mpapi.SmallBusinessApiService
import kotlin.coroutines.CoroutineContext

class SellerProfileEditRepoImpl(
    private val smallBusinessApiService: SmallBusinessApiService,
    private val io: Io,
    private val cameraUtils: CameraUtils,
    private val ioContext: CoroutineContext = AppDispatchers.IO,
) : SellerProfileEditRepo {

    override suspend fun getSellerProfileForm(
        userId: String,
    ): ApiResponse<SellerProfileForm> = withContext(ioContext) {
        ApiResponse.create(smallBusinessApiService.getSellerProfileForm(userId = userId))
    }

    override suspend fun saveSellerProfile(
        userId: String,
        sellerProfile: PostSellerProfileBody,
    ): ApiResponse<Unit> = withContext(ioContext) {
        ApiResponse.create(smallBusinessApiService.updateSellerProfile(userId = userId, sellerProfile = sellerProfile))
    }

    override suspend fun uploadImage(
        userId: String,
        imageType: String,
        uri: String,
    ): ApiResponse<MpPicture> = withContext(ioContext) {
        // Declared outside the try so the finally block can reach it; it stays null if parsing or
        // resizing throws.
        var resizedImage: String? = null
        try {
            val imageUri = Uri.parse(uri)
            resizedImage = cameraUtils.processSelectedImage(imageUri, false)
            // If processing returned null, this throws before any upload, and the exception leaves
            // the method after the finally block rather than becoming an ApiResponse.
            val file = io.fileNameToFile(resizedImage!!)
            val imageRequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The same request body is reused for each retry.
            var response = smallBusinessApiService.uploadSellerProfileImage(userId, imageType, imageRequestBody)
            // Retry a failed upload up to UPLOAD_IMAGE_RETRIES times
            var retryCount = 0
            // With one retry, at most two calls are made: if the first fails, the second result is
            // returned whether or not it succeeded.
            while (!response.isSuccessful && retryCount < UPLOAD_IMAGE_RETRIES) {
                retryCount++
                response = smallBusinessApiService.uploadSellerProfileImage(userId, imageType, imageRequestBody)
            }
            ApiResponse.create(response)
        } finally {
            // The resized copy is temporary and removed whether or not the upload succeeded
            io.remove(resizedImage)
        }
    }

    companion object {
        /**
         * Extra attempts after the first upload, not the total number of attempts.
         */
        private const val UPLOAD_IMAGE_RETRIES = 1
    }
}
