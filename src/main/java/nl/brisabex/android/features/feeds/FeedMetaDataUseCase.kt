/*
 * Merges three kinds of reload trigger (forced, login change and staleness check) into one request
 * stream and reloads the category's feed metadata from FeedRepo each time that stream emits. Each
 * public trigger method writes to its own MutableLiveData, the MediatorLiveData rewraps what
 * arrives as a plain MetaDataRequest, and switchMap moves to a new repository LiveData for each
 * request. The mediator's last request time and the current metadata result are shared state: they
 * decide staleness and whether a load is still running. Sources are only observed while
 * feedMetaData has an active observer, so triggers set before that are delivered later as their
 * latest value.
 */
package nl.brisabex.android.features.feeds

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.AbsentLiveData

class FeedMetaDataUseCase(
    private val feedRepo: FeedRepo,
    private val categoryId: String,
    private val maxFeedType: Int
) {
    /**
     * Only requestTime survives the merge, so the mediator's value records when the last accepted
     * reload was asked for.
     */
    open class MetaDataRequest(val requestTime: Long)
    class ForceLoadRequest(requestTime: Long) : MetaDataRequest(requestTime)
    class LoginStateRequest(
            val isLogged: Boolean,
            requestTime: Long
    ) : MetaDataRequest(requestTime)

    class RefreshOnStaleRequest(requestTime: Long) : MetaDataRequest(requestTime)

    var feedLocation: Coordinates? = null
        private set
    private val forceLoadFeedMetaData = MutableLiveData<ForceLoadRequest>()
    private val refreshFeedOnStale = MutableLiveData<RefreshOnStaleRequest>()
    private val loginStateChanged = MutableLiveData<LoginStateRequest>()
    private val refreshFeedMetaDataRequest = MediatorLiveData<MetaDataRequest>()

    /**
     * Every emitted request, even one with the same time, starts a fresh repository load, and
     * switchMap stops observing the previous one.
     */
    val feedMetaData = refreshFeedMetaDataRequest.switchMap { currRequest ->
        if (currRequest != null) {
            feedRepo.getFeedMetaDataList(categoryId, maxFeedType)
        } else {
            AbsentLiveData.create()
        }
    }

    init {
        // tie sources for feedFetching
        refreshFeedMetaDataRequest.addSource(forceLoadFeedMetaData) { request ->
            request?.let {
                // Rewrapping as the base type means staleness checks see only the time, whatever
                // the trigger was.
                refreshFeedMetaDataRequest.value = MetaDataRequest(request.requestTime)
            }
        }
        refreshFeedMetaDataRequest.addSource(loginStateChanged) { request ->
            request?.let {
                refreshFeedMetaDataRequest.value = MetaDataRequest(request.requestTime)
            }
        }
        refreshFeedMetaDataRequest.addSource(refreshFeedOnStale) { request ->
            if (request != null && isFeedMetaDataStale(request.requestTime)) {
                refreshFeedMetaDataRequest.value = MetaDataRequest(request.requestTime)
            }
        }
    }

    /**
     * Null time gives false and no earlier request gives true. Otherwise it is stale when the
     * metadata is missing or empty or the gap exceeds contentTooOld ms, e.g. last 1_000_000, time
     * 2_900_000 and limit 1_800_000 gives a gap of 1_900_000, so stale.
     */
    private fun isFeedMetaDataStale(time: Long?): Boolean {
        time?.let {
            val lastRequest = refreshFeedMetaDataRequest.value ?: return true
            val isHomeContentTooOld = time - lastRequest.requestTime > feedRepo.contentTooOld
            return feedMetaData.value?.data.isNullOrEmpty() || isHomeContentTooOld
        } ?: return false
    }

    /**
     * This is true only while the current result has LOADING status. It gates forced and stale
     * reloads, but not login changes.
     */
    private fun isMetaDataRequestOngoing(): Boolean {
        return ResourceStatus.LOADING == feedMetaData.value?.status
    }

    fun forceLoadFeedMetaData(requestTime: Long) {
        if (!isMetaDataRequestOngoing()) {
            forceLoadFeedMetaData.value = ForceLoadRequest(requestTime)
        }
    }

    fun refreshFeedMetaDataOnStale(requestTime: Long) {
        if (isFeedMetaDataStale(requestTime) && !isMetaDataRequestOngoing()) {
            refreshFeedOnStale.value = RefreshOnStaleRequest(requestTime)
        }
    }

    /**
     * It only stores the value and does not trigger a reload.
     */
    fun setLocation(location: Coordinates) {
        feedLocation = location
    }

    fun setLoginStatus(isLogged: Boolean, requestTime: Long) {
        // Only the first call or a change in isLogged emits, so repeated calls with the same state
        // are ignored along with their requestTime.
        if (loginStateChanged.value == null || isLogged != loginStateChanged.value?.isLogged) {
            loginStateChanged.value = LoginStateRequest(isLogged, requestTime)
        }
    }
}
