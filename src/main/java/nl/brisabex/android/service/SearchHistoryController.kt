package nl.brisabex.android.service

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.eventbus.MpEvent

import de.greenrobot.event.EventBus

import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.RecentSearchesRepo
import nl.brisabex.android.event.SavedSearchesReceivedEvent
import nl.brisabex.android.mpapi.SavedSearchConfig

/**
 * Keeps local recent searches and server saved searches in one list, newest first.
 */
class SearchHistoryController(
    private val recentSearchesRepo: RecentSearchesRepo,
    private val hzUserSettings: HzUserSettings,
) {
    private val searches: ArrayList<SearchParams> = ArrayList<SearchParams>()
    var isDataLoaded: Boolean = false
        private set
    /**
     * Sent with the saved-searches request. refresh clears it before each request, and it is also
     * cleared when an entry cannot be converted.
     */
    private var etag: String? = null

    /**
     * Returns the live list, not a copy.
     */
    val items: ArrayList<SearchParams>
        get() = searches

    /**
     * Once true, isDataLoaded stays true, because refresh never resets it.
     */
    private fun handleDataLoaded(errorMessage: String?) {
        isDataLoaded = true

        val savedSearchesReceivedEvent: MpEvent = SavedSearchesReceivedEvent()
        if (!errorMessage.isNullOrEmpty()) {
            savedSearchesReceivedEvent.setError(errorMessage)
        }
        // A sticky post lets subscribers that register after loading still get the last result.
        EventBus.getDefault().postSticky(savedSearchesReceivedEvent)
    }

    private fun updateSavedSearchesInBackground() {
        if (hzUserSettings.isUserLoggedIn) {
            val api = ApiProvider.getInstance()
            api.mergedApi.getUsersSavedSearches(etag)
        }
    }

    fun handleSavedSearchesError(errorMessage: String?) {
        handleDataLoaded(errorMessage)
    }

    fun handleSavedSearchesReceived(savedSearches: Array<SavedSearchConfig>?, etag: String?) {
        // Set first so that an unconvertible entry below can null it again.
        this.etag = etag

        if (savedSearches != null) {
            for (savedSearchConfig in savedSearches) {
                val searchParams: SearchParams? = savedSearchConfig.toSearchParams()
                if (searchParams != null) {
                    // A match keeps its local timestamp and only gains the server id.
                    val existing: SearchParams? =
                        searches.firstOrNull { u: SearchParams ->
                            u.equalsSavedSearch(
                                searchParams,
                            )
                        }

                    if (existing != null) {
                        // the search params was available locally
                        existing.savedSearchId = searchParams.savedSearchId
                    } else {
                        // search params not available locally. Add it to the list
                        searches.add(searchParams)
                    }
                } else {
                    // An invalid or unknown saved search clears the etag so the list is fetched again.
                    this.etag = null
                }
            }
        }

        // sort the combined searches and saved searches on date, most recent on top
        if (searches.size > 1) {
            // The sort is stable, so entries with equal timestamps keep their merge order.
            searches.sortByDescending { it.searchTimestamp }
        }

        handleDataLoaded(null)
    }

    fun hasSavedSearches(): Boolean {
        return searches.any { u -> u.isSavedSearch }
    }

    fun isKnownSavedSearch(searchParams: SearchParams): Boolean {
        // As a side effect, the argument receives the id of the matching saved search.
        val asSaved = searches.firstOrNull { u ->
            u.isSavedSearch && searchParams.equalsSavedSearch(u)
        }

        if (asSaved != null) {
            searchParams.savedSearchId = asSaved.savedSearchId
            return true
        }

        return false
    }

    fun refresh() {
        // Rebuilt from the repo, so saved-only entries disappear until the server response merges
        // them back.
        searches.clear()
        searches.addAll(recentSearchesRepo.getAllRecentSearches())
        // The list was just rebuilt, so the full set of saved searches is requested.
        etag = null

        if (hzUserSettings.isUserLoggedIn) {
            updateSavedSearchesInBackground()
        } else {
            handleDataLoaded(null)
        }
    }

    /**
     * The entry is appended without re-sorting, so it stays at the end until the next merge.
     */
    fun savedSearchAdded(searchParams: SearchParams) {
        val knownSearch: SearchParams? = searches.firstOrNull { u ->
            u.equalsSavedSearch(searchParams)
        }

        if (knownSearch == null) {
            // the search is not available locally. Store it locally
            searches.add(searchParams)
        } else {
            // the search is available locally. Copy the save search id
            knownSearch.savedSearchId = searchParams.savedSearchId
        }
    }

    /**
     * The id is cleared rather than the entry removed, so the search remains as a recent one.
     * Returns null when no entry matches.
     */
    fun savedSearchDeleted(savedSearchId: String?): SearchParams? {
        val savedSearch: SearchParams? = searches.firstOrNull { savedSearchId == it.savedSearchId }
        savedSearch?.let{
            it.savedSearchId = null
        }
        return savedSearch
    }
}
