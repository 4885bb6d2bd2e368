/*
 * Data source contract for the overview screen. It fetches the combined response wrapped in a
 * Resource and starts a download for one invoice, returning a Long.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.network

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.SellerPaymentsOverviewResponse
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState

interface SellerPaymentsRepo {
    suspend fun getSellerPaymentsOverview(): Resource<SellerPaymentsOverviewResponse>
    suspend fun downloadInvoice(invoice: ProInvoicesState.Invoice): Long
}
