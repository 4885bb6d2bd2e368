/*
 * Acts as the data gateway for composing, saving and publishing an ad. Every API and DAO call runs
 * on ioContext, with IO as the default. Placing and updating an ad both go through uploadAd, which
 * sends Started, then one InProgress per picture, then Completed into the caller's channel.
 * Picture uploads are remembered in uploadedPictures, so a repeated place or update call reuses
 * their media ids. Price suggestions are kept in a cache that the entry view model can fill in
 * advance.
 */
package com.evtetec.android.feature.textinput

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.feature.syi.io.Io
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.evtetec.android.feature.syi.util.toPostAdBody
import com.evtetec.android.feature.syi.util.toUpdateAdBody
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.config.AppFeatureConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiService2
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.feature.syi.AutoCompletionsCache
import com.evtetec.android.feature.syi.pictures.PictureProcessor
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.feature.syi.util.toRecord
import com.evtetec.android.feature.syi.util.toValues
import unnamed.SimilarAdsCache
import nl.brisabex.android.persistence.Syi2Dao
import unnamed.SyiApi
import unnamed.SyiUserDataProvider
import androidx.annotation.VisibleForTesting as TestVisibility

/**
 * The class and its members are open and the dispatcher is a constructor parameter, so tests can
 * subclass it and pass a test context instead of IO.
 */
@ApiService2
open class Syi2Repo(
    open val settings: SyiUserDataProvider,
    private val api: SyiApi,
    open val dao: Syi2Dao,
    private val pictureProcessor: PictureProcessor,
    private val monolithConfig: AppFeatureConfig,
    private val io: Io,
    private val ioContext: CoroutineContext = AppDispatchers.IO,
) {

    /**
     * Only Started has isStarted true and isFinished false while keeping the default counts of 0.
     * Completed is the only state with isFinished true.
     */
    sealed class UploadProgress(
        val totalCount: Int = 0,
        val current: Int = 0,
        val isStarted: Boolean,
        val isFinished: Boolean,
    ) {
        class Started : UploadProgress(isStarted = true, isFinished = false)

        class InProgress(totalCount: Int, current: Int) : UploadProgress(
            totalCount,
            current,
            isStarted = true,
            isFinished = false,
        )

        class Completed(totalCount: Int, current: Int, val result: UploadResult) : UploadProgress(
            totalCount,
            current,
            isStarted = true,
            isFinished = true,
        )

        /**
         * A single result is carried in Completed. The place request maps to SyiSuccess or
         * PaymentRequired, and the update request maps to RyiSuccess, with Failure for errors.
         */
        sealed class UploadResult {
            data class SyiSuccess(
                val ad: CapiAd,
                val bna: AdWrapper.BestNextAction?,
                val postcode: String?,
                val features: Set<String>,
            ) : UploadResult()

            data class RyiSuccess(val adUrn: String, val postcode: String?) : UploadResult()
            data class Failure(val message: String?) : UploadResult()
            data class PaymentRequired(
                val order: Order,
                val paymentMethodsAdyen: List<PaymentMethod>,
                val oneClickBlocked: Boolean,
                val bna: AdWrapper.BestNextAction?,
                val postcode: String?,
            ) : UploadResult()
        }
    }

    open suspend fun getSyiForm(categoryId: Int): Resource<Syi2Form> =
        withContext(ioContext) { api.getSyiForm(categoryId).toResource() }

    /**
     * Returns the DAO's id for the inserted or updated draft row, which is null when the DAO gives
     * none.
     */
    open suspend fun saveDraft(data: Syi2Data): Long? = withContext(ioContext) { dao.insertOrUpdateDraft(data.toRecord()) }

    open suspend fun getDraft(draftId: Long) = withContext(ioContext) { dao.getDraft(draftId)?.toValues() }

    open suspend fun deleteDraft(draftId: Long): Boolean = withContext(ioContext) { dao.deleteDraft(draftId) }

    open suspend fun getOriginalAd(adUrn: String): Resource<CapiAd> =
        withContext(ioContext) { api.getOriginalAd(adUrn).toResource() }

    open suspend fun getAdForRyi(adUrn: String): Resource<CapiAd> =
        withContext(ioContext) { api.getAdForRyi(adUrn).toResource() }

    /**
     * Posts the ad with only the picture ids that uploaded successfully. Whether the payment cart
     * applies is read from the feature config on every call.
     */
    open suspend fun place(
        data: Syi2Data,
        progressChannel: Channel<UploadProgress>,
    ) = uploadAd(data, progressChannel) { pictureIds ->
        val response = api.postAd(data.toPostAdBody(settings, pictureIds, monolithConfig.isPaymentCartEnabled()))
        Syi2ResultKt.toPlaceResult(response, Syi2ResultKt.getPostcode(data), Syi2ResultKt.getFeatures(data))
    }

    /**
     * The ad URN is read from the form data and passed both to the request and to the result, so
     * RyiSuccess can name the updated ad.
     */
    open suspend fun update(
        data: Syi2Data,
        progressChannel: Channel<UploadProgress>,
    ) = uploadAd(data, progressChannel) { pictureIds ->
        val adUrn = Syi2ResultKt.getAdUrn(data)
        Syi2ResultKt.toUpdateResult(api.updateAd(adUrn, data.toUpdateAdBody(settings, pictureIds)), adUrn, Syi2ResultKt.getPostcode(data))
    }

    /**
     * The title goes in the first text slot of TranslateBody and the description slot stays null.
     * translateDescription does the reverse.
     */
    open suspend fun translateTitle(text: String?, fromLanguage: String, toLanguage: String) =
        withContext(ioContext) { api.translate(SyiApi.TranslateBody(text, null, toLanguage, fromLanguage)).toResource() }

    open suspend fun translateDescription(text: String?, fromLanguage: String, toLanguage: String) =
        withContext(ioContext) { api.translate(SyiApi.TranslateBody(null, text, toLanguage, fromLanguage)).toResource() }

    /**
     * Cached suggestions first (Instant Match's, put by the entry view model); an empty title asks nothing.
     */
    open suspend fun requestPriceSuggestions(title: String?, categoryId: Int): Resource<SimilarAdsResponse> {
        // The cache lookup comes before the empty check, so an entry stored under a null or empty
        // title is still returned.
        priceSuggestionsCache.get(title, categoryId)?.let { return Resource.success(it) }
        if (title.isNullOrEmpty()) return Resource.success(SimilarAdsResponse())
        // Only responses with SUCCESS status are stored. An error is not cached, so the next call
        // asks the API again.
        return withContext(ioContext) { api.getSimilarAds(title, categoryId).toResource() }.also {
            if (it.status == com.evtetec.android.core.datamodel.resource.ResourceStatus.SUCCESS) priceSuggestionsCache.put(title, categoryId, it.data)
        }
    }

    open suspend fun requestAttributeSuggestions(categoryId: Int, text: String) =
        withContext(ioContext) { api.getAttributeSuggestions(SyiApi.AttributeSuggestionsBody(categoryId, text)).toResource() }

    open suspend fun getAutoCompletions(field: String, categoryId: Int, query: String): Resource<List<String>> =
        withContext(ioContext) {
            api.getAutoCompletions(SyiApi.AutoCompletionsBody(field, query, categoryId)).toResource().let {
                // Unwraps the suggestions list while keeping the status, message and error codes.
                // A failed call gives null data with the error fields intact.
                Resource(it.status, it.data?.suggestions, it.message, it.errorStatusCode, it.errorCode)
            }
        }

    /**
     * Maps each picture to its server media id. postPicturesSync fills it, and setUploadedPicture
     * can fill it from outside. A null value counts as not uploaded, because the lookup falls
     * through to a new upload.
     */
    @TestVisibility(otherwise = 2)
    open val uploadedPictures = mutableMapOf<Picture, String?>()
    private val priceSuggestionsCache = SimilarAdsCache()
    private val autoCompletionsCache = AutoCompletionsCache()

    /**
     * Passing a null mediaId makes the next place or update upload this picture again.
     */
    open fun setUploadedPicture(picture: Picture, mediaId: String?) {
        uploadedPictures[picture] = mediaId
    }

    open fun putPriceSuggestions(title: String?, categoryId: Int, response: SimilarAdsResponse?) {
        priceSuggestionsCache.put(title, categoryId, response)
    }

    private suspend fun uploadAd(
        data: Syi2Data,
        progressChannel: Channel<UploadProgress>,
        uploadRequest: suspend (List<String>) -> UploadProgress.UploadResult,
    ) = withContext(ioContext) {
        // Completed reports pictures.size for both counts even when some uploads were skipped. For
        // example, 3 pictures with one failure send 2 ids but Completed(3, 3). An exception from
        // uploadRequest propagates, and in that case Completed is not sent.
        val pictures = data.values.getPictures()
        progressChannel.send(UploadProgress.Started())
        val pictureIds = postPicturesSync(pictures, pictures.size, progressChannel)
        val result = uploadRequest(pictureIds)
        progressChannel.send(UploadProgress.Completed(pictures.size, pictures.size, result))
    }

    private suspend fun postPicturesSync(
        pictures: List<Picture>,
        totalStepsCount: Int,
        progress: Channel<UploadProgress>,
    ): List<String> {
        val pictureIds = mutableListOf<String>()
        // The count starts at 1 and each InProgress is sent before its upload. For 3 pictures this
        // sends (3,1), (3,2) and (3,3). An empty list sends none, so the channel receives only
        // Started and then Completed(0, 0).
        var currentStep = 1
        pictures.forEach {
            progress.send(UploadProgress.InProgress(totalStepsCount, currentStep++))
            try {
                // pictures uploaded before are not sent again
                val mediaId = uploadedPictures[it] ?: postPictureSync(it)
                pictureIds.add(mediaId)
                // Storing the id here lets a later call skip this picture even if the ad request
                // itself failed.
                uploadedPictures[it] = mediaId
            } catch (exception: IOException) {
                // a picture that can't be uploaded is skipped
            }
        }
        return pictureIds
    }

    @Throws(IOException::class)
    private suspend fun postPictureSync(picture: Picture): String {
        var pictureCopy: String? = null
        var resizedPicture: String? = null
        try {
            var retryCount = 0
            // A copy is made in internal storage so that the resize and the upload work on a file
            // this repository can later delete.
            pictureCopy = suspendCoroutineUninterceptedOrReturn { Syi2ResultKt.copyToInternalStorage(picture, io, it) } as String
            resizedPicture = pictureProcessor.resize(pictureCopy)
            // The request body is built from the resized file, not the copy.
            val photo = io.fileNameToFile(resizedPicture).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            var mediaId: String? = null
            // With a limit of 1 the loop makes exactly one request. A missing body or a missing
            // mediaId leaves mediaId null.
            while (mediaId == null && retryCount < 1) {
                retryCount++
                mediaId = api.postPicture(photo).body()?.mediaId
            }
            // This IOException is caught in postPicturesSync, so the picture is left out of the id
            // list instead of failing the whole upload.
            return mediaId ?: throw IOException("Can't upload picture")
        } finally {
            // the temporary copies are removed whether the upload worked or not
            io.remove(pictureCopy)
            io.remove(resizedPicture)
        }
    }
}
