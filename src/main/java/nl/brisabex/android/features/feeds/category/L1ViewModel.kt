/*
 * Drives the category page. A column count set by the view triggers a recommendations fetch, and
 * that fetch's error status is mirrored into a redirect flag. User actions passed to perform
 * become events on one shared stream. The last selected tab is read from and written to search
 * settings, so it persists. Loading a tab runs the use case in the view model scope and then posts
 * a page-content event, and the repository's recommendations for this category are cleared when
 * the view model is cleared.
 */
package nl.brisabex.android.features.feeds.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.evtetec.android.core.base.settings.HzSearchSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.search.config.ModuleConfig

import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentItem
import nl.brisabex.android.features.category.usecase.L1UseCase
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.searchrefine.data.L1TabContentData
import nl.brisabex.android.features.searchrefine.data.L1TabsWithoutEv

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.CarsL1BrowseStore
import unnamed.CategoryTabsProvider
import com.evtetec.android.core.utils.livedata.AbsentLiveData as EmptyLiveData
import com.evtetec.android.core.datamodel.RecommendedItem
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.SearchRefineBasicL1Tabs as SearchRefineL1Tabs
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import androidx.lifecycle.MutableLiveData as g3a
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as pgh
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData as xh9

/**
 * Container for all the data of the category page.
 * It handles the different setup actions of the page in one view model.
 */
class L1ViewModel(
    private val categoryId: Int,
    private val feedRepo: FeedRepo,
    private val l1UseCase: L1UseCase,
    private val hzSearchSettings: HzSearchSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val moduleConfig: ModuleConfig,
    carsL1BrowseStore: CarsL1BrowseStore,
) : pgh() {

    /**
     * Chosen once, on first access. A later change to the EV tab flag in the module config has no
     * effect for this instance.
     */
    val tabsContent: CategoryTabsProvider by lazy {
        if (moduleConfig.isEvTabEnabled(true)) {
            SearchRefineL1Tabs()
        } else {
            L1TabsWithoutEv()
        }
    }

    init {
        // Runs once at construction, for any category id.
        carsL1BrowseStore.writeBrowsedCarsL1()
    }

    /**
     * Stays null until the column count is first set. recommendedItems reacts to each value posted
     * here.
     */
    private val columnCountLiveData = g3a<Int>()

    // 91 is the id of the cars category
    val isCarCategory = categoryId == 91
    private val _viewEventLiveData = g3a<ViewEvent>()
    val viewEventLiveData: g3a<ViewEvent> = _viewEventLiveData

    /**
     * Reads -1 while unset. The setter only posts a value when it differs from the current one, so
     * assigning 3 and then 3 again fetches recommendations only once.
     */
    var columnCount: Int
        get() {
            return columnCountLiveData.getValue() ?: -1
        }
        set(columnCount) {
            val oldValue = columnCountLiveData.getValue()
            if (oldValue == null || columnCount != oldValue) {
                columnCountLiveData.setValue(columnCount)
            }
        }

    /**
     * Each new column count swaps the source. A count of 2 requests recommendations for this
     * category with 2, while 0, a negative count or null gives an empty live data, so nothing is
     * fetched.
     */
    val recommendedItems: LiveData<Resource<List<RecommendedItem>>> = columnCountLiveData.switchMap { aLong ->
        if (aLong != null && aLong > 0) {
            feedRepo.getRecommendationsForCategory(categoryId, aLong)
        } else EmptyLiveData.create()
    }

    /**
     * Re-evaluated on every recommendations emission. It is true only when the latest resource
     * status is ERROR, and false for any other status or no value.
     */
    private val _redirectToLrp = xh9<Boolean>().apply {
        addSource(recommendedItems) {
            value = isL1HeaderCallFailed()
        }
    }

    val redirectToLrp: LiveData<Boolean> = _redirectToLrp

    /**
     * Stored in search settings, so the value is shared across categories and outlives this view
     * model. It can exceed the current category's tab count.
     */
    val lastTabSelected: Int
        get() {
            return hzSearchSettings.searchRefineBasicLastShownTab
        }

    override fun onCleared() {
        super.onCleared()
        // Releases only this category's recommendations held by the repository.
        feedRepo.clearCategoryRecommendations(categoryId)
    }

    fun onTrackCarouselItemClicked(position: Int, item: L1PageContentItem) {
        analyticsTracker.sendEvent(GAEventCategory.L1_PAGE_FEED, "Clicked", item.analyticsLabel, position)
    }

    fun onTrackCarouselItemDisplayed(categoryName: String?) {
        analyticsTracker.sendEvent(GAEventCategory.L1_PAGE_FEED, "Displayed", categoryName)
    }

    fun perform(action: Action) {
        when (action) {
            is Action.TabSelectedAction -> {
                // Indexes and casts directly. Unlike LoadCurrentTabAction, there is no fallback
                // when the position is outside the tab list.
                loadPageContent(tabsContent.getTabs()[action.position] as L1TabContentData)
            }
            is Action.LastTabSelectedAction -> {
                // The position is stored before the event is posted, so observers that read
                // lastTabSelected see the new value.
                setLastTabSelected(action.position)
                _viewEventLiveData.setValue(ViewEvent.LastTabSelectedEvent(action.position))
            }
            is Action.SearchResultsAction -> {
                _viewEventLiveData.setValue(ViewEvent.SearchResultsEvent(action.data))
            }
            is Action.LoadCurrentTabAction -> {
                var position = lastTabSelected
                // Prevent crashes due to difference of tab count per category
                // Sometimes it possible to stuck in the state when last viewed tab is not defined for current category
                val data = try {
                    // An index stored by a category with more tabs, for example 4 when only 3 tabs
                    // exist, falls into the catch.
                    tabsContent.getTabs()[position] as L1TabContentData
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // If index is out of range use first tab
                    position = 0
                    // Storing 0 keeps the next load from failing in the same way.
                    setLastTabSelected(position)
                    tabsContent.getTabs()[position] as L1TabContentData
                }

                loadPageContent(data)
            }
            is Action.DataAction -> {
                // Basic and advanced filter submissions both arrive here through DataAction and
                // produce the same FilterSubmitEvent.
                _viewEventLiveData.setValue(ViewEvent.FilterSubmitEvent(action.data))
            }
        }
    }

    // Recommended items are not shown for the cars category
    fun shouldShowRecommendedItems() = !isCarCategory

    private fun loadPageContent(tabSelected: L1TabContentData) {
        // Only the category with id 91 goes on to load page content. For every other category, tab
        // actions stop here.
        if (!isCarCategory) {
            return
        }

        viewModelScope.launch {
            val l1PageContent = l1UseCase.getL1PageContent(
                tabSelected.l1CategoryId, tabSelected.l2CategoryId, tabSelected.gaEventLabel
            )

            // Posted from the view model scope, which runs on the main thread, so setValue can be
            // used. If onCleared cancels the scope first, the event is not posted.
            _viewEventLiveData.setValue(ViewEvent.PageContentEvent(l1PageContent))
        }
    }

    private fun setLastTabSelected(position: Int) {
        hzSearchSettings.searchRefineBasicLastShownTab = position
    }

    /**
     * Reads the current value directly, so it reflects the emission that triggered the mediator.
     */
    private fun isL1HeaderCallFailed(): Boolean = recommendedItems.value?.status == ResourceStatus.ERROR

    /**
     * All events share one stream, so an observer that is not active receives only the latest one.
     */
    sealed class ViewEvent {
        data class PageContentEvent(val data: List<L1PageContent>) : ViewEvent() {
            override fun toString() = "OnL1PageContendReceived(data=$data)"
        }
        data class TabSelectedEvent(val data: L1TabContentData) : ViewEvent() {
            override fun toString() = "OnTabSelected(data=$data)"
        }
        data class LastTabSelectedEvent(val position: Int) : ViewEvent() {
            override fun toString() = "OnLastTabSelected(position=$position)"
        }
        data class SearchResultsEvent(val data: SearchResultsReceivedEvent) : ViewEvent() {
            override fun toString() = "OnSearchResultsReceived(data=$data)"
        }
        data class FilterSubmitEvent(val searchSession: SearchResult) : ViewEvent() {
            override fun toString() = "OnFilterSubmitClicked(searchSession=$searchSession)"
        }
    }

    sealed class Action {
        data class TabSelectedAction(val position: Int) : Action() {
            override fun toString() = "OnTabSelected(position=$position)"
        }
        data class LastTabSelectedAction(val position: Int) : Action() {
            override fun toString() = "OnLastTabSelected(position=$position)"
        }
        /**
         * Carries no position; the position comes from the stored last tab.
         */
        object LoadCurrentTabAction : Action()
        data class SearchResultsAction(val data: SearchResultsReceivedEvent) : Action() {
            override fun toString() = "OnSearchResultsReceived(data=$data)"
        }
        /**
         * Lets perform handle both filter submit actions with one branch and read their data.
         */
        abstract class DataAction(open val data: SearchResult) : Action()
        data class BasicFilterSubmitAction(override val data: SearchResult) : DataAction(data)  {
            override fun toString() = "OnBasicFilterSubmitClicked(data=$data)"
        }
        data class AdvancedFilterSubmitAction(override val data: SearchResult) : DataAction(data) {
            override fun toString() = "OnAdvancedFilterSubmitClicked(data=$data)"
        }
    }
}
