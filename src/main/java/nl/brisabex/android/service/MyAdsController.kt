package nl.brisabex.android.service

import com.evtetec.android.core.base.settings.HzUserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.datamodel.MpSettings
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

open class MyAdsController(val hzUserSettings: HzUserSettings) {
    open var items: MutableList<PartialAd> = ArrayList()
    var canShowSmbBundleMarketingDialog = false
    open var isDataLoaded: Boolean = false
    var totalItems: Int = 0
        private set

    private fun refreshInternal() {
        ApiProvider.getInstance().mergedApi.getMyAds()
    }

    private fun reset() {
        items.clear()
        totalItems = 0
    }

    open val isUserLoggedIn: Boolean
        get() = hzUserSettings.isUserLoggedIn

    fun handleLogout() {
        reset()
    }

    fun notifyDataLoadFinished() {
        isDataLoaded = true
    }

    /** No etag is kept for the list (each refresh fetches it whole), so this only marks the data stale. */
    fun clearEtag() {
        isDataLoaded = false
    }

    /**
     * When logged out, the list is cleared and marked loaded at once. When logged in, this only
     * starts the request, and isDataLoaded waits for notifyDataLoadFinished.
     */
    fun refresh() {
        if (isUserLoggedIn) {
            refreshInternal()
        } else {
            reset()
            notifyDataLoadFinished()
        }
    }

    /**
     * Like refresh, but waits for the reply: new data is stored and loading is marked finished
     * (also on error, as GetMyAdsCallback does); the reply is handed back to the caller.
     */
    suspend fun refreshSync(): Resource<MyAdsWrapper> {
        if (!isUserLoggedIn) {
            reset()
            notifyDataLoadFinished()
            return Resource.success(MyAdsWrapper().apply { myAds = items })
        }
        val result = withContext(Dispatchers.IO) { ApiProvider.getInstance().mergedApi.getMyAdsSync() }
        result?.data?.let { setData(it) }
        notifyDataLoadFinished()
        return Resource(ResourceStatus.valueOf(result?.status?.name ?: ResourceStatus.ERROR.name), result?.data, result?.message)
    }

    /**
     * Writes the given count under the "myAdsCount" key.
     */
    open fun setCountFromSettings(defaultValue: Int) {
        MpSettings.setCountForKey("myAdsCount", defaultValue)
    }

    /**
     * The stored count is the size of the received list, while totalItems takes the server total,
     * so the two can differ.
     */
    fun setData(myAds: MyAdsWrapper) {
        myAds.myAds?.let {
            setCountFromSettings(it.size)
        }
        items = myAds.myAds ?: mutableListOf()
        totalItems = myAds.myAdsTotalCount.toInt()
        canShowSmbBundleMarketingDialog = myAds.canShowSmbBundleMarketingDialog
    }
}
