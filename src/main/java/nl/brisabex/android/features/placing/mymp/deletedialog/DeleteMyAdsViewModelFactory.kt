/*
 * Creates DeleteMyAdsViewModel instances with their dependencies wired by hand. The constructor
 * builds a FeedRepo and an AdsFavoriteRepo over the same merged API and the same FeedCache and
 * ItemsCache objects. It then combines them with the user settings and the events tracker into one
 * AdsFavoriteUseCase, which every view model this factory creates shares. The remaining
 * dependencies are fetched at create time from the ApiProvider and MpApplication singletons and
 * from Koin.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.core.repository.AdsFavoriteRepo
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeleteMyAdsViewModelFactory(
    hzUserSettings: HzUserSettings,
    val dbAdapter: TenantDatabase,
    fbEventsTracker: FbEventsTracker,
) : ViewModelProvider.Factory, KoinComponent {

    /**
     * Built with the fixed page location HOMEPAGE_DISCOVERY.
     */
    val feedRepo: FeedRepo
    private val adsFavoriteUseCase: AdsFavoriteUseCase
    private val adsFavoriteRepo: AdsFavoriteRepo

    init {
        val mergedApi = ApiProvider.getInstance().mergedApi
        val homeScreenAdsOrigin = "HOMEPAGE_DISCOVERY"
        // Both repos get these same cache objects rather than separate instances.
        val feedRepoCache = FeedCache
        val itemsCache = ItemsCache

        feedRepo = FeedRepo(
            api = mergedApi,
            hzUserSettings = hzUserSettings,
            dbAdapter = dbAdapter,
            cache = feedRepoCache,
            feedItemsCache = itemsCache,
            pageLocation = homeScreenAdsOrigin,
        )

        adsFavoriteRepo = AdsFavoriteRepo(
            dbAdapter = dbAdapter,
            hzUserSettings = hzUserSettings,
            mergedApi = mergedApi,
            capiService = mergedApi.capiService,
            feedCache = feedRepoCache,
            itemsCache = itemsCache,
        )

        // Built once per factory, so every view model from this factory gets the same use case
        // instance.
        adsFavoriteUseCase = AdsFavoriteUseCase(
            hzUserSettings = hzUserSettings,
            adsFavoriteRepo = adsFavoriteRepo,
            feedRepo = feedRepo,
            fbEventsTracker = fbEventsTracker,
        )
    }

    /**
     * modelClass is ignored and a DeleteMyAdsViewModel is returned for any request; the cast is
     * unchecked, so the result matches T only when DeleteMyAdsViewModel is the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeleteMyAdsViewModel(
        adTitleIfUnspecified = DeleteMyAdsDialogFragment.AD_TITLE_IF_UNSPECIFIED,
        bffApiService = ApiProvider.getInstance().mergedApi.bffApiService,
        adsFavoriteUseCase = adsFavoriteUseCase,
        myAdsController = MpApplication.getInstance().myAdsController,
        analyticsTracker = get<AnalyticsTracker>(),
        dbAdapter = dbAdapter,
    ) as T
}
