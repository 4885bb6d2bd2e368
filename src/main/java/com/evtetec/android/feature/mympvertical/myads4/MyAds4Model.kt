/*
 * Keeps the state of a user's ads, grouped by status, as one immutable Data snapshot inside a
 * MutableLiveData, so observers of asLiveData receive each change as a whole new value. Every
 * mutator reads the current snapshot through lastData, copies it with one field changed and writes
 * the copy back. The init block sets Data.EMPTY, so the non-null reads in lastData and isLoggedIn
 * hold from construction onward. Because values are written with LiveData's value setter, these
 * calls must run on the main thread.
 */
package com.evtetec.android.feature.mympvertical.myads4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.TabInfo

class MyAds4Model {

    data class Data(val ads: Map<String, AdList>,
                    val status: String,
                    val tabs: List<Tab>,
                    val requestsInProgress: Set<String>,
                    val selectedAds: Set<String>,
                    val loggedIn: Boolean) {
        companion object {
            val EMPTY = Data(
                ads = emptyMap(),
                status = "active",
                tabs = emptyList(),
                requestsInProgress = emptySet(),
                selectedAds = emptySet(),
                loggedIn = false
            )
        }
    }

    data class Tab(val title: String,
                   val status: String)


    private val lastData: Data
        get() = data.value!!

    private val data = MutableLiveData<Data>()

    init {
        data.value = Data.EMPTY
    }

    fun asLiveData(): LiveData<Data> = data

    var status: String
        get() = lastData.status
        set(value) {
            data.value = lastData.copy(status = value)
        }

    /**
     * Falls back to a new empty AdList when the current status has no entry, and that list is not
     * stored in the map.
     */
    val ads: AdList
        get() = lastData.ads[status]?: AdList()

    val requestsInProgress: Set<String>
        get() = lastData.requestsInProgress

    val selectedAds: Set<String>
        get() = lastData.selectedAds

    var isLoggedIn: Boolean
        get() = data.value!!.loggedIn
        set(value) {
            data.value =  lastData.copy(loggedIn = value)
        }


    /**
     * Replaces only the entry for status and leaves the lists of other statuses unchanged.
     */
    fun setAds(status: String, ads: List<MyAd>, totalCount: Int) {
        val newAds = lastData.ads.toMutableMap()
        newAds[status] = AdList(ads, totalCount = totalCount)
        data.value = lastData.copy(ads = newAds)
    }

    /**
     * Builds on the stored list for status, or on an empty one, and passes the result to setAds
     * with the new total.
     */
    fun addAds(status: String, ads: List<MyAd>, totalCount: Int) {
        val currentAds = lastData.ads[status]?: AdList()
        setAds(status, currentAds + ads, totalCount)
    }

    fun addRequestInProgress(request: String) = addRequestsInProgress(setOf(request))
    /**
     * Because this is a set, adding a request that is already present, or removing one that is
     * absent, changes nothing.
     */
    fun addRequestsInProgress(requests: Set<String>) {
        data.value = lastData.copy(
            requestsInProgress = lastData.requestsInProgress + requests)
    }

    fun removeRequestInProgress(request: String) = removeRequestsInProgress(setOf(request))
    fun removeRequestsInProgress(requests: Set<String>) {
        data.value = lastData.copy(
            requestsInProgress = lastData.requestsInProgress - requests)
    }

    fun setTabsIfNotNull(tabsFromResponse: List<TabInfo>?) {
        // A null or empty response leaves the tabs and ads unchanged.
        if (!tabsFromResponse.isNullOrEmpty()) {
            // Only the tabs' statuses are kept as ad lists, each with the count reported for its tab
            val tabCounts = tabsFromResponse.filter { !it.status.isNullOrEmpty() }
                .map { it.status!! to updateTotalCount(it.status!!, it.count?: 0) }.toMap()

            // Tabs need both a status and a title, so an entry with a status but no title still
            // gets an ad list but no tab.
            val tabs = tabsFromResponse.filter { !it.status.isNullOrEmpty() && !it.title.isNullOrEmpty() }
                .map { Tab(it.title!!, it.status!!) }

            // Replaces the whole ads map, which drops the lists of statuses missing from the
            // response.
            data.value = lastData.copy(tabs = tabs, ads = tabCounts)
        }
    }

    fun toggleSelectedAd(urn: String) {
        data.value = lastData.copy(
            selectedAds = when  {
                // For example, toggling "a" turns {a} into {} and turns {} into {a}.
                lastData.selectedAds.contains(urn) -> lastData.selectedAds - urn
                    else -> lastData.selectedAds + urn
            }
        )
    }

    fun resetAdsExcept(status: String) {
        // Leaves an empty map when status has no entry.
        data.value = lastData.copy(ads = lastData.ads.filterKeys { it == status })
    }

    fun clearSelectedAds() {
        data.value = lastData.copy(selectedAds = emptySet())
    }

    /**
     * Passes the stored list for status, or an empty AdList, to AdList together with the new
     * count.
     */
    private fun updateTotalCount(status: String, totalCount: Int) =
            AdList((lastData.ads[status]?: AdList()), totalCount)
}
