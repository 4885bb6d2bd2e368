/*
 * Builds the objects behind one category feed screen and hands them to a FeedsViewModel. At
 * construction it creates one MergedApi reference, one FeedRepo tagged "L1_CATEGORY_FEED" and one
 * AdsFavoriteRepo. It also builds four use cases that all share that FeedRepo. create() then
 * passes these same instances into a new FeedsViewModel, and only ConsentManager is looked up in
 * Koin at that moment. Because the use cases are fields, every ViewModel made by one factory
 * instance receives the same objects.
 */
package nl.brisabex.android.features.feeds.category

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.core.repository.AdsFavoriteRepo
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.feeds.FeedItemsUseCase
import nl.brisabex.android.features.feeds.FeedMetaDataUseCase
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.feeds.FeedSelectionUseCase
import nl.brisabex.android.features.feeds.FeedsViewModel
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ConsentManager

@StabilityInferred(parameters = 0)
class CategoryFeedsViewModelFactory(
    categoryId: String,
    hzUserSettings: HzUserSettings,
    dbAdapter: TenantDatabase,
    fbEventsTracker: FbEventsTracker,
) : ViewModelProvider.Factory, KoinComponent {

    private val api: MergedApi = ApiProvider.getInstance().mergedApi
    private val feedRepo: FeedRepo = FeedRepo(
        api,
        hzUserSettings,
        dbAdapter,
        FeedCache,
        ItemsCache,
        "L1_CATEGORY_FEED",
    )

    /**
     * api.capiService!! throws a NullPointerException while the factory itself is being
     * constructed if the merged API has no capi service, so no factory exists in that case.
     */
    private val adsFavoriteRepo: AdsFavoriteRepo = AdsFavoriteRepo(
        dbAdapter,
        hzUserSettings,
        api,
        api.capiService!!,
        FeedCache,
        ItemsCache,
    )

    /**
     * isUserLoggedIn is read when the factory is constructed, not when create() runs.
     */
    private val feedItemsUseCase = FeedItemsUseCase(feedRepo, categoryId, hzUserSettings.isUserLoggedIn)
    private val feedMetaDataUseCase = FeedMetaDataUseCase(feedRepo, categoryId, 2)
    /**
     * The selection use case wraps the same metadata use case instance that create() also passes
     * to the ViewModel.
     */
    private val feedSelectionUseCase = FeedSelectionUseCase(feedMetaDataUseCase)
    private val adsFavoriteUseCase = AdsFavoriteUseCase(hzUserSettings, adsFavoriteRepo, feedRepo, fbEventsTracker)

    /**
     * modelClass is not consulted: the result is always a FeedsViewModel cast to T, and a Koin
     * get() throws if no ConsentManager definition exists.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedsViewModel(
        feedMetaDataUseCase,
        feedItemsUseCase,
        feedSelectionUseCase,
        adsFavoriteUseCase,
        get<ConsentManager>(),
    ) as T

}
