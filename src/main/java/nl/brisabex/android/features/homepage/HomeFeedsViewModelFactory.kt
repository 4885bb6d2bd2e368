/*
 * Builds the homepage FeedsViewModel by wiring a single FeedRepo tagged "HOMEPAGE_DISCOVERY" into
 * the item, metadata, selection and favorite use cases. Every collaborator is created once, when
 * the factory is constructed, so all create calls share the same repo and use-case instances. The
 * FeedCache and ItemsCache objects are passed to both repos, and Koin's get() supplies the
 * remaining dependencies.
 */
package nl.brisabex.android.features.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.base.settings.HzUserSettings

import nl.brisabex.android.apis.ApiProvider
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

class HomeFeedsViewModelFactory(val hzUserSettings: HzUserSettings,
                                val dbAdapter: TenantDatabase
) : ViewModelProvider.Factory, KoinComponent {


    /**
     * Taken from the ApiProvider singleton when the factory is constructed.
     */
    private val mergedApi = ApiProvider.getInstance().mergedApi

    private val homeFeedRepo =
        FeedRepo(mergedApi, hzUserSettings, dbAdapter, FeedCache, ItemsCache, "HOMEPAGE_DISCOVERY")

    /**
     * Needs mergedApi.capiService to be set; the !! throws a NullPointerException while the
     * factory is being constructed if it is null.
     */
    private val adsFavoriteRepo = AdsFavoriteRepo(
        dbAdapter,
        hzUserSettings,
        mergedApi,
        mergedApi.capiService!!,
        FeedCache,
        ItemsCache)

    private val feedItemsUseCase =
        FeedItemsUseCase(homeFeedRepo, "HomePage", hzUserSettings.isUserLoggedIn)

    private val feedMetaDataUseCase =
        FeedMetaDataUseCase(homeFeedRepo, "HomePage",  3)

    private val feedSelectionUseCase =  FeedSelectionUseCase(feedMetaDataUseCase)

    /**
     * Koin resolves the final get() from the parameter type it fills.
     */
    private val adsFavoriteUseCase = AdsFavoriteUseCase(hzUserSettings, adsFavoriteRepo, homeFeedRepo, get())


    /**
     * modelClass is never checked. Each call builds a new FeedsViewModel on the shared use cases
     * and casts it to T without checking.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedsViewModel(
            feedMetaDataUseCase,
            feedItemsUseCase,
            feedSelectionUseCase,
            adsFavoriteUseCase,
            get()
        ) as T
    }
}
