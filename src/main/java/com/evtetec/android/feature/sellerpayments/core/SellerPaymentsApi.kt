/*
 * Retrofit interface for the seller payments endpoints under the seller-payments/v2 prefix:
 * loading and saving the ODI preferences form and fetching the payments overview. Every call
 * suspends and returns the raw Response, so callers check the status themselves; the POST returns
 * a body-less Response<Void>.
 */
package com.evtetec.android.feature.sellerpayments.core

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesFormPostData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network.OdiPreferencesFormResponse
import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.SellerPaymentsOverviewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SellerPaymentsApi {

    @GET("$SELLER_PAYMENTS/odi-preferences-form")
    suspend fun getOdiPreferencesForm(): Response<OdiPreferencesFormResponse>

    @POST("$SELLER_PAYMENTS/odi-preferences-form")
    suspend fun postOdiPreferencesForm(@Body postData: OdiPreferencesFormPostData): Response<Void>

    @GET("$SELLER_PAYMENTS/overview")
    suspend fun getSellerPaymentsOverview(): Response<SellerPaymentsOverviewResponse>

    companion object {
        const val SELLER_PAYMENTS = "seller-payments/v2"
        // Path template whose single %s placeholder takes an invoice identifier.
        const val DOWNLOAD_INVOICE_PATH = "$SELLER_PAYMENTS/overview/invoices/%s/download"
    }
}
