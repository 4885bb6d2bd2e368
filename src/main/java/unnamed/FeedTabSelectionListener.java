/*
 * Handles tab events on a feed tab bar. A selection or reselection scrolls the feed list back to
 * its first item. A selection also switches the view model to the feed whose ID is the tab's tag,
 * logs the click, and records that the trending onboarding was shown when that feed is the
 * trending one. The view model and tracker are read from the FeedsTabHelper passed in.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import nl.brisabex.android.features.feeds.FeedsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FeedTabSelectionListener implements TabLayout.f {
    final FeedsTabHelper feedsTabHelper;
    final RecyclerView feedsRecyclerView;

    public FeedTabSelectionListener(RecyclerView feedsRecyclerView, FeedsTabHelper feedsTabHelper) {
        this.feedsRecyclerView = feedsRecyclerView;
        this.feedsTabHelper = feedsTabHelper;
    }

    @Override
    public void onTabReselected(@NonNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        feedsRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        feedsRecyclerView.scrollToPosition(0);
        // The tag must be a String or null; any other tag type throws ClassCastException.
        String str = (String) tab.getTag();
        FeedsViewModel feedsViewModel = feedsTabHelper.feedsViewModel;
        // A tab with no tag still scrolls to the top but causes no feed change and no analytics
        // event.
        if (str == null) return;
        feedsViewModel.selectFeed(str);
        feedsTabHelper.analyticsTracker.sendEvent(GAEventCategory.HP, "TabClicked", str);
        if (Intrinsics.areEqual(str, FeedsTabHelper.TRENDING_FEED_ID)) {
            SettingsPrefs.setHpTrendingTabOnBoardingShown();
        }
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
