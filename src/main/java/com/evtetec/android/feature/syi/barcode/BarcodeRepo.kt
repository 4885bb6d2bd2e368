/*
 * Looks up product info by l2id and barcode, running the API call on ioContext and converting the
 * response with toResource.
 */
package com.evtetec.android.feature.syi.barcode

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiService2
import unnamed.toResource

@ApiService2
class BarcodeRepo(private val api: ProductInfoApi, private val ioContext: CoroutineContext = Dispatchers.IO) {

    suspend fun getProductInfo(l2id: Int, barcode: String) = withContext(ioContext) {
        api.getProductInfoByBarcode(l2id, barcode).toResource()
    }
}
