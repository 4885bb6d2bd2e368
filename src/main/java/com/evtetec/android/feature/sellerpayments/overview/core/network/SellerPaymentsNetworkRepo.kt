/*
 * Fetches the seller payments overview and starts invoice downloads. The overview comes straight
 * from the API, converted to a Resource. An invoice download builds a request from the invoice's
 * id and a file name from the provider, then hands the request to the system DownloadManager and
 * returns its id.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.network

import android.app.DownloadManager
import android.os.Environment
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import unnamed.BffDownloadRequestFactory
import com.evtetec.android.feature.sellerpayments.overview.pro.InvoiceDownloadFileNameProvider
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.sellerpayments.core.SellerPaymentsApi
import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.SellerPaymentsOverviewResponse as SellerPaymentsOverview
import com.evtetec.android.core.networking.toResource

class SellerPaymentsNetworkRepo(
    private val api: SellerPaymentsApi,
    private val downloadManager: DownloadManager,
    private val downloadManagerRequestProvider: BffDownloadRequestFactory,
    private val invoiceDownloadFileNameProvider: InvoiceDownloadFileNameProvider,
) : SellerPaymentsRepo {

    override suspend fun getSellerPaymentsOverview(): Resource<SellerPaymentsOverview> = api.getSellerPaymentsOverview().toResource()

    override suspend fun downloadInvoice(invoice: ProInvoicesState.Invoice): Long =
        invoiceDownloadFileNameProvider(invoice).let { fileName ->
            val downloadPath = "seller-payments/v2/overview/invoices/%s/download".format(invoice.id)
            // For an invoice with id 42, the factory receives
            // "seller-payments/v2/overview/invoices/42/download".
            val request = downloadManagerRequestProvider(downloadPath).apply {
                // The file goes to the public Downloads folder, and the same name titles the
                // notification.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setTitle(fileName)
                setRequiresCharging(false)
                // The notification shows while downloading and stays after completion.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            // The id from enqueue is the method's result and can later be used to query
            // DownloadManager.
            downloadManager.enqueue(request)
        }
}
