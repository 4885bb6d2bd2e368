/*
 * Assembles an L1ViewModel for a numeric category id. At construction the factory builds a
 * FeedRepo tagged "L1_CATEGORY_FEED" and an L1UseCase over an L1Repo. Each create() call adds new
 * HzSearchSettings, a CarsL1BrowseStore and the Koin-provided tracker and module config. The same
 * FeedRepo and L1UseCase go to every ViewModel this factory creates.
 */
package nl.brisabex.android.features.feeds.category

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.settings.HzSearchSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.search.config.ModuleConfig
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.features.category.repo.L1Repo
import nl.brisabex.android.features.category.usecase.L1UseCase
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.persistence.BrisabexDbAdapter
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import unnamed.CarsL1BrowseStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Koin lookups through get() throw if a definition is missing. StringProvider is resolved at
 * construction, AnalyticsTracker and ModuleConfig on every create().
 */
@StabilityInferred(parameters = 0)
class L1ViewModelFactory(
    private val categoryId: Int,
    hzUserSettings: HzUserSettings,
    dbAdapter: BrisabexDbAdapter,
) : ViewModelProvider.Factory, KoinComponent {

    private val api: MergedApi = ApiProvider.getInstance().mergedApi
    /**
     * Read once from the shared MergedApi at construction and given only to L1Repo.
     */
    private val apiService: BffApiService = api.bffApiService

    /**
     * FeedRepo takes its database from Koin, while L1Repo below uses the dbAdapter argument; the
     * two are the same object only if Koin's TenantDatabase definition returns that adapter.
     */
    private val feedRepo: FeedRepo = FeedRepo(
        api,
        hzUserSettings,
        get<TenantDatabase>(),
        FeedCache,
        ItemsCache,
        "L1_CATEGORY_FEED",
    )
    private val l1Repo: L1Repo = L1Repo(apiService, dbAdapter)
    /**
     * L1UseCase gets its StringProvider from Koin here, so the factory cannot be constructed
     * without that definition.
     */
    private val l1UseCase: L1UseCase = L1UseCase(
        l1Repo,
        get<StringProvider>(),
    )

    /**
     * modelClass is not consulted and the result is always an L1ViewModel cast to T;
     * HzSearchSettings and CarsL1BrowseStore are built from the application context rather than a
     * screen's context.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = L1ViewModel(
        categoryId,
        feedRepo,
        l1UseCase,
        HzSearchSettings(BaseApplication.appContext),
        get<AnalyticsTracker>(),
        get<ModuleConfig>(),
        CarsL1BrowseStore.create(BaseApplication.appContext),
    ) as T

}
