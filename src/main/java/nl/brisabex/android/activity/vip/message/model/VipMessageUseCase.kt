/*
 * Wraps the VIP message repository and the user repository so that callers get form data, car
 * lookups, location, sending and photo uploads from one place. Each suspend call that reaches the
 * repository runs inside the injected coroutine context, while the form data and current-user
 * getters return at once. A photo upload first processes the selected image with the camera
 * utilities into a file, then uploads that file. A batch upload runs several single uploads at
 * once and emits an updated copy of each image entry as its upload finishes.
 */
package nl.brisabex.android.activity.vip.message.model

import android.content.Context
import androidx.core.net.toUri
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.datamodel.enquiry.UploadedImage
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import nl.brisabex.android.MpApplication
import nl.brisabex.android.features.myprofile.repo.UserRepo
import nl.brisabex.android.capi.json.JsonCarDetailsResponse
import kotlinx.coroutines.Dispatchers as AppDispatchers

/**
 * Defaults take the application context and the IO dispatcher; passing another coroutine context
 * moves all repository work done by the suspend methods onto it.
 */
open class VipMessageUseCase(
    private val repo: VipMessageRepo,
    private val userRepo: UserRepo,
    private val cameraUtils: CameraUtils,
    private val context: Context = MpApplication.getAppContext(),
    private val coroutineContext: CoroutineContext = AppDispatchers.IO
    ) {

    open fun getTradeInFromData(): VipMessageFormData.TradeInFormData? {
        return repo.getTradeInFromData()
    }

    open fun getCarFormData(): VipMessageFormData.CarFormData? {
        return repo.getCarFormData()
    }

    open suspend fun getCarDetailsByLicensePlate(licensePlate: String): Resource<JsonCarDetailsResponse>{
        return withContext(coroutineContext) {
            repo.getCarDetailsByLicensePlate(licensePlate)
        }
    }

    open suspend fun send(data: VipMessageFormData): Resource<Void> {
        return withContext(coroutineContext) {
            repo.send(data)
        }
    }

    open suspend fun getCityNameByUserLocation(): Resource<String?> {
        return withContext(coroutineContext) {
            repo.getCityNameByUserLocation()
        }
    }

    open fun getCurrentUser(): UserInfo? {
        // Reads the user repository's current userInfo value without suspending, so it may be
        // null.
        return userRepo.userInfo.value
    }

    /**
     * Upload a single photo.
     *
     * @param imagePath The path of the image to be uploaded
     * @return A [Resource] object, containing the uploaded image
     */
    open suspend fun uploadPhoto(imagePath: String): Resource<UploadedImage> {
        return withContext(coroutineContext) {
            try {
                // The processed image's returned name is resolved against the app's private files
                // directory by getFileStreamPath before upload.
                val fileName  = cameraUtils.processSelectedImage(imagePath.toUri(), false)

                return@withContext repo.uploadPhoto(
                    context.getFileStreamPath(fileName)
                )
            } catch (exception: IOException) {
                // Only IOException becomes an error resource; any other exception propagates to
                // the caller.
                return@withContext Resource.error()
            }
        }
    }

    /**
     * Upload multiple photos.
     *
     * @param images The images to be uploaded
     * @return A [Flow] containing all [VipMessageFormData.ImageFormData] objects, with updated [Resource.Status]
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @FlowPreview
    open suspend fun uploadPhotos(images: List<VipMessageFormData.ImageFormData>): Flow<VipMessageFormData.ImageFormData> {
        return images
            .asFlow()
            .flowOn(coroutineContext)
            .flatMapMerge(MAX_CONCURRENT_REQUESTS) { item ->
                flow {
                    // Each entry must have a non-null uri; `!!` throws for a null one.
                    val uploadResponse = uploadPhoto(item.uri!!)
                    // The copy keeps the entry's other fields and replaces only status and picture
                    // with the upload result.
                    emit(
                        item.copy(
                            status = uploadResponse.status,
                            picture = uploadResponse.data
                        )
                    )
                }
            }
    }

    companion object {
        private const val MAX_CONCURRENT_REQUESTS = 4
    }
}
