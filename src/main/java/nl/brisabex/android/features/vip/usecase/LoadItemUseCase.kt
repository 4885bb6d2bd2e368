/*
 * Loads one item for the item page and exposes it as itemRes. loadItem builds a LoadVipRequest
 * from pageInfo and sets it on loadVipRequest, and the switchMap in init points itemRes at the
 * repository's LiveData for that request. The current item, its completeness and the derived page
 * location, correlation id and tracking data are all read back from itemRes, so they change as
 * results arrive.
 */
package nl.brisabex.android.features.vip.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.MpAd
import unnamed.Resource
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.features.vip.VipPageInfo
import nl.brisabex.android.features.vip.VipRepo

class LoadItemUseCase(private val repo: VipRepo, private val pageInfo: VipPageInfo) {

    private val loadVipRequest = MutableLiveData<LoadVipRequest>()
    @get:JvmName("getItemRes")
    val itemRes: LiveData<Resource<MpAd>>
    private val itemUrn = pageInfo.itemUrn

    var userVisibleHint: Boolean = false
        private set

    init {
        itemRes = loadVipRequest.switchMap {
            it?.let { repo.getItem(it) } ?: AbsentLiveData.create()
        }
    }

    private val casTrackingData: String? get() = pageInfo.getCasTrackingData(item)
    private val correlationId: String? get() = pageInfo.getCorrelationId(item)

    fun loadItem(forceApiRequest: Boolean) {
        if (isSameRequestOngoing()) {
            return
        }
        loadVipRequest.value = getLoadVipRequest(forceApiRequest)
    }

    private fun getLoadVipRequest(forceApiRequest: Boolean): LoadVipRequest? {
        return when {
            // A request is built only when the item is missing or incomplete, or when the caller
            // forces an API call. Otherwise null is set, which the switchMap maps to an absent
            // source.
            isItemIncomplete || forceApiRequest -> LoadVipRequest(itemUrn, pageLocation, correlationId, casTrackingData, pageInfo.isPreview, pageInfo.source, forceApiRequest)
            else -> null
        }
    }

    private val pageLocation: String? get() = pageInfo.getPageLocation(isItemIncomplete)
    private val isItemIncomplete get() = item?.isComplete != true

    val item: MpAd?
        get() = itemRes.value?.data

    /**
     * A new load is skipped only while the current result is LOADING and the page location matches
     * the last request's.
     */
    private fun isSameRequestOngoing() = when {
        itemRes.value?.status != ResourceStatus.LOADING -> false
        pageLocation != loadVipRequest.value?.pageLocation -> false
        else -> true
    }

    fun onUpdateUserVisibleHint(isVisibleToUser: Boolean) {
        userVisibleHint = isVisibleToUser
    }

    fun updateItem(mpAd: MpAd?) {
        val hasEqualItemUrn = mpAd?.adUrn?.equals(itemUrn) ?: false
        // The update is accepted when no item is loaded yet or the URNs match. A null mpAd is
        // ignored once an item is loaded.
        if (item == null || hasEqualItemUrn) {
            repo.updateItem(mpAd, pageInfo.source)
        }
    }
}
