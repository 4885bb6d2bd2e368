/*
 * Wraps the bundles API: order creation runs on an injectable coroutine context and is converted
 * to a Resource, while bundle listing returns the API's LiveData unchanged.
 */
package com.evtetec.android.feature.smbbundles.domain

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmbBundlesRepo(
    private val api: SmbBundlesApi,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {

    suspend fun createBundleOrder(bundleType: String): Resource<OrderInfoResponse> = withContext(ioContext) {
        api.postCreateBundleOrder(bundleType).toResource()
    }

    fun getAvailableSmbBundles(userId: String): LiveData<ApiResponse<SmbBundleResponse>> =
        api.getAvailableSmbBundles(userId)
}
