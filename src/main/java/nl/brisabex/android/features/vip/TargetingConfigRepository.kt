/*
 * Fetches display targeting configurations for a single ad or for a listing through MergedApi and
 * converts each response with toResource. The outcome goes out as a TargetingResultEvent on the
 * default EventBus rather than being returned. Ad requests run as launched jobs keyed by ad URN,
 * so a newer request cancels the pending one for the same ad. Listing requests suspend the caller
 * on the configured context instead.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.eventbus.TargetingResultEvent
import com.evtetec.android.core.datamodel.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import com.evtetec.android.core.networking.toResource
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.apis.MergedApi

class TargetingConfigRepository(
    private val mergedApi: MergedApi,
    private val coroutineContext: CoroutineContext = AppDispatchers.IO,
) {
    /**
     * Guarded by its own monitor; holds at most one in-flight job per ad URN, removed once that
     * job's call returns.
     */
    private val adJobs = HashMap<String, Job>()

    private fun onTargetConfigNetworkResult(
        result: Resource<ArrayList<TargetingConfiguration>>,
        adId: String? = null
    ) {
        // A success whose data is null is still posted as an error event carrying result.message.
        if (result.status == ResourceStatus.SUCCESS && result.data != null) {
            val tcHolder = TargetingConfigHolder()
            tcHolder.targetingConfigurations = result.data
            EventBus.getDefault().post(TargetingResultEvent(adId, tcHolder.targetingConfigurations))
        } else {
            val event = TargetingResultEvent(adId).setError(result.message)
            EventBus.getDefault().post(event)
        }
    }

    fun requestDisplayTargetingForAd(
        scope: CoroutineScope,
        positions: List<BannerTargetingPosition>?,
        adUrn: String?, postcode: String?, sellerId: String
    ) {
        // Null or blank URNs are dropped silently, so no event is posted for them.
        if(adUrn.isNullOrBlank()){
            return
        }
        synchronized(adJobs) {
            adJobs[adUrn]?.cancel()

            // Make BFF call and remove job from adJobs
            adJobs[adUrn] = scope.launch(coroutineContext) {
                val resource = mergedApi.getDisplayTargetingForAdBFF(
                    positions, adUrn, postcode, sellerId
                ).toResource()
                synchronized(adJobs) {
                    // The identity check keeps an older job that completes after being replaced
                    // from removing the newer job registered under the same URN.
                    if (adJobs[adUrn] === this.coroutineContext[Job]) adJobs.remove(adUrn)
                }
                onTargetConfigNetworkResult(resource, adUrn)
            }
        }
    }

    suspend fun requestDisplayTargetingForListing(
        positions: List<BannerTargetingPosition>?,
        postcode: String?,
        query: String?,
        categoryId: Int?,
        attributes: Map<String, ArrayList<String>>?,
        sellerId: String?,
    ) {
        // Unlike the ad path, nothing is tracked or cancelled here, and the posted event has a
        // null adId.
        withContext(coroutineContext) {
            // Make BFF call
            val resource = mergedApi.getDisplayTargetingForListingBFF(
                positions,
                postcode,
                query,
                categoryId,
                attributes,
                sellerId
            ).toResource()
            onTargetConfigNetworkResult(resource)
        }
    }
}
