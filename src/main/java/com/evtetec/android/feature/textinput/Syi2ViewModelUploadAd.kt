/*
 * Reads upload progress from the channel that repo.place fills, storing every item in the model. A
 * Completed item triggers its result: success saves the postcode, records the urn and shows the
 * ad; payment required keeps the form data and opens payment; failure shows an error.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.AppResources

internal suspend fun Syi2ViewModel.collectUploadProgress(progress: ReceiveChannel<Syi2Repo.UploadProgress>) {
    // The loop ends only when the channel is closed.
    for (item in progress) {
        model.setUploadProgress(item)
        // Items before completion only update the progress shown by the model.
        if (item !is Syi2Repo.UploadProgress.Completed) continue
        val result = item.result
        if (result is Syi2Repo.UploadProgress.UploadResult.SyiSuccess) {
            settings.setPostcode(result.postcode)
            model.setUrn(result.ad.adUrn)
            gaTracker.success()
            gaTracker.featureSuccess(result.features)
            onFinishFlowSuccess()
            val urn = result.ad.adUrn
            val bna = result.bna
            val buyItNowStatus = model.getBuyItNowStatus()
            cmd.value = Syi2ViewModel.Action2.ShowVipAndFinish(false, urn, bna, buyItNowEnabled = buyItNowStatus)
        } else if (result is Syi2Repo.UploadProgress.UploadResult.PaymentRequired) {
            settings.setPostcode(result.postcode)
            deleteDraft()
            // The form data is kept in the cache before handing over to the payment page.
            lastSyiCache.lastSyiData = model.data
            val paymentData = result.toPaymentData()
            val categoryId = model.getCategoryId()
            val bna = result.bna
            cmd.value = Syi2ViewModel.Action2.ShowPaymentPage(paymentData, categoryId, bna)
        } else if (result is Syi2Repo.UploadProgress.UploadResult.Failure) {
            gaTracker.failure()
            // Falls back to a generic try-again message when the result carries none.
            errorMessage.value = result.message
                ?: stringProvider.getTranslatedString(AppResources.StringIds.errorTryAgainLater)
        }
    }
}
