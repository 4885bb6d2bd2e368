/*
 * Builds a VipViewModel for one ad page from values fixed when the factory is constructed. create
 * packs the page parameters into a VipPageInfo and looks up a search session when the id allows
 * one. It then builds a VipRepo, a FeedRepo and an AdsFavoriteRepo over the merged API from
 * ApiProvider, and wires them into the use cases the view model takes. The factory's fields are
 * all final, and each create call builds a fresh set of repos and use cases. View models made by
 * one factory therefore share only the singleton ItemsCache and FeedCache instances and the
 * objects handed to the constructor.
 */
package nl.brisabex.android.features.vip;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.feature.vip.config.ModuleConfig;

import nl.brisabex.android.core.repository.AdsFavoriteRepo;
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase;
import nl.brisabex.android.features.feeds.FeedRepo;
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase;
import nl.brisabex.android.features.vip.usecase.DidYouSellItUseCase;
import nl.brisabex.android.features.vip.usecase.LoadItemUseCase;
import nl.brisabex.android.features.vip.usecase.RegisterItemViewUseCase;
import nl.brisabex.android.features.vip.usecase.RelevantSuggestionsUseCase;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import unnamed.CapiApi;
import androidx.annotation.NonNull;
import unnamed.SearchResult;
import unnamed.SearchSessionManager;
import unnamed.FeedCache;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.tracking.facebook.FbEventsTracker;
import unnamed.VipTracker;
import unnamed.MpApplication;
import androidx.lifecycle.ViewModel;
import nl.brisabex.android.apis.ApiProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import unnamed.CarVipViewsStore;
import unnamed.CarVipSectionUiMapper;
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase;

@ParameterCount(parameters = 0)
public final class VipViewModelFactory implements ViewModelProvider.Factory {
    public static final int $stable = 8;

    /**
     * Identifies the ad shown. It goes both into VipPageInfo and into the VipItemCache that backs
     * the repo.
     */
    @NonNull
    private final String adUrn;

    @NonNull
    private final BrisabexDbAdapter dbAdapter;

    @Nullable
    private final String casTrackingData;

    @Nullable
    private final String correlationId;

    @NonNull
    private final FbEventsTracker fbEventsTracker;

    private final boolean isComparison;

    private final boolean directSelectionByUser;

    @NonNull
    private final VipTracker analyticsTracker;

    @NonNull
    private final VipNdfcUseCase vipNdfcUseCase;

    @Nullable
    private final String pageLocation;

    /**
     * Passed through to VipPageInfo unchanged.
     */
    @NonNull
    private final VipItemCache.Source source;

    private final boolean isPreview;

    @NonNull
    private final HzUserSettings hzUserSettings;

    @NonNull
    private final CarVipViewsStore carVipViewsStore;

    @NonNull
    private final BuyerReviewPickerActionUseCase buyerReviewPickerActionUseCase;

    @NonNull
    private final ModuleConfig moduleConfig;

    /**
     * A value of -1 or below means no search session is looked up; 0 and above are used as an id
     * in SearchSessionManager.
     */
    private final int searchSessionId;

    /**
     * Null is allowed and is passed as is to VipPageInfo; the mask constructor yields null when
     * its flag bit is set.
     */
    @Nullable
    private final Boolean buyItNowEnabled;

    // Default-arguments constructor: bit 0x20000 of mask leaves buyItNowEnabled null.
    public VipViewModelFactory(int searchSessionId, String adUrn, boolean isPreview, boolean isComparison, String pageLocation, String correlationId, String casTrackingData, boolean directSelectionByUser, VipItemCache.Source source, VipTracker analyticsTracker, BrisabexDbAdapter dbAdapter, HzUserSettings hzUserSettings, FbEventsTracker fbEventsTracker, ModuleConfig moduleConfig, CarVipViewsStore carVipViewsStore, BuyerReviewPickerActionUseCase buyerReviewPickerActionUseCase, VipNdfcUseCase vipNdfcUseCase, Boolean buyItNowEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only that one bit is tested and the rest of mask is ignored. For example, mask 131072 or
        // 131073 gives null, while mask 0 or 1 passes buyItNowEnabled through.
        this(searchSessionId, adUrn, isPreview, isComparison, pageLocation, correlationId, casTrackingData, directSelectionByUser, source, analyticsTracker, dbAdapter, hzUserSettings, fbEventsTracker, moduleConfig, carVipViewsStore, buyerReviewPickerActionUseCase, vipNdfcUseCase, (mask & 131072) != 0 ? null : buyItNowEnabled);
    }

    public VipViewModelFactory(int searchSessionId, @NonNull String adUrn, boolean isPreview, boolean isComparison, @Nullable String pageLocation, @Nullable String correlationId, @Nullable String casTrackingData, boolean directSelectionByUser, @NonNull VipItemCache.Source source, @NonNull VipTracker analyticsTracker, @NonNull BrisabexDbAdapter dbAdapter, @NonNull HzUserSettings hzUserSettings, @NonNull FbEventsTracker fbEventsTracker, @NonNull ModuleConfig moduleConfig, @NonNull CarVipViewsStore carVipViewsStore, @NonNull BuyerReviewPickerActionUseCase buyerReviewPickerActionUseCase, @NonNull VipNdfcUseCase vipNdfcUseCase, @Nullable Boolean buyItNowEnabled) {
        // Each non-null parameter is checked before any field is assigned, so a null here throws
        // and no half-built factory exists. pageLocation, correlationId, casTrackingData and
        // buyItNowEnabled are not checked because null is allowed for them.
        Intrinsics.checkNotNullParameter(adUrn, "adUrn");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(dbAdapter, "dbAdapter");
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(fbEventsTracker, "fbEventsTracker");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        Intrinsics.checkNotNullParameter(carVipViewsStore, "carVipViewsStore");
        Intrinsics.checkNotNullParameter(buyerReviewPickerActionUseCase, "buyerReviewPickerActionUseCase");
        Intrinsics.checkNotNullParameter(vipNdfcUseCase, "vipNdfcUseCase");
        this.searchSessionId = searchSessionId;
        this.adUrn = adUrn;
        this.isPreview = isPreview;
        this.isComparison = isComparison;
        this.pageLocation = pageLocation;
        this.correlationId = correlationId;
        this.casTrackingData = casTrackingData;
        this.directSelectionByUser = directSelectionByUser;
        this.source = source;
        this.analyticsTracker = analyticsTracker;
        this.dbAdapter = dbAdapter;
        this.hzUserSettings = hzUserSettings;
        this.fbEventsTracker = fbEventsTracker;
        this.moduleConfig = moduleConfig;
        this.carVipViewsStore = carVipViewsStore;
        this.buyerReviewPickerActionUseCase = buyerReviewPickerActionUseCase;
        this.vipNdfcUseCase = vipNdfcUseCase;
        this.buyItNowEnabled = buyItNowEnabled;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        VipPageInfo vipPageInfo = new VipPageInfo(this.adUrn, this.isPreview, this.isComparison, this.pageLocation, this.correlationId, this.casTrackingData, this.directSelectionByUser, this.source, this.buyItNowEnabled);
        FbEventsTracker fbEventsTracker = this.fbEventsTracker;
        VipTracker vipTracker = this.analyticsTracker;
        // Example: searchSessionId 3 fetches session 3 from the shared manager, while -1 passes
        // null to the item cache below.
        SearchResult searchSession = this.searchSessionId > -1 ? SearchSessionManager.getInstance().getSearchSession(this.searchSessionId) : null;
        ApiProvider.Companion companion = ApiProvider.Companion;
        VipRepo vipRepo = new VipRepo(companion.getInstance().getMergedApi(), new VipItemCache(searchSession, ItemsCache.INSTANCE, this.adUrn), null, 4, null);
        FeedRepo feedRepo = new FeedRepo(companion.getInstance().getMergedApi(), this.hzUserSettings, this.dbAdapter, FeedCache.INSTANCE, ItemsCache.INSTANCE, "HOMEPAGE_DISCOVERY");
        CapiApi capiService = companion.getInstance().getMergedApi().getCapiService();
        // Throws if the merged API has no CAPI service, so create fails instead of building a
        // favorites repo around a null service.
        Intrinsics.checkNotNull(capiService);
        AdsFavoriteRepo adsFavoriteRepo = new AdsFavoriteRepo(this.dbAdapter, this.hzUserSettings, companion.getInstance().getMergedApi(), capiService, FeedCache.INSTANCE, ItemsCache.INSTANCE, null, null, 192, null);
        // The same load use case is shared with the suggestions use case.
        LoadItemUseCase loadItemUseCase = new LoadItemUseCase(vipRepo, vipPageInfo);
        // The one vipRepo instance, with its VipItemCache, is shared by the load, register-view
        // and suggestions use cases and by the view model itself. loadItemUseCase is also reused
        // inside RelevantSuggestionsUseCase rather than built twice.
        return (T) new VipViewModel(vipPageInfo, vipTracker, loadItemUseCase, new RegisterItemViewUseCase(vipRepo, vipPageInfo), new RelevantSuggestionsUseCase(loadItemUseCase, vipRepo, vipPageInfo), new AdsFavoriteUseCase(this.hzUserSettings, adsFavoriteRepo, feedRepo, fbEventsTracker, null, 16, null), new DidYouSellItUseCase(companion.getInstance().getMergedApi()), vipRepo, this.dbAdapter, new CarVipSectionUiMapper(MpApplication.getInstance()), this.moduleConfig, this.carVipViewsStore, null, this.buyerReviewPickerActionUseCase, this.vipNdfcUseCase, 4096, null);
    }
}
