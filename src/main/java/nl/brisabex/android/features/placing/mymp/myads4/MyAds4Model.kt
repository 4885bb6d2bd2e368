/*
 * Holds the "my ads" screen state as one immutable Data snapshot inside a MutableLiveData. Each
 * mutator reads the current snapshot, copies it with one field changed and assigns the copy back,
 * so observers of asLiveData get a fresh value on every change. Ads are cached per status string,
 * and the status property picks which cached list the ads getter returns. Mutators assign
 * data.value directly, and LiveData only allows that on the main thread.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MyAds4Model {

    data class Data(
        val ads: Map<String, AdList>,
        val status: String,
        val tabs: List<Tab>,
        val requestsInProgress: Set<String>,
        val selectedAds: Set<String>,
        val loggedIn: Boolean
    ) {
        companion object {
            /**
             * The initial state has status "active", no tabs, no cached ads, nothing selected or
             * in progress, and is logged out.
             */
            val EMPTY = Data(emptyMap(), "active", emptyList(), emptySet(), emptySet(), false)
        }
    }

    data class Tab(
        val title: String,
        val status: String
    )

    private val data: MutableLiveData<Data>

    init {
        data = MutableLiveData()
        /**
         * Seeding EMPTY here is what makes the non-null assertions in getLastData and isLoggedIn
         * hold from construction on.
         */
        data.value = Data.EMPTY
    }

    private fun getLastData(): Data {
        return data.value!!
    }

    /**
     * Keeps the ads already cached for the status but swaps in the new total count, or starts from
     * an empty AdList when the status has none.
     */
    private fun updateTotalCount(ads: Map<String, AdList>, status: String, totalCount: Int): AdList {
        val adList = ads.get(status) ?: AdList()
        return AdList(adList, totalCount)
    }

    fun addAds(status: String, ads: List<MyAds4Repo.Ad>, totalCount: Int) {
        // Appends a page to what is cached for the status, e.g. 20 cached plus 10 new gives 30
        // entries carrying the latest totalCount.
        val adList = getLastData().ads.get(status) ?: AdList()
        setAds(status, adList + ads, totalCount)
    }

    fun addRequestInProgress(request: String) {
        addRequestsInProgress(setOf(request))
    }

    fun addRequestsInProgress(requests: Set<String>) {
        data.value = getLastData().copy(requestsInProgress = getLastData().requestsInProgress + requests)
    }

    fun asLiveData(): LiveData<Data> = data

    fun clearSelectedAds() {
        data.value = getLastData().copy(selectedAds = emptySet())
    }

    /**
     * Returns the list for the current status, or a new empty AdList when nothing is cached for
     * it.
     */
    val ads get() = getLastData().ads.get(status) ?: AdList()

    val requestsInProgress get() = getLastData().requestsInProgress

    val selectedAds get() = getLastData().selectedAds

    var status: String
        get() = getLastData().status
        set(status) {
            data.value = getLastData().copy(status = status)
        }

    fun isLoggedIn() = data.value!!.loggedIn

    fun removeRequestInProgress(request: String) {
        removeRequestsInProgress(setOf(request))
    }

    fun removeRequestsInProgress(requests: Set<String>) {
        data.value = getLastData().copy(requestsInProgress = getLastData().requestsInProgress - requests)
    }

    fun resetAdsExcept(status: String) {
        // Drops the cached lists of every other status; if the given status has no entry, the map
        // ends up empty.
        data.value = getLastData().copy(ads = getLastData().ads.filter { it.key == status })
    }

    fun setAds(status: String, ads: List<MyAds4Repo.Ad>, totalCount: Int) {
        // Replaces only the entry for the given status and leaves the lists of other statuses
        // untouched.
        data.value = getLastData().copy(ads = getLastData().ads.toMutableMap().apply { this[status] = AdList(ads, totalCount) })
    }

    fun setLoggedIn(loggedIn: Boolean) {
        data.value = getLastData().copy(loggedIn = loggedIn)
    }

    fun setTabsIfNotNull(tabs: List<MyAds4Repo.Tab>?) {
        // A null or empty tab list leaves the state unchanged.
        if (tabs.isNullOrEmpty()) return
        // The ads map is rebuilt from the tabs alone, so cached lists for statuses missing from
        // the tabs are dropped; a missing count becomes 0.
        val newAds = tabs
            .filter { !it.status.isNullOrEmpty() }
            .associate { it.status!! to updateTotalCount(getLastData().ads, it.status!!, it.count ?: 0) }
        // A tab with a status but no title still gets an ads entry above, but it is not shown as a
        // tab.
        val newTabs = tabs
            .filter { !it.status.isNullOrEmpty() && !it.title.isNullOrEmpty() }
            .map { Tab(it.title!!, it.status!!) }
        data.value = getLastData().copy(ads = newAds, tabs = newTabs)
    }

    /**
     * Adds the urn when it is absent and removes it when it is present, so two calls cancel out.
     */
    fun toggleSelectedAd(urn: String) {
        val selectedAds = getLastData().selectedAds
        data.value = getLastData().copy(
            selectedAds = if (selectedAds.contains(urn)) {
                selectedAds - urn
            } else {
                selectedAds + urn
            }
        )
    }

}
