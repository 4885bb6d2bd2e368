/*
 * Backs the feeds screen by exposing LiveData from the meta data, feed items and selection use
 * cases and forwarding user actions (loading, paging, location, login, favorites) to them. Loads,
 * refreshes and page changes are skipped while either the meta data or the page items report
 * LOADING. initialFeedIndex joins a feed id taken from the intent with the feed meta data, emits
 * one tab selection once both match, and then detaches. Favorite changes run in viewModelScope and
 * post the use case result to their own LiveData.
 */
package nl.brisabex.android.features.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.Event
import kotlinx.coroutines.launch
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import unnamed.ConsentManager
import unnamed.ExpandStateLiveData
import nl.brisabex.android.features.feeds.FeedPage
import unnamed.FeedTabSelection
import com.evtetec.android.core.datamodel.resource.Resource

class FeedsViewModel constructor(
  private val feedMetaDataUseCase: FeedMetaDataUseCase,
  private val feedItemsUseCase: FeedItemsUseCase,
  private val feedSelectionUseCase: FeedSelectionUseCase,
  private val adsFavoriteUseCase: AdsFavoriteUseCase,
  private val hzConsentSettings: ConsentManager
  ) : ViewModel() {

  val feedMetaData: LiveData<Resource<List<FeedData>>> = feedMetaDataUseCase.feedMetaData

  val feedPageItems: LiveData<Resource<FeedPage>> = feedItemsUseCase.feedItems

  val selectedFeedData: LiveData<FeedData?> = feedSelectionUseCase.selectedFeedData

  private val _addAdsFavoriteLiveData = MutableLiveData<Resource<MpAd>>()
  val addAdsFavoriteLiveData: LiveData<Resource<MpAd>> = _addAdsFavoriteLiveData

  private val _removeAdsFavoriteLiveData = MutableLiveData<Resource<MpAd>>()
  val removeAdsFavoriteLiveData: LiveData<Resource<MpAd>> = _removeAdsFavoriteLiveData

  private val _showAdsenseLiveData = ExpandStateLiveData<Boolean>()
  val showAdsenseLiveData: LiveData<Boolean> = _showAdsenseLiveData

  val feedIdToSelectFromIntent = ExpandStateLiveData<String>()
  // The initial tab is calculated based on the requested Feed, once both the feed id and the feed meta data are known
  val initialFeedIndex = MediatorLiveData<Event<FeedTabSelection>>().apply {
    // Each source calls getFeedIndex with the latest value of the other source, so whichever
    // arrives second produces the match. A null result is still assigned, so observers can see
    // null before a selection exists.
    addSource(feedIdToSelectFromIntent, FunctionObserver { id ->
      value = getFeedIndex(feedMetaData.value, id)
    })
    addSource(feedMetaData, FunctionObserver { resource ->
      value = getFeedIndex(resource, feedIdToSelectFromIntent.value)
    })
  }

  /**
   * Returns null when the meta data has no data, the id is null, or no feed has that id. For
   * example, with feed ids [a, b, c] and id "b", indexOfFirst gives 1 and the result is
   * Event(FeedTabSelection(1, "b")).
   */
  private fun getFeedIndex(resource: Resource<List<FeedData>>?, feedId: String?): Event<FeedTabSelection>? {
    val feeds = resource?.data ?: return null
    val id = feedId ?: return null
    val index = feeds.indexOfFirst { it.feedId == id }
    if (-1 == index) return null

    // Both sources are detached after the first match, so a later meta data refresh or a new
    // intent id cannot move the tab again.
    initialFeedIndex.removeSource(feedIdToSelectFromIntent)
    initialFeedIndex.removeSource(feedMetaData)
    return Event(FeedTabSelection(index, id))
  }

  /**
   * Reading true here makes loadFeedItems, refreshFeedsOnStale and setFeedPage do nothing.
   */
  private fun isFeedLoading() =
    ResourceStatus.LOADING == feedMetaData.value?.status || ResourceStatus.LOADING == feedPageItems.value?.status


  fun addAdsFavorite(adUrn: String, categoryId: String, pageLocation: String?, correlationId: String?, casTrackingData: String?) = viewModelScope.launch {
    // With no selected feed, the coroutine ends without calling the use case or posting anything.
    if (null != selectedFeedData.value?.feedId) {
      adsFavoriteUseCase.addAsFavoriteByUrn(adUrn,
        adsFavoriteUseCase.getCachedResource(categoryId), pageLocation, correlationId, casTrackingData)
        .also {
          // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
          _addAdsFavoriteLiveData.value = it
        }
    }
  }

  fun canShowAdsense() = hzConsentSettings.canShowAdsense()

  fun freezeFeedsUpdate() {
    feedItemsUseCase.freezeFeedsUpdate()
  }

  val requestedFeedPage get() = feedItemsUseCase.requestedFeedPage

  /**
   * Gives an empty list when no page has loaded yet or the page resource carries no data.
   */
  val selectedFeedItems get() = feedPageItems.value?.data?.feedItems ?: ArrayList()

  fun isFeedLoadingFrozen() = feedItemsUseCase.isFeedLoadingFrozen

  fun loadFeedItems(userId: Long) {
    if (!isFeedLoading()) {
      val feeds = feedMetaData.value?.data
      // With no feeds known, items cannot be loaded, so only the meta data is refreshed.
      if (feeds.isNullOrEmpty()) {
        feedMetaDataUseCase.refreshFeedMetaDataOnStale(userId)
      } else {
        feedItemsUseCase.forceRefreshFeeds(userId)
      }
    }
  }

  fun loadFeedMetaData(userId: Long, location: Coordinates?) {
    // The location is handed to both use cases before the forced meta data load is requested.
    location?.let { setLocation(it, userId) }
    feedMetaDataUseCase.forceLoadFeedMetaData(userId)
  }

  fun onHomePageResume(showAdsense: Boolean) {
    // Posts only when the caller's flag differs from the current consent, and then posts the
    // current consent value.
    if (showAdsense != canShowAdsense()) {
      _showAdsenseLiveData.value = canShowAdsense()
    }
  }

  fun refreshFeedsOnStale(userId: Long) {
    if (!isFeedLoading()) {
      feedItemsUseCase.refreshFeedsOnStale(userId)
    }
  }

  /**
   * Unlike addAdsFavorite, this does not check for a selected feed. toggleByFeedItem relies on the
   * false default for shouldRemoveBids.
   */
  fun removeAdsFavorite(adUrn: String, categoryId: String,
                        pageLocation: String?,
                        correlationId: String?,
                        casTrackingData: String?,
                        shouldRemoveBids: Boolean = false) = viewModelScope.launch {

    adsFavoriteUseCase.removeAdsFavoriteByAdUrn(adUrn,
      adsFavoriteUseCase.getCachedResource(categoryId),
      pageLocation, correlationId ,casTrackingData, shouldRemoveBids)
      .also {
        _removeAdsFavoriteLiveData.value = it
      }
  }

  fun removeFreezeOnFeedLoading() {
    feedItemsUseCase.removeFreezeOnFeedLoading()
  }

  fun selectFeed(feedId: String) {
    feedSelectionUseCase.selectFeed(feedId)
  }

  fun setFeedMetaData(feedId: String, showNotifications: Boolean, isAllProducts: Boolean, userId: Long) {
    feedItemsUseCase.setFeedMetaData(feedId, showNotifications, isAllProducts, userId)
  }

  fun setFeedPage(pageIndex: Int, userId: Long) {
    if (!isFeedLoading()) {
      feedItemsUseCase.setFeedPage(pageIndex, userId)
    }
  }

  fun setLocation(location: Coordinates, userId: Long) {
    feedMetaDataUseCase.setLocation(location)
    feedItemsUseCase.setLocation(location, userId)
  }

  fun setLoginStateChanged(isLoggedIn: Boolean, userId: Long) {
    feedMetaDataUseCase.setLoginStatus(isLoggedIn, userId)
    feedItemsUseCase.setLoginStatus(isLoggedIn, userId)
  }

  /**
   * Toggle the FeedItem to the favorite status
   */
  fun toggleByFeedItem(feedItem: FeedItem, categoryId: String) {
    // The item's current isFavorite flag decides the direction: true removes the favorite, false
    // adds it.
    if (feedItem.isFavorite) {
      removeAdsFavorite(feedItem.urn, categoryId,
        feedItem.pageLocation, feedItem.correlationId, feedItem.casTrackingData)
    } else {
      addAdsFavorite(feedItem.urn, categoryId,
        feedItem.pageLocation, feedItem.correlationId, feedItem.casTrackingData)
    }
  }
}
