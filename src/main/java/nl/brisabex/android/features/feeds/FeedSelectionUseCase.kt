package nl.brisabex.android.features.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.feeds.FeedData
import unnamed.Resource

/**
 * Simply takes available feeds and selects the one that's selected, applying the feed location to it.
 *
 * That means we have two sources, one for when the feed metadata changes and one for when a new
 * feed is selected.
 */
class FeedSelectionUseCase(
    private val feedMetaDataUseCase: FeedMetaDataUseCase
) {

    private val selectedFeedId = MutableLiveData<String>()

    private val _selectedFeedData: MediatorLiveData<FeedData?> = MediatorLiveData()
    val selectedFeedData: LiveData<FeedData?> = _selectedFeedData

    init {
        // Either source may fire first. The result stays null until both an id and a feed list are
        // present.
        _selectedFeedData.addSource(selectedFeedId) {
            updateSelectedFeedDataIfChanged(feedId = it, feeds = feedMetaDataUseCase.feedMetaData.value?.data)
        }

        _selectedFeedData.addSource(feedMetaDataUseCase.feedMetaData) {
            updateSelectedFeedDataIfChanged(feedId = selectedFeedId.value, feeds = it?.data)
        }
    }

    private fun getSelectedFeedData(feedId: String?, feeds: List<FeedData>?): FeedData? {
        return if (feedId != null && feeds != null) {
            // This sets the location on the instance held in the metadata list itself, not on a
            // copy.
            feeds.firstOrNull { it.feedId == feedId }
                ?.also { it.feedLocation = feedMetaDataUseCase.feedLocation }
        } else {
            null
        }
    }

    private fun updateSelectedFeedDataIfChanged(feedId: String? = null, feeds: List<FeedData>? = null) {
        val updatedFeed = getSelectedFeedData(feedId = feedId, feeds = feeds)
        // Only ids are compared, so a metadata refresh with the same feed id does not re-emit,
        // even if other fields changed.
        if (updatedFeed?.feedId != _selectedFeedData.value?.feedId) {
            _selectedFeedData.value = updatedFeed
        }
    }

    fun selectFeed(feedId: String) {
        if (feedId != selectedFeedId.value) {
            selectedFeedId.value = feedId
        }
    }
}
