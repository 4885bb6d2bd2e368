/*
 * Supplies VipFeedsPagerViewModel instances that share one FeedRepo. That repo is built once per
 * factory from the merged API, user settings, database adapter, the feed and items caches, and the
 * page location.
 */
package nl.brisabex.android.features.vip.feeds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.Coordinates
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.persistence.BrisabexDbAdapter

class VipFeedsViewModelFactory(
    private val feedLocation: Coordinates?,
    private val categoryId: String,
    pageLocation: String,
    hzUserSettings: HzUserSettings,
    dbAdapter: BrisabexDbAdapter
) : ViewModelProvider.Factory {

    /**
     * Taken from the ApiProvider singleton when the factory is created.
     */
    private val mergedApi: MergedApi = ApiProvider.getInstance().mergedApi
    private val homeFeedRepo: FeedRepo = FeedRepo(
        mergedApi,
        hzUserSettings,
        dbAdapter,
        FeedCache,
        ItemsCache,
        pageLocation
    )

    /**
     * Whatever modelClass is requested, it returns a new VipFeedsPagerViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VipFeedsPagerViewModel(feedLocation, homeFeedRepo, categoryId) as T
    }
}
