/*
 * Builds one FeedsViewModel per create call from use cases that are wired once in the constructor.
 * The constructor makes a feed repository and a favorites repository over the merged API, user
 * settings, database adapter and the shared feed and item caches. It then layers the feed items,
 * meta-data, selection and favorites use cases on top of those repositories. The event tracker and
 * consent manager come from Koin's root scope. Every ViewModel this factory creates shares the
 * same use case and repository instances.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.base.settings.HzUserSettings;

import java.util.Objects;

import nl.brisabex.android.core.repository.AdsFavoriteRepo;
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase;
import nl.brisabex.android.features.feeds.FeedItemsUseCase;
import nl.brisabex.android.features.feeds.FeedMetaDataUseCase;
import nl.brisabex.android.features.feeds.FeedRepo;
import nl.brisabex.android.features.feeds.FeedSelectionUseCase;
import nl.brisabex.android.features.feeds.FeedsViewModel;
import nl.brisabex.android.features.vip.ItemsCache;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.core.Koin;

/**
 * [HomeFeedsViewModelFactory] is responsible for creation of instances of [FeedsViewModel].
 */
@StabilityInferred(parameters = 0)
public final class HomeFeedsViewModelFactory implements ViewModelProvider.Factory, KoinComponent {

    @NotNull
    private final HzUserSettings hzUserSettings;
    @NotNull
    private final BrisabexDbAdapter dbAdapter;

    /**
     * Field initializers run before the constructor body, so mergedApi is already set when the
     * repositories below are built from it.
     */
    @NotNull
    private final MarketApi mergedApi = ApiProvider.Companion.getInstance().getMergedApi();
    @NotNull
    private final FeedRepo homeFeedRepo;
    @NotNull
    private final AdsFavoriteRepo adsFavoriteRepo;
    @NotNull
    private final FeedItemsUseCase feedItemsUseCase;
    @NotNull
    private final FeedMetaDataUseCase feedMetaDataUseCase;
    @NotNull
    private final FeedSelectionUseCase feedSelectionUseCase;
    @NotNull
    private final AdsFavoriteUseCase adsFavoriteUseCase;
    @NotNull
    private final ConsentManager hzConsentSettings;


    public HomeFeedsViewModelFactory(@NotNull HzUserSettings hzUserSettings, @NotNull BrisabexDbAdapter dbAdapter) {
        this.hzUserSettings = hzUserSettings;
        this.dbAdapter = dbAdapter;

        // The feed repository is shared by the items, meta-data and favorites use cases, so all of
        // them work on the same repository state.
        this.homeFeedRepo = new FeedRepo(
                mergedApi,
                hzUserSettings,
                dbAdapter,
                FeedCache.INSTANCE,
                ItemsCache.INSTANCE,
                "HOMEPAGE_DISCOVERY"
        );
        this.adsFavoriteRepo = new AdsFavoriteRepo(
                dbAdapter,
                hzUserSettings,
                mergedApi,
                Objects.requireNonNull(mergedApi.getCapiService()),
                FeedCache.INSTANCE,
                ItemsCache.INSTANCE,
                null,
                null,
                192,
                null
        );

        // Login state is read only once here, so later login or logout does not reach use cases
        // built by this factory.
        this.feedItemsUseCase = new FeedItemsUseCase(homeFeedRepo, "HomePage", hzUserSettings.isUserLoggedIn());
        this.feedMetaDataUseCase = new FeedMetaDataUseCase(homeFeedRepo, "HomePage", 3);
        // Depends on the meta-data use case, so it must be built after the line above.
        this.feedSelectionUseCase = new FeedSelectionUseCase(feedMetaDataUseCase);
        // Koin must be started before this constructor runs, since the tracker is resolved from
        // its root scope here.
        this.adsFavoriteUseCase = new AdsFavoriteUseCase(
                hzUserSettings, adsFavoriteRepo, homeFeedRepo,
                (FbEventsTracker) getKoin().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(FbEventsTracker.class), null, null),
                null,
                16,
                null
        );
        this.hzConsentSettings = (ConsentManager) getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null);
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // modelClass is not checked; each call returns a new FeedsViewModel built on the shared
        // use cases, cast to the requested type.
        return (T) new FeedsViewModel(
                feedMetaDataUseCase,
                feedItemsUseCase,
                feedSelectionUseCase,
                adsFavoriteUseCase,
                hzConsentSettings
        );
    }


    @NotNull
    public final HzUserSettings getHzUserSettings() {
        return hzUserSettings;
    }

    @NotNull
    public final BrisabexDbAdapter getDbAdapter() {
        return dbAdapter;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Uses the interface's default Koin lookup, which the constructor relies on for its
        // root-scope lookups.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
