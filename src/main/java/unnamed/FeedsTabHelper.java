/*
 * Builds and manages feed tabs on a TabLayout. displayTabs clears old tabs and listeners, then
 * adds one tab per feed with the feed's title as text and its ID as tag. The tab whose ID matches
 * the requested one is preselected. A FeedTabSelectionListener is then attached; it reads this
 * helper's view model and tracker. Because it is added after the tabs, the preselection made while
 * adding them does not reach it, so no feed change or event fires for the initial state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.datamodel.feeds.FeedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brisabex.android.features.feeds.FeedsViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nFeedsTabHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeedsTabHelper.kt\nnl/brisabex/android/features/feeds/FeedsTabHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,84:1\n1549#2:85\n1620#2,3:86\n*S KotlinDebug\n*F\n+ 1 FeedsTabHelper.kt\nnl/brisabex/android/features/feeds/FeedsTabHelper\n*L\n28#1:85\n28#1:86,3\n*E\n"})
public final class FeedsTabHelper {
    // Compared by the selection listener with a tab's tag to decide when to mark the trending
    // onboarding as shown.
    @NonNull
    public static final String TRENDING_FEED_ID = "f12";

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    @NonNull
    final FeedsViewModel feedsViewModel;

    @NonNull
    final AnalyticsTracker analyticsTracker;

    public FeedsTabHelper(@NonNull FeedsViewModel feedsViewModel, @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(feedsViewModel, "feedsViewModel");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.feedsViewModel = feedsViewModel;
        this.analyticsTracker = analyticsTracker;
    }

    private final void addTab(TabLayout tabLayout, String str, String str2, String str3) {
        TabLayout.Tab tag;
        tag = tabLayout.newTab().setText(str).setTag(str2);
        Intrinsics.checkNotNullExpressionValue(tag, "setTag(...)");
        // The second argument selects this tab only when its feed ID equals the ID to select.
        tabLayout.addTab(tag, Intrinsics.areEqual(str2, str3));
    }

    // The listener keeps a reference to this helper and reads feedsViewModel and analyticsTracker
    // from it on each selection.
    private final void setupTabSelectedListener(TabLayout tabLayout, RecyclerView recyclerView) {
        FeedTabSelectionListener listener = new FeedTabSelectionListener(recyclerView, this);
        tabLayout.addOnTabSelectedListener(listener);
    }

    public final void clearTabsLayout(@Nullable TabLayout tabLayout) {
        if (tabLayout != null) {
            // Removes every selected-listener on the layout, not only ones this helper added; a
            // null layout makes the method do nothing.
            tabLayout.clearOnTabSelectedListeners();
        }
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
        }
    }

    public final void displayTabs(@Nullable TabLayout tabLayout, @Nullable RecyclerView recyclerView, @NonNull List<? extends FeedData> list, @NonNull String str) {
        Intrinsics.checkNotNullParameter(list, "feedDataList");
        Intrinsics.checkNotNullParameter(str, "feedIdToSelect");
        // If either view is null the call does nothing and any existing tabs stay in place.
        if (tabLayout != null && recyclerView != null) {
            clearTabsLayout(tabLayout);
            // The old tabs are already cleared, so an empty list leaves an empty bar with no
            // listener attached.
            if (list.isEmpty()) {
                return;
            } else {
                Collection<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object next : list) {
                    FeedData feedData = (FeedData) next;
                    String feedId = feedData.feedId;
                    // A feed with a null ID throws here, after the tabs before it have been added
                    // and before any listener is installed.
                    Intrinsics.checkNotNullExpressionValue(feedId, "feedId");
                    this.addTab(tabLayout, feedData.displayTitle, feedId, str);
                    Unit unit = Unit.INSTANCE;
                    arrayList.add(unit);
                }
                // Installed only after all tabs exist.
                setupTabSelectedListener(tabLayout, recyclerView);
            }
        }
    }

    // Returns Unit when a tab exists at index i and null otherwise; with three tabs, i = 3 returns
    // null. If the listener is installed, the selection goes through it.
    @Nullable
    public final Unit selectTab(int i, @Nullable TabLayout tabLayout) {
        if (tabLayout == null) {
            return null;
        }
        TabLayout.Tab tabAt = tabLayout.getTabAt(i);
        if (tabAt == null) {
            return null;
        }
        tabAt.select();
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
