/*
 * Builds the repository and use-case graph for one category feed once per factory, and hands those
 * same instances to each FeedsViewModel it creates. The constructor takes the merged API from
 * ApiProvider, builds one FeedRepo shared by the item, metadata and favorite use cases, and gets
 * ConsentManager from Koin. create only null-checks the requested class and always returns a
 * FeedsViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.base.settings.HzUserSettings;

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
import nl.brisabex.android.apis.ApiProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinScopeComponent;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import org.koin.core.component.KoinComponent;

@SourceDebugExtension("SMAP\nCategoryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CategoryFactory.kt\nnl/brisabex/android/features/feeds/category/CategoryFeedsViewModelFactory\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,130:1\n41#2,6:131\n48#2:138\n136#3:137\n108#4:139\n*S KotlinDebug\n*F\n+ 1 CategoryFactory.kt\nnl/brisabex/android/features/feeds/category/CategoryFeedsViewModelFactory\n*L\n119#1:131,6\n119#1:138\n119#1:137\n119#1:139\n*E\n")
@StabilityInferred(parameters = 0)
public final class CategoryFeedsViewModelFactory implements ViewModelProvider.Factory, KoinComponent {
    public static final int $stable = 8;

    @NotNull
    private final MarketApi api;

    @NotNull
    private final FeedRepo feedRepo;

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

    public CategoryFeedsViewModelFactory(
            @NotNull String categoryId,
            @NotNull HzUserSettings hzUserSettings,
            @NotNull BrisabexDbAdapter dbAdapter,
            @NotNull FbEventsTracker fbEventsTracker) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(dbAdapter, "dbAdapter");
        Intrinsics.checkNotNullParameter(fbEventsTracker, "fbEventsTracker");
        // The API comes from the ApiProvider singleton rather than a parameter, so every
        // repository below uses this one merged API.
        this.api = ApiProvider.Companion.getInstance().getMergedApi();
        // This single FeedRepo is reused by all three use cases below. It receives the same
        // FeedCache and ItemsCache singletons as AdsFavoriteRepo.
        FeedRepo feedRepo = new FeedRepo(api, hzUserSettings, dbAdapter, FeedCache.INSTANCE, ItemsCache.INSTANCE, "L1_CATEGORY_FEED");
        this.feedRepo = feedRepo;

        CapiApi capiService = api.getCapiService();
        // getCapiService may return null. This check makes construction fail here, before
        // AdsFavoriteRepo receives the value.
        Intrinsics.checkNotNull(capiService);
        this.adsFavoriteRepo = new AdsFavoriteRepo(dbAdapter, hzUserSettings, api, capiService, FeedCache.INSTANCE, ItemsCache.INSTANCE, null, null, 192, null);

        // The login state is read once, so the use case gets the value from when the factory was
        // built.
        this.feedItemsUseCase = new FeedItemsUseCase(feedRepo,categoryId, hzUserSettings.isUserLoggedIn());
        this.feedMetaDataUseCase = new FeedMetaDataUseCase(feedRepo,categoryId, 2);
        // Selection is built on top of the metadata use case, so it must be created after it.
        this.feedSelectionUseCase = new FeedSelectionUseCase(feedMetaDataUseCase);
        this.adsFavoriteUseCase = new AdsFavoriteUseCase(hzUserSettings, adsFavoriteRepo, feedRepo, fbEventsTracker, null, 16, null);
        // Resolves ConsentManager from this object's own scope if it is a KoinScopeComponent,
        // otherwise from the Koin root scope. Koin must already be started when the factory is
        // constructed.
        this.hzConsentSettings = ((ConsentManager) ((Object) this instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) this).getScope()
                : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null));
    }

    /**
     * Each call returns a new FeedsViewModel, but all of them share this factory's use cases and
     * consent manager. The cast to T is unchecked, so asking for another class fails only at the
     * caller's assignment.
     */
    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        //noinspection unchecked
        return (T) new FeedsViewModel(
                feedMetaDataUseCase,
                feedItemsUseCase,
                feedSelectionUseCase,
                adsFavoriteUseCase,
                hzConsentSettings);
    }

    @NotNull
    @Override
    public Koin getKoin() {
        // Delegates to Koin's default implementation, which returns the global Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
