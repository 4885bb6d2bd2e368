/*
 * Wraps the small-business API for bundles. Creating a bundle order suspends on ioContext and
 * turns the raw response into a Resource. Fetching available bundles returns the API's LiveData
 * unchanged and does not switch threads itself.
 */
package nl.brisabex.android.features.smbbundles.domain

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.ApiResponse
import com.evtetec.android.core.networking.toResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.features.smbbundles.domain.model.SmbBundleResponse
import nl.brisabex.android.mpapi.SmallBusinessApiService

class SmbBundlesRepo(
    private val api: SmallBusinessApiService,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {
    suspend fun createBundleOrder(
        bundleType: String,
    ): Resource<OrderInfoResponse> = withContext(ioContext) {
        api.postCreateBundleOrder(bundleType).toResource()
    }

    fun getAvailableSmbBundles(userId: String): LiveData<ApiResponse<SmbBundleResponse>> =
        api.getAvailableSmbBundles(userId)
}
