/*
 * Feeds a fragment pager from a list of feed ads held in a FeedAdsState, which setItems replaces
 * whole. Each position gets a VipFragment whose arguments carry the ad. The ad is the view model's
 * cached copy when there is one, and otherwise a partial one built from the feed entry. When more
 * items are expected, one extra position past the list shows a loading fragment. getItemPosition
 * reports that loading fragment, like any non-VIP fragment, as having no position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.vip.VipPagerFragmentActivity;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipItemCache;
import nl.brisabex.android.features.vip.feeds.VipFeedsPagerViewModel;

/**
 * Pager adapter that generates either a [VipFragment] or a [VipPagerFragmentActivity.LoadingFragment]
 * shown in the place of a VIP while more items are loading.
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nVipFeedsPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipFeedsPagerAdapter.kt\nnl/brisabex/android/features/vip/feeds/VipFeedsPagerAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,126:1\n1549#2:127\n1620#2,3:128\n1#3:131\n*S KotlinDebug\n*F\n+ 1 VipFeedsPagerAdapter.kt\nnl/brisabex/android/features/vip/feeds/VipFeedsPagerAdapter\n*L\n32#1:127\n32#1:128,3\n*E\n")
public final class VipFeedsPagerAdapter extends BaseFragmentPagerAdapter {
    public static final int $stable = 8;

    @NonNull
    private final FragmentActivity activity;

    @NonNull
    private final String selectedAdUrn;

    @NonNull
    private final VipFeedsPagerViewModel viewModel;

    @NonNull
    private final String categoryId;

    /**
     * Replaced as a whole by setItems and never edited in place, so the list, the last page and
     * the more-items flag always change together.
     */
    @NonNull
    private FeedAdsState feedAds;

    public VipFeedsPagerAdapter(@NonNull FragmentActivity activity, @NonNull String selectedAdUrn,
                                @NonNull VipFeedsPagerViewModel viewModel, @NonNull String categoryId, @NonNull FragmentManager fm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selectedAdUrn, "selectedAdUrn");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(fm, "fm");
        super(fm);
        this.activity = activity;
        this.selectedAdUrn = selectedAdUrn;
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.feedAds = new FeedAdsState(null, 0,false, 7, null);
    }

    /**
     * Counts real ads only, without the trailing loading slot.
     */
    private final int getItemsCount() {
        return feedAds.getFeedsList().size();
    }

    /**
     * Null when the hosting activity's intent carries no such extra.
     */
    private final String getTransitionEnterImageUrl() {
        return activity.getIntent().getStringExtra("transition_enter_image_url");
    }

    /**
     * Fallback used when the view model has no cached ad. It copies the feed fields into a new
     * CapiAd and wraps the picture in a one-element list only when a picture is present.
     */
    private final CapiAd toMpAd(FeedAd feedAd) {
        final CapiAd mpAd = new CapiAd(feedAd.getItemUrn());
        mpAd.pageLocation = feedAd.getPageLocation();
        mpAd.setCorrelationId(feedAd.getCorrelationId());
        mpAd.setCasTrackingData(feedAd.getCasTrackingData());
        mpAd.setTitle(feedAd.getTitle());
        mpAd.setCategoryId(feedAd.getCategoryId());
        mpAd.setPrice(feedAd.getPrice());
        if(feedAd.getPicture() != null) {
            mpAd.setPictures(CollectionsKt.listOf(feedAd.getPicture()));
        }
        // Built from feed data only, so the ad is not complete yet
        mpAd.setComplete(false);

        return mpAd;
    }

    @Nullable
    public final MpAd getAd(int position) {
        // Null for the loading slot, for any position at or past the list size, and for ads
        // missing from the view model's cache. The position must not be negative.
        MpAd mpAd = null;
        if(position < feedAds.getFeedsList().size()) {
            FeedAd feedAd =  feedAds.getFeedsList().get(position);
            mpAd = viewModel.getCachedItem(feedAd.getItemUrn());
        }
        return mpAd;
    }

    @Override
    public int getCount() {
        // With 20 ads and more expected this returns 21, index 20 being the loading slot; without
        // more items it returns 20.
        return feedAds.getHasMoreItems() ? getItemsCount() + 1 : getItemsCount();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The index just past the last ad is the loading slot that getCount adds; larger indices
        // are not expected here.
        if (position == feedAds.getFeedsList().size()) {
            return new VipPagerFragmentActivity.LoadingFragment();
        }

        final FeedAd feedAd = feedAds.getFeedsList().get(position);
        // A cached full ad is preferred over the partial one rebuilt from feed fields.
        MpAd mpAd = viewModel.getCachedItem(feedAd.getItemUrn());
        if (mpAd == null) {
            mpAd = toMpAd(feedAd);
        }

        // Only the exact category id HomePage selects the homepage source; every other id, a blank
        // one included, maps to the category source.
        final VipItemCache.Source vipSource = Intrinsics.areEqual(categoryId, "HomePage") ? VipItemCache.Source.Homepage.INSTANCE : VipItemCache.Source.Category.INSTANCE;
        final Bundle bundle = new Bundle();
        bundle.putSerializable("mpAd", mpAd);
        bundle.putBoolean("isPreview", false);
        bundle.putString("adUrn", feedAd.getItemUrn());
        bundle.putString("pageLocation", feedAd.getPageLocation());
        bundle.putString("correlationId", feedAd.getCorrelationId());
        bundle.putString("casTrackingData", feedAd.getCasTrackingData());
        bundle.putBoolean("directSelection", feedAd.isDirectSelection());
        bundle.putSerializable("vipSource", vipSource);
        // Only an ad whose urn matched selectedAdUrn carries the transition image URL, and a
        // missing or blank URL is left out of the arguments.
        if(feedAd.isDirectSelection()) {
            final String transitionEnterImageUrl = getTransitionEnterImageUrl();
            if(transitionEnterImageUrl != null && !StringsKt.isBlank(transitionEnterImageUrl)) {
                bundle.putString("transition_enter_image_url", getTransitionEnterImageUrl());
            }
        }

        VipFragment vipFragment = new VipFragment();
        vipFragment.setArguments(bundle);

        return vipFragment;
    }

    /**
     * Returns -2 (no position) for any fragment that is not a VipFragment.
     *
     * @param item The fragment at hand.
     */
    @Override
    public int getItemPosition(@NonNull Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int position;
        if(item instanceof VipFragment) {
            // VipFragments defer to the base adapter's answer.
            position = super.getItemPosition(item);
        } else {
            position = -2;
        }
        return position;
    }

    public final int getLastPage() {
        // Returns the page number stored by the latest setItems call that had a non-empty list.
        return feedAds.getLastPage();
    }

    public final void setItems(@NonNull List<FeedItem> feedItems, int page) {
        Intrinsics.checkNotNullParameter(feedItems, "feedItems");
        // An empty list leaves the current state untouched, including the count and the loading
        // slot.
        if(!feedItems.isEmpty()) {
            final List<FeedAd> newFeedsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedItems, 10));
            for (FeedItem feedItem : feedItems) {
                // Marks as directly selected each entry whose urn equals selectedAdUrn.
                newFeedsList.add(new FeedAd(feedItem.getUrn(), feedItem.getPageLocation(), feedItem.getCorrelationId(), feedItem.getCasTrackingData(), feedItem.isFavorite(), Intrinsics.areEqual(feedItem.getUrn(), selectedAdUrn), feedItem.getTitle(), feedItem.getCategoryId(), feedItem.getPrice(), feedItem.getPicture()));
            }

            final List<FeedAd> currentList = feedAds.getFeedsList();
            final int lastPage = feedAds.getLastPage();
            // The new list replaces the old one rather than extending it, so callers pass every
            // item loaded so far. More items are assumed when the list size changed or the page
            // did not advance. With 20 current items and last page 1, 40 new items for page 2 give
            // true, while 20 new items for page 2 give false.
            final boolean hasMoreItems = newFeedsList.isEmpty() || (currentList.size() != newFeedsList.size() || lastPage >= page);
            feedAds = new FeedAdsState(newFeedsList, page, hasMoreItems);
        }
    }

}
