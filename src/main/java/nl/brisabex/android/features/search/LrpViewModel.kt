/*
 * Drives a listing search results screen. The screen sends user actions into perform, and results,
 * errors and one-shot UI signals come back through LiveData fields. A new search runs in a
 * coroutine held in searchJob and goes through SearchSessionLoader. Its result then passes through
 * the save-search bubble check, then result or error publishing, then native ad impression and
 * disclaimer tracking, and on success a possible CES survey. setResultsData is the single
 * publishing point: it resets the compare selection, may show the compare announcement, inserts a
 * DAC7 banner and then emits. Resume, refine and the cars check all read cached results keyed by
 * searchSessionId, and dismiss handlers edit the currently published result in place and emit it
 * again.
 */
package nl.brisabex.android.features.search

import android.icu.util.Calendar
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.search.config.ModuleConfig
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import nl.brisabex.android.features.search.model.SearchResultItemType
import nl.brisabex.android.features.vip.TargetingConfigRepository
import nl.brisabex.android.nativead.NativeSearchAdsUseCase
import unnamed.AdCompareSelection
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AutomotiveActionsTracker
import com.evtetec.android.core.base.settings.UserCarVipViewsStore as CarVipViewsStore
import unnamed.CdAttributesFormatter
import nl.brisabex.android.features.search.adapter.SearchRecyclerItem as ContentState
import unnamed.Dac7BannerUseCase
import nl.brisabex.android.features.search.datasource.DisclaimerLocalDataSource as DisclaimerDataSource
import nl.brisabex.android.features.search.uimapper.SearchErrorMapper as ErrorMapper
import unnamed.ExpandStateLiveData
import nl.brisabex.android.activity.search.SearchParams as GaEventCategoryHelper
import unnamed.LocationProvider
import unnamed.ModalDismissStore
import unnamed.Resource
import nl.brisabex.android.features.search.datasource.SaveSearchBubbleLocalDataSource as SaveSearchBubbleDataSource
import unnamed.SearchAnalyticsTracker
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import nl.brisabex.android.features.search.model.SearchResultItem
import unnamed.SearchSessionLoader
import unnamed.DismissedPromotionStore as ShippingPromotionDataSource
import nl.brisabex.android.features.search.model.IgnoredItem as SpacerMarker
import nl.brisabex.android.features.search.model.SrpListState
import nl.brisabex.android.features.search.model.FullRowItem as StateMarker
import com.evtetec.android.core.utils.indexOfFirstOrNull

/**
 * currentTimeInMillis is fixed when the instance is built, so every CES reset during its lifetime
 * passes that same time and not the time of the reset.
 */
class LrpViewModel(
    private val searchUseCase: SearchSessionLoader,
    private val targetingConfigRepository: TargetingConfigRepository,
    private val nativeSearchAdsUseCase: NativeSearchAdsUseCase,
    private val errorMapper: ErrorMapper,
    private val moduleConfig: ModuleConfig,
    private val disclaimerLocalDataSource: DisclaimerDataSource,
    private val shippingPromotionLocalDataSource: ShippingPromotionDataSource,
    private val saveSearchBubbleLocalDataSource: SaveSearchBubbleDataSource,
    private val lrpCompareAnnouncementLocalDataSource: ModalDismissStore,
    private val analyticsTracker: AnalyticsTracker,
    private val locationProvider: LocationProvider,
    private val carVipViewsStore: CarVipViewsStore,
    private val cdAttributesFormatter: CdAttributesFormatter,
    private val currentTimeInMillis: Long = Date().time,
    private val dac7BannerUseCase: Dac7BannerUseCase,
    private val automotiveActionsTracker: AutomotiveActionsTracker,
) : ViewModel() {

    /**
     * Coroutine of the latest new search or load-more. Both paths cancel the job held here before
     * storing their own, and endOfListReached reads isActive so that a running new search is not
     * replaced.
     */
    private var searchJob: Job? = null
    /**
     * Set before a load-more coroutine starts and cleared at its end. onNewSearch also sets it
     * back to false, because cancelling a load-more skips the clearing line inside that coroutine.
     */
    private var isLoadingMoreResults = false
    /**
     * Key into the loader's cached results. It stays null until OnNewSearch or
     * SearchSessionIdUpdated arrives; until then Resume and SearchRefined do nothing and
     * isCarsSearch returns false.
     */
    private var searchSessionId: Int? = null

    /**
     * The value held here is the result that the compare and disclaimer events and the disclaimer
     * and shipping promotion dismissals read and edit.
     */
    private val _searchResultsLiveData = MutableLiveData<SearchResult>()

    /** Observable for the search results coming from our search use cases. */
    val searchResultsLiveData: LiveData<SearchResult> = _searchResultsLiveData
    /**
     * Fired through call() with no payload, only from showCompareFeatureAnnouncementDialog.
     */
    private val _compareFeatureDialogShowLiveData = ExpandStateLiveData<Unit>()
    val compareFeatureDialogShowLiveData: LiveData<Unit> = _compareFeatureDialogShowLiveData

    /** Create observable for errors. */
    private val _errorEvent = ExpandStateLiveData<String>()

    /** Observable for errors. */
    val errorEvent: LiveData<String> = _errorEvent

    /**
     * Emits true for a new search flagged as a refine, and for SearchRefined when cached data
     * exists.
     */
    private val _onScrollToTopEvent = ExpandStateLiveData<Boolean>()
    val onScrollToTopEvent: LiveData<Boolean> = _onScrollToTopEvent

    /**
     * Every emission carries the same currentCompareModel instance after it has been changed in
     * place, not a snapshot.
     */
    private val _onCompareStateChange = MutableLiveData<AdCompareSelection>()

    val onCompareStateChange: LiveData<AdCompareSelection> = _onCompareStateChange

    /**
     * Emits a fresh ArrayList copied from the selection at click time, so later check changes do
     * not alter the list already sent.
     */
    private val _navigateToComparePage =
        ExpandStateLiveData<java.util.ArrayList<String>>()

    val navigateToComparePage: LiveData<java.util.ArrayList<String>> = _navigateToComparePage

    /**
     * True while a load-more is in flight. It is set false when a new search starts and posted
     * false once the load-more call returns, before that result is handled.
     */
    private val _loadMoreVisibilityLiveData = MutableLiveData<Boolean>()
    val loadMoreVisibilityLiveData: LiveData<Boolean> = _loadMoreVisibilityLiveData

    /**
     * Set true by showSaveSearchBubbleView. Set false when successful results contain a header
     * native ad, and on close or toggle.
     */
    private val _saveSearchBubbleShowLiveData = MutableLiveData<Boolean>()
    val saveSearchBubbleShowLiveData: LiveData<Boolean> = _saveSearchBubbleShowLiveData

    private val _cesSurveyEvent = MutableLiveData<Event<Boolean?>>()
    val cesSurveyEvent: LiveData<Event<Boolean?>> = _cesSurveyEvent

    private val _removeRecyclerDecorEvent = MutableLiveData<Boolean?>()
    val removeRecyclerDecorEvent: LiveData<Boolean?> = _removeRecyclerDecorEvent

    private val _addRecyclerDecorEvent = MutableLiveData<Boolean?>()
    val addRecyclerDecorEvent: LiveData<Boolean?> = _addRecyclerDecorEvent

    /**
     * Read when native ad events run and passed with impressions, and also set as an analytics
     * custom dimension in updateItemsVisualisation.
     */
    private var itemsVisualisation = ItemsVisualisation.LIST
    /**
     * List indexes marked collapsed by the screen. They are left out of the last-row tile count
     * and cleared at the start of each new search.
     */
    private var collapsedItems = HashSet<Int>()
    /**
     * The one selection object for the lifetime of this ViewModel. Reset and toggle change it in
     * place and never replace it.
     */
    private var currentCompareModel = AdCompareSelection()

    /**
     * Can only hide the bubble, never show it. A non-success status, or null data, leaves the
     * current bubble state unchanged.
     */
    @Suppress("SameReturnValue")
    private fun handleSaveSearchBubble(searchResult: Resource<out SearchResult>) {
        if (searchResult.status != ResourceStatus.SUCCESS) {
            return
        }

        val items = searchResult.data?.flexibleSearchItems ?: return
        if (items.any { it.itemType == SearchResultItemType.SRP_HEADER_NATIVE_AD }) {
            _saveSearchBubbleShowLiveData.value = false
        }
    }

    /**
     * Returns null whenever the compare flag in ModuleConfig is off, even if a selection is held.
     */
    val currentCompareState: AdCompareSelection?
        get() = if (isCompareFeatureEnable()) currentCompareModel else null

    /** Handle all actions dispatched by the activity. */
    fun perform(viewAction: ViewAction2) {
        // The when covers every ViewAction2 subtype. Dismiss and Cancel of the compare modal share
        // one handler, so both count as a dismissal.
        when (viewAction) {
            is ViewAction2.OnNewSearch -> onNewSearch(viewAction)
            is ViewAction2.EndOfListReached -> endOfListReached(viewAction)
            is ViewAction2.Resume -> onResume()
            is ViewAction2.SearchRefined -> onSearchRefined()
            is ViewAction2.NativeAdViewed -> onNativeAdViewed(viewAction.adUnitId)
            is ViewAction2.NativeAdVideoCompleted -> onNativeAdVideoCompleted(viewAction.adUnitId)
            is ViewAction2.NativeAdClicked -> onNativeAdClicked(viewAction.adUnitId)
            is ViewAction2.UpdateItemsVisualisation -> updateItemsVisualisation(viewAction.itemsVisualisation)
            is ViewAction2.SearchSessionIdUpdated -> searchSessionIdUpdated(viewAction.searchSessionId)
            is ViewAction2.OnCompareStateChange -> onCompareCheckStateChange(viewAction.isChecked)
            is ViewAction2.CompareButtonClick -> onCompareButtonClick()
            is ViewAction2.OnCompareItemCheckChange -> onCompareClick(viewAction.adUrn, viewAction.isChecked)
            is ViewAction2.CompareMainSwitchClick -> onCompareMainSwitchClick()
            is ViewAction2.CompareModalAction.CompareModalDismiss, is ViewAction2.CompareModalAction.CompareModalCancel ->
                onCompareModalClose()

            is ViewAction2.CompareModalAction.CompareModalConfirm -> onCompareModalPositiveClicked()
            is ViewAction2.ShippingPromotionAction.OnCloseClicked -> onShippingPromotionDismissClick(viewAction.promotionId)
        }
    }

    /** Handler for the [LrpViewModel.ViewAction2.OnNewSearch] action. */
    private fun onNewSearch(viewAction: ViewAction2.OnNewSearch) {
        // The previous search or load-more is cancelled so that its result can no longer be
        // published over the new one.
        searchJob?.cancel()
        isLoadingMoreResults = false
        _loadMoreVisibilityLiveData.value = false

        // Inside the coroutine, native ads and collapsed positions are cleared and the session id
        // is stored before the search call. This way handlers that run while the search is pending
        // already see the new session.
        searchJob = viewModelScope.launch {
            nativeSearchAdsUseCase.clearNativeAds()
            collapsedItems.clear()
            searchSessionId = viewAction.searchSessionId

            if (viewAction.isSearchRefine) {
                _onScrollToTopEvent.setValue(true)
            }

            // With the flag on, a search in category 91 that has no value for attribute "2162"
            // gets "10882" written into the caller's own SearchParams attribute map before the
            // search is sent. An existing value is kept.
            if (moduleConfig.isAutomotiveBuyPriceTypeForSuggestionsEnabled() &&
                viewAction.searchParams.mainCategoryId == 91 &&
                viewAction.searchParams.attributes["2162"] == null
            ) {
                viewAction.searchParams.attributes["2162"] = arrayListOf("10882")
            }

            // Order after the call: the bubble check, then publish or error, then header ad
            // impressions and disclaimer tracking from the same data. The CES attempt runs only on
            // SUCCESS.
            val searchResult = searchUseCase.newSearch(viewAction.searchSessionId, viewAction.searchParams)
            handleSaveSearchBubble(searchResult)
            handleSearchResults(searchResult)
            trackSponsoredHeaderAdImpressions(searchResult.data)
            trackDisclaimerItemDisplay(searchResult.data)

            if (searchResult.status == ResourceStatus.SUCCESS) {
                attemptCesTrigger()
            }
        }
    }

    /** Handler for the [LrpViewModel.ViewAction2.Resume] action. */
    private fun onResume() {
        // If a search is still running for this session, the cache is left alone and that search
        // publishes its own result. Cached data is republished only when it has ads.
        val sessionId = searchSessionId ?: return

        if (!searchUseCase.isSearchInProgress(sessionId)) {
            val cachedSearchResults = searchUseCase.getCachedResults(sessionId)
            val data = cachedSearchResults.data
            if (data != null && data.hasAds()) {
                setResultsData(cachedSearchResults.data)
            }
        }
    }

    /** Handler for the [LrpViewModel.ViewAction2.SearchRefined] action. */
    private fun onSearchRefined() {
        // Unlike Resume, this does not check whether a search is in progress, and it republishes
        // cached data whether or not it has ads.
        val sessionId = searchSessionId ?: return

        val cachedSearchResults = searchUseCase.getCachedResults(sessionId)
        val searchResult = cachedSearchResults.data

        if (searchResult != null) {
            _onScrollToTopEvent.setValue(true)
            // A category 91 result emits the add-decoration event and any other category emits the
            // remove event. No event is sent when the params are null.
            searchResult.searchParams?.let {
                if (it.mainCategoryId == 91) {
                    _addRecyclerDecorEvent.value = true
                } else {
                    _removeRecyclerDecorEvent.value = true
                }
            }
            setResultsData(searchResult)
        }
    }

    /** Handler for the [LrpViewModel.ViewAction2.OnCompareStateChange] action. */
    private fun onCompareCheckStateChange(isChecked: Boolean) {
        // The selection is emptied before the flag changes, so switching compare on or off always
        // starts with no ads selected.
        currentCompareModel.resetCompareAds()
        currentCompareModel.isCompareFeatureEnable = isChecked
        _onCompareStateChange.value = currentCompareModel
    }

    /** Handler for the [LrpViewModel.ViewAction2.OnCompareItemCheckChange] action. */
    private fun onCompareClick(adUrn: String, isChecked: Boolean) {
        // Add or Remove AD to initiate compare action
        if (isChecked) {
            // The ad URN is added on check and removed on uncheck, and the whole model is emitted
            // after either change.
            currentCompareModel.selectedCompareAds.add(adUrn)
        } else {
            currentCompareModel.selectedCompareAds.remove(adUrn)
        }
        _onCompareStateChange.value = currentCompareModel
    }

    /** Handler for the [LrpViewModel.ViewAction2.CompareButtonClick] action. */
    private fun onCompareButtonClick() {
        // Only when the model's own validity check passes are the GA event and navigation sent.
        // The GA event is skipped if no result has been published yet.
        if (currentCompareModel.isDataValidToCompare()) {
            _searchResultsLiveData.value?.let {
                sendCompareButtonGaEvent(it)
            }
            _navigateToComparePage.value =
                ArrayList(currentCompareModel.selectedCompareAds)
        }
    }

    /** Handler for the [LrpViewModel.ViewAction2.CompareMainSwitchClick] action. */
    private fun onCompareMainSwitchClick() {
        sendCompareMainSwitchEvent()
    }

    /**
     * The event category comes from the published result's map-search flag and params, so nothing
     * is sent before the first result.
     */
    private fun sendCompareMainSwitchEvent() {
        val searchResult = _searchResultsLiveData.value ?: return
        val eventCategory = GaEventCategoryHelper.getGaEventCategory(searchResult.isInMapSearch, searchResult.searchParams)
        analyticsTracker.sendEvent(
            eventCategory,
            GoogleAnalyticsEvents.COMPARE_MAIN_SWITCH_CLICK.value,
            GoogleAnalyticsEvents.COMPARE_MAIN_SWITCH_LABEL.value,
        )
    }

    /** Handler for the [LrpViewModel.ViewAction2.CompareModalAction.CompareModalDismiss] action. */
    private fun onCompareModalClose() {
        // Marking the modal dismissed stops showCompareFeatureAnnouncementDialog from firing again
        // on later results.
        lrpCompareAnnouncementLocalDataSource.setAsDismissed()
    }

    /** Handler for the [LrpViewModel.ViewAction2.CompareModalAction.CompareModalConfirm] action. */
    private fun onCompareModalPositiveClicked() {
        // Confirming sends the main switch event, turns compare on with an empty selection and
        // marks the modal dismissed, so it is not offered again.
        sendCompareMainSwitchEvent()
        onCompareCheckStateChange(true)
        lrpCompareAnnouncementLocalDataSource.setAsDismissed()
    }

    /** Handler for the [LrpViewModel.ViewAction2.NativeAdViewed] action. */
    private fun onNativeAdViewed(adUnitId: String) =
        viewModelScope.launch {
            nativeSearchAdsUseCase.postNativeAdViewedEvent(adUnitId, itemsVisualisation)
        }

    private fun onNativeAdVideoCompleted(adUnitId: String) =
        viewModelScope.launch {
            nativeSearchAdsUseCase.postNativeAdVideoCompletedEvent(adUnitId, itemsVisualisation)
        }

    private fun onNativeAdClicked(adUnitId: String) =
        viewModelScope.launch {
            nativeSearchAdsUseCase.postNativeAdClickedEvent(adUnitId, itemsVisualisation)
        }

    /**
     * Only SUCCESS publishes and only ERROR maps to an error message. Any other status leaves both
     * outputs unchanged.
     */
    private fun handleSearchResults(resource: Resource<out SearchResult>) {
        if (resource.status == ResourceStatus.SUCCESS) {
            setResultsData(resource.data)
        } else if (resource.status == ResourceStatus.ERROR) {
            _errorEvent.value = errorMapper.map(resource)
        }
    }

    @Suppress("NestedBlockDepth")
    private fun endOfListReached(viewAction: ViewAction2.EndOfListReached) {
        // Guards run in this order: a load-more already running, then no more results for the
        // session, then a running new search. Each one returns without changing state.
        if (isLoadingMoreResults) {
            return
        }

        // hasSessionIdMoreResult returns true when the session has no cached data, so load-more is
        // attempted in that case.
        if (!hasSessionIdMoreResult(viewAction.sessionId)) {
            return
        }

        // A running new search is not interrupted by a load-more.
        if (searchJob?.isActive == true) {
            return
        }

        // The flag and the spinner are set before launch, so a second end-of-list event arriving
        // meanwhile returns at the first guard. The cancel below only reaches a job that is no
        // longer active.
        isLoadingMoreResults = true
        _loadMoreVisibilityLiveData.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The free-tile count is worked out from the list state at launch time and passed to
            // the loader with the session id.
            val totalEmptyTiles = calculateAvailableTilesInLastRow(viewAction.srpListState)
            val searchResults = searchUseCase.loadMoreSearchResults(viewAction.sessionId, totalEmptyTiles)
            _loadMoreVisibilityLiveData.postValue(false)
            handleSearchResults(searchResults)
            // Cleared only after the result has been handled, so handleSearchResults publishes
            // before another load-more can start.
            isLoadingMoreResults = false
        }
    }

    @Suppress("NestedBlockDepth")
    private fun calculateAvailableTilesInLastRow(srpListState: SrpListState?): Int {
        // The filter keeps the entries whose list index is not in collapsedItems. With
        // collapsedItems {1} and items [a, b, c], the result is [a, c].
        val visibleItems =
            srpListState?.currentItems?.filterIndexed { index, position ->
                if (!collapsedItems.contains(index)) {
                    true
                } else {
                    false
                }
            }

        // Returns 0 for a missing state, a single-column span or no visible items. Only grids with
        // more than one column are counted.
        return if (srpListState == null ||
            srpListState.spanCount == 1 ||
            visibleItems == null ||
            visibleItems.isEmpty()
        ) {
            0
        } else {
            getTotalUsedTilesByItems(visibleItems, srpListState.spanCount)
        }
    }

    private fun getTotalUsedTilesByItems(
        currentItems: List<ContentState>,
        spanCount: Int,
    ): Int {
        // A StateMarker fills a whole row (spanCount tiles), a SpacerMarker takes none and any
        // other item takes one tile.
        var totalTilesAvailable = 0
        currentItems.forEach {
            totalTilesAvailable += when {
                it is StateMarker -> spanCount
                it is SpacerMarker -> 0
                else -> 1
            }
        }

        val itemFullSpace = spanCount
        // Example with spanCount 2: a StateMarker, three plain items and a spacer give 2+3+0 = 5
        // tiles, 5 % 2 = 1, so 2 − 1 = 1 tile is free. With 4 used tiles, 2 − 0 = 2 equals
        // spanCount, so the row is full and the result becomes null.
        var totalEmptyTiles: Int? = itemFullSpace - (totalTilesAvailable % spanCount)

        if (totalEmptyTiles == itemFullSpace) {
            totalEmptyTiles = null
        }

        // A null result means the last row is complete and becomes ITEM_FULL_SPACE_VALUE, which is
        // 0.
        return totalEmptyTiles ?: ITEM_FULL_SPACE_VALUE
    }

    private fun setResultsData(searchResult: SearchResult?) {
        // The compare reset and the announcement check run before publishing, so observers get the
        // reset selection before or with the new result.
        resetCompareAdsIfNeeded(searchResult)
        showCompareFeatureAnnouncementDialog(searchResult)
        val items = searchResult?.flexibleSearchItems
        // The banner goes into the result's own mutable item list at index 0, only when the list
        // is not empty and its first item is not already a banner. This stops repeated publishing
        // of the same cached object from adding duplicates.
        if (items != null && dac7BannerUseCase.shouldShowDAC7Banner() && items.isNotEmpty()) {
            if (items[0]?.itemType != SearchResultItemType.DAC7_BANNER) {
                items.add(0, SearchResultItem(SearchResultItemType.DAC7_BANNER))
            }
        }
        _searchResultsLiveData.setValue(searchResult)
    }

    /**
     * Shows the compare feature announcement dialog for car searches,
     * unless it has been dismissed before.
     */
    private fun showCompareFeatureAnnouncementDialog(searchResult: SearchResult?) {
        if (!isCompareFeatureEnable()) return
        // The dialog is considered only for car searches, and stays hidden for good once the modal
        // has been dismissed.
        if (searchResult?.searchParams?.isCarSearch() == true) {
            if (lrpCompareAnnouncementLocalDataSource.hasModalAlreadyDismissed()) {
                return
            }
            _compareFeatureDialogShowLiveData.call()
        }
    }

    /**
     * This function is being used to reset the compare list if there's a refined search.
     */
    private fun resetCompareAdsIfNeeded(searchResult: SearchResult?) {
        // When the incoming result has hasComparison false, the cached result for the current
        // session is marked true and the selection is cleared.
        if (isCompareFeatureEnable() && searchResult != null && !searchResult.hasComparison) {
            searchSessionId?.let {
                val searchResponsData = searchUseCase.getCachedResults(it)
                searchResponsData.data?.hasComparison = true
            }
            resetCompare()
        }
    }

    private fun resetCompare() {
        // Read before the reset because resetCompareAds empties the selection. Emitting only when
        // something was selected avoids an event for an already empty selection.
        val alreadyCheckedAds = currentCompareModel.selectedCompareAds.isNotEmpty()

        // reset selected ads
        currentCompareModel.resetCompareAds()

        // only notify when ads were checked for compare
        if (alreadyCheckedAds) {
            _onCompareStateChange.value = currentCompareModel
        }
    }

    /**
     * Requests the display targeting for this listing so the ads can be set up.
     */
    fun onRequestAdmobParams(
        positions: List<BannerTargetingPosition>?,
        postcode: String?,
        query: String?,
        categoryId: Int?,
        attributes: Map<String, ArrayList<String>>?,
        userId: String?,
    ) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            targetingConfigRepository.requestDisplayTargetingForListing(
                positions,
                postcode,
                query,
                categoryId,
                attributes,
                userId,
            )
        }
    }

    private fun trackDisclaimerItemDisplay(searchResult: SearchResult?) {
        if (searchResult == null) {
            return
        }
        val items = searchResult.flexibleSearchItems
        // Only the first DISCLAIMER item sends the displayed event. Other disclaimers in the same
        // result are not tracked again.
        if (items.isNotEmpty()) {
            for (item in items) {
                if (item.itemType == SearchResultItemType.DISCLAIMER) {
                    val eventType = GoogleAnalyticsEvents.GENERIC_RANKING_TEXT_DISPLAYED
                    createDisclaimerItemGATrack(searchResult, eventType)
                    break
                }
            }
        }
    }

    /** Tracks the impressions of the sponsored header native ads in the results. */
    private suspend fun trackSponsoredHeaderAdImpressions(searchResult: SearchResult?) {
        // Header native ads without a nativeAdvertisement are dropped by mapNotNull. Tracking is
        // skipped when none remain or the result is null.
        val nativeAds = searchResult?.flexibleSearchItems
            ?.filter { it.itemType == SearchResultItemType.SRP_HEADER_NATIVE_AD }
            ?.mapNotNull { it.nativeAdvertisement }
        if (!nativeAds.isNullOrEmpty()) {
            nativeSearchAdsUseCase.trackImpressions(nativeAds, itemsVisualisation)
        }
    }

    private fun sendCompareButtonGaEvent(searchResult: SearchResult) {
        val eventCategory = GaEventCategoryHelper.getGaEventCategory(searchResult.isInMapSearch, searchResult.searchParams)
        analyticsTracker.sendEvent(
            eventCategory,
            GoogleAnalyticsEvents.COMPARE_BUTTON_CLICK.value,
            GoogleAnalyticsEvents.COMPARE_BUTTON_LABEL.value,
        )
    }

    /**
     * Create GA tracking when an item is displayed
     */
    private fun createDisclaimerItemGATrack(
        searchResult: SearchResult,
        events: GoogleAnalyticsEvents,
    ) {
        val eventCategory = GaEventCategoryHelper.getGaEventCategory(searchResult.isInMapSearch, searchResult.searchParams)
        analyticsTracker.sendEvent(
            eventCategory,
            events.value,
            GoogleAnalyticsEvents.GENERIC_RANKING_TEXT_LABEL.value,
        )
    }

    fun onDisclaimerDismissClick() {
        // The dismiss time is stored before the list is touched, so it is saved even when no
        // result is published.
        val disclaimerDismissTimeMillis = Calendar.getInstance().timeInMillis
        disclaimerLocalDataSource.setDismissTime(disclaimerDismissTimeMillis)
        val searchResult = _searchResultsLiveData.value
        searchResult?.let {
            val items: MutableList<SearchResultItem> = searchResult.flexibleSearchItems
            var itemPosition = -1

            // Only the first DISCLAIMER item is removed, from the published result's own item
            // list.
            for (i in items.indices) {
                val searchResultItem = items[i]
                if (searchResultItem.itemType == SearchResultItemType.DISCLAIMER) {
                    itemPosition = i
                    break
                }
            }
            if (itemPosition > -1) {
                searchResult.removeFlexibleSearchItem(itemPosition)
            }
            // The closed event is sent whenever a result exists, even if no disclaimer item was
            // found.
            val eventCategory = GoogleAnalyticsEvents.GENERIC_RANKING_TEXT_CLOSED
            createDisclaimerItemGATrack(searchResult, eventCategory)
        }
        // The same instance, or null, is set again so that observers redraw after the in-place
        // removal.
        _searchResultsLiveData.value = searchResult
    }

    private fun onShippingPromotionDismissClick(promotionId: String?) {
        val searchResultNew = _searchResultsLiveData.value
        searchResultNew?.let {
            val items = searchResultNew.flexibleSearchItems
            // The promotion id is saved as dismissed only when a SHIPPING_PROMOTION item is found.
            // The first match is removed.
            val promotionItemPosition = items.indexOfFirstOrNull {
                it.itemType == SearchResultItemType.SHIPPING_PROMOTION
            }
            if (promotionItemPosition != null) {
                shippingPromotionLocalDataSource.setDismissedId(promotionId)
                searchResultNew.removeFlexibleSearchItem(promotionItemPosition)
            }
        }
        // Set again even when nothing changed, so observers always receive the current value after
        // a close click.
        _searchResultsLiveData.value = searchResultNew
    }

    fun onRecentSearchSelected(newSearch: SearchParams) {
        if (shouldSuggestSaveSearchBubbleView(newSearch)) {
            showSaveSearchBubbleView(newSearch)
        }
    }

    /**
     * Check if user saved filters?
     *
     * @param searchParams search Params.
     */
    private fun shouldSuggestSaveSearchBubbleView(
        searchParams: SearchParams,
    ): Boolean {
        // A tip dismissed earlier or a browse search suppresses the bubble. Otherwise it is
        // suggested only when the application-wide search history has no saved searches.
        if (saveSearchBubbleLocalDataSource.hasTipAlreadyDismissed()) {
            return false
        }
        if (searchParams.isBrowse()) {
            return false
        }

        val savedSearchesExists = AppContextProvider.getInstance().searchHistoryController.hasSavedSearches()
        return !savedSearchesExists
    }

    private fun showSaveSearchBubbleView(searchParams: SearchParams) {
        _saveSearchBubbleShowLiveData.value = true
        // The label counts attribute keys; for example, three attribute keys give "attr:3".
        val label = "attr:" + searchParams.attributes.size
        val gaModuleName = GAEventCategory.LR_SEARCH
        analyticsTracker.sendEvent(gaModuleName, "ShowSuggestSavedSearch", label)
    }

    fun onHandleIntent(params: SearchParams, previousSearchExist: Boolean) {
        // Unlike onRecentSearchSelected, this shows the bubble without checking the dismissed tip
        // or saved searches.
        if (previousSearchExist) {
            showSaveSearchBubbleView(params)
        }
    }

    /**
     * Closing and toggling have the same effect: hide the bubble and store it as dismissed.
     */
    fun onSaveSearchBubbleCloseClick() {
        _saveSearchBubbleShowLiveData.value = false
        saveSearchBubbleLocalDataSource.setAsDismissed()
    }

    fun onSaveSearchToggle() {
        _saveSearchBubbleShowLiveData.value = false
        saveSearchBubbleLocalDataSource.setAsDismissed()
    }

    /**
     * Positions are only added here and stay in the set until the next new search clears it.
     */
    fun onListItemCollapse(position: Int) {
        collapsedItems.add(position)
    }

    fun isCompareFeatureEnable(): Boolean {
        return moduleConfig.isCompareCarItemsForLRPEnabled
    }

    /**
     * Both the redesign flag and a cached category 91 search for the current session are required.
     */
    fun isVerticalsAdvancedFilterReDesignEnabled(): Boolean {
        return moduleConfig.isVerticalsAdvancedFilterRedesignEnabled() && isCarsSearch()
    }

    /**
     * The CES event is emitted only for a car search whose views store allows it and while the
     * survey flag is on. The store is reset with the constructor-time timestamp before the event
     * is sent.
     */
    private fun attemptCesTrigger() {
        if (!isCarsSearch()) return
        if (!carVipViewsStore.getCanShowCes()) return

        if (moduleConfig.isVerticalsCesSurveyOnLrpEnabled()) {
            carVipViewsStore.reset(currentTimeInMillis)
            _cesSurveyEvent.setValue(Event(true))
        }
    }

    private fun isCarsSearch(): Boolean {
        val sessionId = searchSessionId ?: return false
        // A missing session, missing cache data or missing params all give false.
        return searchUseCase.getCachedResults(sessionId).data?.searchParams?.mainCategoryId == 91
    }

    /**
     * Only the id is replaced. No search or cache read is started.
     */
    private fun searchSessionIdUpdated(searchSessionId: Int) {
        this.searchSessionId = searchSessionId
    }

    private fun updateItemsVisualisation(itemsVisualisation: ItemsVisualisation) {
        this.itemsVisualisation = itemsVisualisation

        // A new SearchAnalyticsTracker is built on every call and used only to set the
        // visualisation custom dimension.
        SearchAnalyticsTracker(
            analyticsTracker,
            locationProvider,
            cdAttributesFormatter,
            automotiveActionsTracker,
        ).setVisualisationCustomDimension(itemsVisualisation)
    }

    /**
     * Cached data answers with its own hasMoreResults. No cached data yields true, so load-more
     * proceeds.
     */
    private fun hasSessionIdMoreResult(searchSessionId: Int): Boolean {
        val searchResultResource = searchUseCase.getCachedResults(searchSessionId)
        return if (searchResultResource.data != null) {
            searchResultResource.data?.hasMoreResults() ?: false
        } else {
            true
        }
    }

    /**
     * Every action perform accepts. Adding a subtype requires a new branch in perform's when.
     */
    sealed class ViewAction2 {

        /** User has searched for a different term. */
        data class OnNewSearch(
            val searchParams: SearchParams,
            val searchSessionId: Int,
            val isSearchRefine: Boolean = false,
        ) : ViewAction2()

        /** If the SearchActivity is resumed and have previous search results available. */
        object Resume : ViewAction2()

        /** One on the search filters have been modified. */
        object SearchRefined : ViewAction2()

        /**
         * The user has scrolled passed the last item and it's time to load more results.
         * @param srpListState Current list state, used to count the free tiles in the last row.
         */
        data class EndOfListReached(
            val sessionId: Int,
            val srpListState: SrpListState? = null,
        ) : ViewAction2()

        /**
         * The user has compare button clicked.
         */
        object CompareButtonClick : ViewAction2()

        /**
         * The user has compare toggle status check/uncheck.
         */
        data class OnCompareStateChange(
            val isChecked: Boolean,
        ) : ViewAction2()

        /**
         * The user has checked/unchecked an ad for comparison.
         */
        data class OnCompareItemCheckChange(
            val adUrn: String,
            val isChecked: Boolean,
        ) : ViewAction2()

        /**
         * The three native ad actions carry only the ad unit id. The current visualisation is
         * added when the event is posted.
         */
        data class NativeAdViewed(
            val adUnitId: String,
        ) : ViewAction2()

        data class NativeAdVideoCompleted(
            val adUnitId: String,
        ) : ViewAction2()

        data class NativeAdClicked(
            val adUnitId: String,
        ) : ViewAction2()

        object CompareMainSwitchClick : ViewAction2()

        /**
         * Dismiss and Cancel both count as a dismissal, and Confirm also turns compare on.
         */
        sealed class CompareModalAction : ViewAction2() {
            object CompareModalDismiss : CompareModalAction()
            object CompareModalCancel : CompareModalAction()
            object CompareModalConfirm : CompareModalAction()
        }

        data class UpdateItemsVisualisation(
            val itemsVisualisation: ItemsVisualisation,
        ) : ViewAction2()

        /**
         * Sent when the screen's session id changes without a new search being started.
         */
        data class SearchSessionIdUpdated(
            val searchSessionId: Int,
        ) : ViewAction2()

        /**
         * The promotion id may be null and is saved as given when a promotion item exists.
         */
        sealed class ShippingPromotionAction : ViewAction2() {
            data class OnCloseClicked(val promotionId: String?) : ShippingPromotionAction()
        }
    }

    private companion object {
        // Free tiles reported when the last row is already complete
        const val ITEM_FULL_SPACE_VALUE = 0
    }
}
