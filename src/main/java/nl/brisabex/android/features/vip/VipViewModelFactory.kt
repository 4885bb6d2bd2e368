/*
 * Builds the VIP screen's view model from per-page arguments and shared services. create packs the
 * page arguments into one VipPageInfo and builds one VipRepo over the merged API and a
 * VipItemCache. The load, register-view and suggestion use cases and the view model all share that
 * repo and page info, and the suggestions use case also reuses the load use case. The favorites
 * use case gets its own repos over the same API and the global FeedCache and ItemsCache.
 */
package nl.brisabex.android.features.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.UserCarVipViewsStore
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.feature.vip.config.ModuleConfig

import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.vip.cars.mapper.CarVipSectionUIMapper
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.core.repository.AdsFavoriteRepo
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.features.vip.controllers.VipAnalyticsTracker
import nl.brisabex.android.features.vip.usecase.DidYouSellItUseCase
import nl.brisabex.android.features.vip.usecase.LoadItemUseCase
import nl.brisabex.android.features.vip.usecase.RegisterItemViewUseCase
import nl.brisabex.android.features.vip.usecase.RelevantSuggestionsUseCase
import nl.brisabex.android.persistence.BrisabexDbAdapter

/**
 * Holds the values that describe one VIP page together with the collaborators that create hands on
 * to the view model.
 */
class VipViewModelFactory(
    private val searchSessionId: Int,
    private val adUrn: String,
    private val isPreview: Boolean,
    private val isComparison: Boolean,
    private val pageLocation: String?,
    private val correlationId: String?,
    private val casTrackingData: String?,
    private val directSelectionByUser: Boolean,
    private val source: VipItemCache.Source,
    private val analyticsTracker: VipAnalyticsTracker,
    private val dbAdapter: BrisabexDbAdapter,
    private val hzUserSettings: HzUserSettings,
    private val fbEventsTracker: FbEventsTracker,
    private val moduleConfig: ModuleConfig,
    private val carVipViewsStore: UserCarVipViewsStore,
    private val buyerReviewPickerActionUseCase: BuyerReviewPickerActionUseCase,
    private val vipNdfcUseCase: VipNdfcUseCase,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read: each call builds a fresh VipViewModel and casts it to T, so the
     * factory only suits requests for VipViewModel. The cast is unchecked because T is erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One VipPageInfo is built per create call and passed to every use case and the view
        // model, so they all see the same page arguments.
        val vipPageInfo =
            VipPageInfo(
                adUrn,
                isPreview,
                isComparison,
                pageLocation,
                correlationId,
                casTrackingData,
                directSelectionByUser,
                source,
            )

        // An id of -1 or below means the page was not opened from a search, so the item cache gets
        // a null session; an id of 0 or more is looked up in the SearchController singleton.
        val searchSession = if (searchSessionId > -1) SearchController.getInstance().getSearchSession(searchSessionId) else null
        // A single repo instance is shared below, so every use case reads through the same
        // VipItemCache.
        val vipRepo =
            VipRepo(ApiProvider.getInstance().mergedApi, VipItemCache(searchSession, ItemsCache, adUrn))
        // Kept in a local because both the view model and RelevantSuggestionsUseCase receive this
        // same instance.
        val loadItemUseCase =
            LoadItemUseCase(
                repo = vipRepo,
                pageInfo = vipPageInfo,
            )
        // The capiService!! below throws a NullPointerException when the merged API has no CAPI
        // service. The FeedRepo always gets the page location HOMEPAGE_DISCOVERY, not this page's
        // pageLocation.
        return VipViewModel(
            pageInfo = vipPageInfo,
            analyticsTracker = analyticsTracker,
            loadItemUseCase = loadItemUseCase,
            registerItemViewUseCase =
                RegisterItemViewUseCase(
                    repo = vipRepo,
                    pageInfo = vipPageInfo,
                ),
            relevantSuggestionsUseCase =
                RelevantSuggestionsUseCase(
                    loadItemUseCase = loadItemUseCase,
                    repo = vipRepo,
                    pageInfo = vipPageInfo,
                ),
            adsFavoriteUseCase =
                AdsFavoriteUseCase(
                    hzUserSettings = this.hzUserSettings,
                    adsFavoriteRepo =
                        AdsFavoriteRepo(
                            dbAdapter = dbAdapter,
                            hzUserSettings = hzUserSettings,
                            mergedApi = ApiProvider.getInstance().mergedApi,
                            capiService = ApiProvider.getInstance().mergedApi.capiService!!,
                            feedCache = FeedCache,
                            itemsCache = ItemsCache,
                        ),
                    feedRepo =
                        FeedRepo(
                            api = ApiProvider.getInstance().mergedApi,
                            hzUserSettings = hzUserSettings,
                            dbAdapter = dbAdapter,
                            cache = FeedCache,
                            feedItemsCache = ItemsCache,
                            pageLocation = "HOMEPAGE_DISCOVERY",
                        ),
                    fbEventsTracker = fbEventsTracker,
                ),
            didYouSellItUseCase = DidYouSellItUseCase(api = ApiProvider.getInstance().mergedApi),
            repo = vipRepo,
            dbAdapter = dbAdapter,
            carVipSectionUIMapper = CarVipSectionUIMapper(MpApplication.getInstance()),
            moduleConfig = moduleConfig,
            carVipViewsStore = carVipViewsStore,
            buyerReviewPickerActionUseCase = buyerReviewPickerActionUseCase,
            vipNdfcUseCase = vipNdfcUseCase,
        ) as T
    }
}
