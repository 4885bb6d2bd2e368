/*
 * Lazily builds and caches one MergedApi made of a CapiEndPoint, a BffApiImpl assembled from
 * Koin-provided services, and a NewApiImpl, all held by a single shared instance. The merged API,
 * the BffApi and the CapiEndPoint are each cached in a field and built on first use. mergedApi
 * pulls the other two parts through their getters, so the CapiEndPoint is resolved before the
 * BffApi. resetMergedApi and the test setters clear the merged cache, so the next read rebuilds it
 * from the current parts.
 */
package nl.brisabex.android.apis

import androidx.annotation.VisibleForTesting
import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.bffapi.generic.GenericCallApiService
import nl.brisabex.android.bffapi.BffApi
import nl.brisabex.android.bffapi.BffApiImpl
import nl.brisabex.android.capi.CapiEndPoint
import nl.brisabex.android.mpapi.AlertsCenterApiService
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.EnquiryApiService
import nl.brisabex.android.mpapi.FavoritesApiService
import nl.brisabex.android.mpapi.IdentityApiService
import nl.brisabex.android.mpapi.LRPApiService
import nl.brisabex.android.mpapi.MessagingApiService
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.mpapi.MyAccountProfileApiService
import nl.brisabex.android.mpapi.NewApiImpl
import nl.brisabex.android.mpapi.P2PPaymentApiService
import nl.brisabex.android.mpapi.SyiApiService
import nl.brisabex.android.mpapi.VipApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * This class has a single object which combines de API's provided by the technical features.
 * Assorting against the correct API is done by the [MergedApiImpl].
 */
class ApiProvider : KoinComponent {

    private var cachedMergedApi: MergedApi? = null
    private var bffApi: BffApi? = null
    private var capiEndPoint: CapiEndPoint? = null

    private fun getBffApi(): BffApi {
        var bffApi = this.bffApi
        if (bffApi == null) {
            // getCapiEndPoint() runs here, so the BffApi takes its service from the cached
            // endpoint, including one set by setCapiTestEndPoint.
            bffApi = BffApiImpl(
                get<BffApiService>(),
                get<IdentityApiService>(),
                get<MyAccountApiService>(),
                get<MyAccountProfileApiService>(),
                get<SyiApiService>(),
                get<EnquiryApiService>(),
                get<GenericCallApiService>(),
                get<AlertsCenterApiService>(),
                get<VipApiService>(),
                get<P2PPaymentApiService>(),
                get<FavoritesApiService>(),
                get<LRPApiService>(),
                get<MessagingApiService>(),
                getCapiEndPoint().getCapiService(),
                get<HzNetworkSettings>(),
                get<HzUserSettings>(),
                get(),
                get(),
                get()
            )
            this.bffApi = bffApi
        }
        return bffApi
    }

    private fun getCapiEndPoint(): CapiEndPoint {
        var capiApiService = capiEndPoint
        if (capiApiService == null) {
            capiApiService = get<CapiEndPoint>()
            capiEndPoint = capiApiService
        }
        return capiApiService
    }

    val mergedApi: MergedApi
        get() {
            var api = cachedMergedApi
            if (api == null) {
                // Both parts use the same cached CapiEndPoint instance; the new API part reads its
                // endpoint from CurrentApiConfig.
                api = MergedApiImpl(getCapiEndPoint(), getBffApi(), NewApiImpl())
                cachedMergedApi = api
            }
            return api
        }

    /**
     * capiEndPoint is kept, so the next mergedApi read builds a new BffApiImpl and MergedApiImpl
     * around the same endpoint.
     */
    fun resetMergedApi() {
        cachedMergedApi = null
        bffApi = null
    }

    companion object {
        /**
         * Created eagerly with the companion; getInstance and both test setters act on this one
         * object.
         */
        private val instance = ApiProvider()

        @JvmStatic
        fun getInstance(): ApiProvider = instance

        @VisibleForTesting
        @JvmStatic
        fun setBffApiTestEndpoint(testEndpoint: BffApi?) {
            instance.cachedMergedApi = null
            // A non-null endpoint is used as-is by the next MergedApiImpl, while null makes the
            // next read build a real BffApiImpl again.
            instance.bffApi = testEndpoint
        }

        @VisibleForTesting
        @JvmStatic
        fun setCapiTestEndPoint(testEndPoint: CapiEndPoint?): CapiEndPoint? {
            instance.cachedMergedApi = null
            // Null makes getCapiEndPoint resolve from Koin again. A cached bffApi is not cleared,
            // so it keeps the service taken from the earlier endpoint.
            instance.capiEndPoint = testEndPoint
            return testEndPoint
        }
    }
}
