/*
 * Buys features for several ads at once through the API. buyFeatures turns a map from ad URN to
 * chosen features into a request. It then makes the blocking call on the IO dispatcher and wraps
 * the response as a Resource.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.brisabex.android.capi.json.OrderInfoResponse
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.toResource

/**
 * The dispatcher is a constructor parameter that defaults to Dispatchers.IO, so another context
 * can be supplied.
 */
class BuyFeaturesRepo(
    private val ioDispatcher: CoroutineContext = Dispatchers.IO,
    private val api: BffApiService
) {

    data class BuyFeaturesRequest(
        val origin: PaymentOrigin,
        val features: List<FeaturesRequestItem>
    )

    data class FeaturesRequestItem(
        val urn: String,
        val featureTypes: List<FeatureItem>,
    )

    data class FeatureItem(
        val type: String,
        val value: String? = null,
    )

    /**
     * Each map entry becomes one item, and only each feature's id is sent as its type, with value
     * left null. For example, {"a": [f1, f2]} gives one item for "a" with the types f1.id and
     * f2.id. An empty map gives an empty list.
     */
    private fun toRequest(features: Map<String, List<Feature2>>, origin: PaymentOrigin): BuyFeaturesRequest {
        return BuyFeaturesRequest(
            origin = origin,
            features = features.map { (id, feature) ->
                FeaturesRequestItem(id, feature.map { FeatureItem(it.id) })
            }
        )
    }

    suspend fun buyFeatures(features: Map<String, List<Feature2>>, origin: PaymentOrigin): Resource<OrderInfoResponse> {
        // Switching context keeps the synchronous API call off the caller's thread.
        return withContext(ioDispatcher) {
            api.buyFeaturesSync(toRequest(features, origin)).toResource()
        }
    }
}
