/*
 * Wraps the ad API and the draft store for ad editing. Translation calls and draft saves run on
 * the IO dispatcher. An ad update goes through uploadAd, which posts the pictures first and then
 * runs the update request. Progress events go to a channel the caller supplies, and uploadAd
 * closes that channel at the end.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Syi2Data
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.SyiApi
import com.evtetec.android.feature.syi.util.toRecord
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.feature.syi.util.toUpdateAdBody

class Syi2Repo @Inject constructor(
    private val api: SyiApi,
    val dao: Syi2Dao,
    val settings: Syi2Settings,
) {
    /**
     * Translates the ad description [text] from [sourceLocale] into [targetLocale].
     */
    suspend fun translateDescription(
        text: String,
        sourceLocale: String,
        targetLocale: String,
    ): Resource<SyiApi.TranslateResponse> {
        // Only the description is filled and the title stays null; the reply is wrapped as a
        // Resource through toResource.
        return withContext(Dispatchers.IO) {
            api.translate(
                SyiApi.TranslateBody(
                    title = null,
                    description = text,
                    targetLang = targetLocale,
                    sourceLang = sourceLocale,
                ),
            ).toResource()
        }
    }

    /**
     * Translates the ad title [text] from [sourceLocale] into [targetLocale].
     */
    suspend fun translateTitle(
        text: String,
        sourceLocale: String,
        targetLocale: String,
    ): Resource<SyiApi.TranslateResponse> {
        // Mirror of translateDescription: the title carries the text and the description is null.
        return withContext(Dispatchers.IO) {
            api.translate(
                SyiApi.TranslateBody(
                    title = text,
                    description = null,
                    targetLang = targetLocale,
                    sourceLang = sourceLocale,
                ),
            ).toResource()
        }
    }

    /**
     * Maps the draft to its stored record and returns the Long that insertOrUpdateDraft gives
     * back.
     */
    suspend fun saveDraft(draft: Syi2Data): Long {
        return withContext(Dispatchers.IO) {
            dao.insertOrUpdateDraft(draft.toRecord())
        }
    }

    /**
     * Uploads selected pictures first and only then invokes [upload].
     *
     * If the picture upload fails, we do not perform [upload]. Progress is reported
     * through [progress], which is closed once the upload is finished.
     */
    suspend fun uploadAd(
        data: Syi2Data,
        progress: Channel<UploadProgress>,
        upload: suspend (photoIds: List<String>) -> UploadProgress.UploadResult,
    ) {
        withContext(Dispatchers.IO) {
            val pictures = data.values.getPictures()
            // The step count is the number of pictures, so each Completed event reports current
            // equal to total.
            val totalStepsCount = pictures.size
            val pictureIds = postPicturesSync(pictures, totalStepsCount, progress)
            // A length mismatch means some picture got no id; for example, 3 pictures and 2 ids
            // send a Failure with a null cause, and upload is never called.
            if (pictures.size != pictureIds.size) {
                progress.send(
                    UploadProgress.Completed(
                        current = totalStepsCount,
                        total = totalStepsCount,
                        result = UploadProgress.UploadResult.Failure(cause = null),
                    ),
                )
            } else {
                // Started is sent only once every picture has an id.
                progress.send(UploadProgress.Started())
                val result = upload(pictureIds)
                progress.send(
                    UploadProgress.Completed(
                        current = totalStepsCount,
                        total = totalStepsCount,
                        result = result,
                    ),
                )
            }
            // Both branches reach this close, which ends the stream for a consumer iterating the
            // channel.
            progress.close()
        }
    }

    /**
     * Builds the update body from data, settings and the new photo ids and sends it to updateAd
     * for data.adUrn. The reply is mapped to an UploadResult using the urn and postcode.
     */
    suspend fun update(data: Syi2Data, progress: Channel<UploadProgress>) {
        uploadAd(data, progress) { photoIds ->
            val body = data.toUpdateAdBody(settings, photoIds)
            api.updateAd(data.adUrn, body).toUpdateResult(data.adUrn, data.postcode)
        }
    }

    /**
     * Events that uploadAd sends: Started then Completed on success, or Completed alone after a
     * picture mismatch.
     */
    sealed class UploadProgress {
        class Started : UploadProgress()

        data class Completed(
            val current: Int,
            val total: Int,
            val result: UploadResult,
        ) : UploadProgress()

        sealed class UploadResult {
            /**
             * cause is null when uploadAd reports a picture count mismatch.
             */
            data class Failure(val cause: Throwable?) : UploadResult()
        }
    }
}
