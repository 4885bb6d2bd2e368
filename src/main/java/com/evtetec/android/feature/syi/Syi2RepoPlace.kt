/*
 * Posts an ad built from form data and uploaded file URNs, then maps the response to an upload
 * result.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.syi.util.toPostAdBody
import com.evtetec.android.feature.textinput.Syi2Data
internal suspend fun Syi2Repo.place(data: Syi2Data, fileUrns: List<String>): Syi2Repo.UploadProgress.UploadResult {
    // settings and the payment-cart flag from monolithConfig also shape the body.
    val postAdBody = toPostAdBody(data, settings, fileUrns, monolithConfig.isPaymentCartEnabled)
    val response = api.postAd(postAdBody)
    return response.toPlaceResult(data.getPostcode(), data.getFeatures())
}
