/*
 * Shows ads related to an expired ad in a staggered grid and handles clicks from that grid. The
 * host calls onCreateView to supply the root view, then displayRelevantItemsExpiredVip, which
 * builds an adapter and fills it from the ad's first wrapper of relevant items. onDestroyView
 * drops the view, so later display calls do nothing. Clicks arrive through the
 * SimilarItemsCallback methods, which route through VipNavigationRouter. A list click also sends
 * an analytics event and passes on the stored wrapper's correlation ID.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.SendEventCommand;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.features.vip.VipNavigationRouter;

@SourceDebugExtension("SMAP\nRelevantAdsForExpiredAdViewController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RelevantAdsForExpiredAdViewController.kt\nnl/brisabex/android/features/vip/controllers/RelevantAdsForExpiredAdViewController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,84:1\n1#2:85\n*E\n")
@StabilityInferred(parameters = 0)
public final class RelevantAdsForExpiredAdViewController implements SimilarItemsAdapter.SimilarItemsCallback {

    @NotNull
    private final VipNavigationRouter vipNavigationRouter;

    @NotNull
    private final AnalyticsTracker analyticsTracker;

    /**
     * Non-null only between onCreateView and onDestroyView. While it is null,
     * displayRelevantItemsExpiredVip returns without doing anything.
     */
    @Nullable
    private View vip;

    @NotNull
    private final MpCategoryLogoDrawableProvider drawableProvider;

    @Nullable
    private SimilarItemsAdapter expiredVipRelevantItemsAdapter;

    /**
     * Holds the wrapper from the last successful display call so a later list click can read its
     * correlation ID. onDestroyView does not clear it.
     */
    @Nullable
    private RelevantItemsWrapper relevantItemsWrapper;

    public static final int $stable = 8;

    public RelevantAdsForExpiredAdViewController(@NotNull VipNavigationRouter vipNavigationRouter, @NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "vipNavigationRouter");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.vipNavigationRouter = vipNavigationRouter;
        this.analyticsTracker = analyticsTracker;

        // The drawable provider is built once per controller from the application context and
        // shared by every adapter that initializeAdapter creates.
        Context appContext = MpApplication.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext(...)");
        this.drawableProvider = new MpCategoryLogoDrawableProvider(appContext);
    }

    /**
     * Each call creates a new layout manager and adapter and replaces the RecyclerView's adapter,
     * so displaying twice discards the earlier adapter instead of reusing it.
     */
    private final void initializeAdapter(MpAd mpAd, View view) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                view.getResources().getInteger(SharedR.integer.staggered_column_count),
                StaggeredGridLayoutManager.VERTICAL
        );
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        staggeredGridLayoutManager.setItemPrefetchEnabled(false);

        expiredVipRelevantItemsAdapter = new SimilarItemsAdapter(mpAd, this, drawableProvider);
        View findViewById = view.findViewById(VipR.id.recommendedAdSuggestions);
        // The view must contain recommendedAdSuggestions. If it is absent, the Kotlin null check
        // throws; if it is not a RecyclerView, the cast throws.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(expiredVipRelevantItemsAdapter);
    }

    public final void displayRelevantItemsExpiredVip(@Nullable MpAd mpAd) {
        if (mpAd == null) {
            return;
        }

        View view = this.vip;
        if (view == null) {
            return;
        }

        // The adapter is attached before the items are read, so an ad with no relevant items still
        // gets an adapter that shows an empty list.
        initializeAdapter(mpAd, view);
        List<RelevantItemsWrapper> relevantItemsWrappers = mpAd.getRelevantItemsWrappers();
        RelevantItemsWrapper wrapper = null;
        if (relevantItemsWrappers != null) {
            // Only the first wrapper is used. An empty list gives null through getOrNull instead
            // of throwing.
            wrapper = (RelevantItemsWrapper) CollectionsKt.getOrNull(relevantItemsWrappers, 0);
        }

        relevantItemsWrapper = wrapper;
        SimilarItemsAdapter similarItemsAdapter = expiredVipRelevantItemsAdapter;
        if (similarItemsAdapter != null) {
            List<RelevantItem> items = null;
            if (wrapper != null) {
                items = wrapper.getItems();
            }
            // A null wrapper or null items become an empty list, so setItems never receives null.
            // For example, if getRelevantItemsWrappers() returns an empty list, wrapper is null
            // and the adapter is set to no items.
            if (items == null) {
                items = new ArrayList<>();
            }
            similarItemsAdapter.setItems(items);
        }
    }

    public final void onCreateView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "vip");
        this.vip = view;
    }

    public final void onDestroyView() {
        this.vip = null;
    }

    @Override
    public void onSellerOtherItemsClick(@Nullable MpAd mpAd) {
        vipNavigationRouter.showSOIFromEVip(mpAd);
    }

    @Override
    public void onSimilarItemExpiredAdButtonClick(@Nullable MpAd mpAd) {
        vipNavigationRouter.showL1FromEVip(mpAd);
    }

    @Override
    public void onSimilarItemExpiredAdListClick(@Nullable MpAd mpAd, @Nullable RelevantItem relevantItem, @NotNull View sourceView) {
        Intrinsics.checkNotNullParameter(sourceView, "sourceView");
        SendEventCommand trackEventCommandForVipSimilarItem = AdAnalyticsHelper.getTrackEventCommandForVipSimilarItem(mpAd, GAEventCategory.EVIP, GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.getValue());
        // When no event command is built for the ad, only the analytics event is skipped;
        // navigation below still runs.
        if (trackEventCommandForVipSimilarItem != null) {
            analyticsTracker.sendEvent(trackEventCommandForVipSimilarItem);
        }

        VipNavigationRouter vipNavigationRouter = this.vipNavigationRouter;
        RelevantItemsWrapper relevantItemsWrapper = this.relevantItemsWrapper;
        // The correlation ID is null when no wrapper was stored, either because the ad had none or
        // because no display call got past its early returns.
        vipNavigationRouter.startVipActivityFromSimilarItem(relevantItem, relevantItemsWrapper != null ? relevantItemsWrapper.getCorrelationId() : null, sourceView);
    }
}
