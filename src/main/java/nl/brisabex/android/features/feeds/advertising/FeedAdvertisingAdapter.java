/*
 * Places custom-format ad banners in the feed grid at index 20 of every 30 positions and manages
 * their loading. notifyItemCountChanged recomputes the ad count and requests a fresh banner for
 * each ad slot, storing one CustomBannerCache per grid position; each request uses the targeting
 * set through updateTargeting. getItemViewType collapses a slot when targeting is missing or its
 * load failed. bindViewHolder fills the banner view and records the impression, onClick forwards
 * clicks, and onDestroyView releases the loaded ads.
 */
package nl.brisabex.android.features.feeds.advertising;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.evtetec.android.core.advertising.banners.BannerUtils;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.datamodel.TargetingConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.features.feeds.FeedItemViewHolder;
import nl.brisabex.android.MpApplication;
import unnamed.AppResources2;
import unnamed.BannerAdsUtils;
import unnamed.CoreUiResources;
import unnamed.LocationProvider;
import unnamed.R2;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

public class FeedAdvertisingAdapter extends FeedAdvertisingAdapterBase {

    /**
     * Grid positions per page; each page has one ad slot per Positions constant.
     */
    private static final int PAGE_SIZE = 30;

    private final AdvertisingAdapterContentsChangedListener contentsChangedListener;
    private int advertisingCount;
    /**
     * Null until updateTargeting runs; with no targeting, requests store failed caches and every
     * slot collapses.
     */
    private Map<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations;
    /**
     * Keyed by grid position, the same value that bindViewHolder, getItemViewType and onClick
     * receive.
     */
    private Map<Integer, CustomBannerCache> customAds = new HashMap<>();
    /**
     * Resolved from Koin when the adapter is built, and used to build each ad request.
     */
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);

    public FeedAdvertisingAdapter(int itemCount, AdvertisingAdapterContentsChangedListener contentsChangedListener) {
        this.contentsChangedListener = contentsChangedListener;
        // Only sets advertisingCount; no banner is requested until notifyItemCountChanged.
        updateAdvertisingCount(itemCount);
    }

    private void displayBanner(RecyclerView.ViewHolder advertisingHolder, CustomBannerCache cache) {
        if (cache == null) {
            return;
        }

        NativeCustomFormatAd customAd = cache.bannerData;

        if (customAd == null) {
            return;
        }

        ImageView image = advertisingHolder.itemView.findViewById(R2.ViewIds.image);
        ImageView logo = advertisingHolder.itemView.findViewById(R2.ViewIds.logo);

        TextView text = advertisingHolder.itemView.findViewById(R2.ViewIds.textBanner);
        CharSequence bannerTextViewText = customAd.getText("text");
        // Empty text leaves the text view as it is, whereas an empty "supplied_by" hides the
        // sponsored label.
        if (!TextUtils.isEmpty(bannerTextViewText)) {
            MultiScreenHelper.setText(text, bannerTextViewText.toString());
        }

        TextView sponsored = advertisingHolder.itemView.findViewById(R2.ViewIds.sponsored);
        CharSequence sponsoredTextViewText = customAd.getText("supplied_by");
        if (!TextUtils.isEmpty(sponsoredTextViewText)) {
            MultiScreenHelper.setText(sponsored, sponsoredTextViewText.toString());
            MultiScreenHelper.changeVisibility(sponsored, View.VISIBLE);
        } else {
            MultiScreenHelper.changeVisibility(sponsored, View.GONE);
        }

        NativeAd.Image bannerImage = customAd.getImage("image");
        if (bannerImage != null && bannerImage.getUri() != null && !TextUtils.isEmpty(bannerImage.getUri().toString())) {
            // Loads in the background with the loading placeholder; without a usable image URI the
            // image view is left untouched.
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(bannerImage.getUri().toString(), image, Integer.valueOf(CoreUiResources.Drawable2.loading_onwhite));
        }

        NativeAd.Image logoImage = customAd.getImage("logo");
        if (logoImage != null && logoImage.getUri() != null && !TextUtils.isEmpty(logoImage.getUri().toString())) {
            logo.setVisibility(View.VISIBLE);
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(logoImage.getUri().toString(), logo, 0);
        } else {
            logo.setVisibility(View.GONE);
        }

        // Runs after the views are filled, and records only once per cache.
        cache.recordImpressionIfNeeded();
    }

    private AdListener getCustomBannerFailedToLoadListener(CustomBannerCache cache) {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                cache.onLoadFailed(error);
            }
        };
    }

    private NativeCustomFormatAd.OnCustomFormatAdLoadedListener getCustomBannerLoadedListenerFor(CustomBannerCache cache) {
        // Binds the callback to this cache, so each load result lands in the cache that asked for
        // it.
        return cache::onContentsLoaded;
    }

    private TargetingConfiguration getCustomBannerTargeting() {
        return targetingConfigurations == null ? null :
                targetingConfigurations.get(Positions.getBannerTargetingPosition(Positions.CUSTOM_BANNER));
    }

    private void requestBannerForPosition(int position) {
        // Any earlier banner for the slot is destroyed before a new one is requested, so each slot
        // holds at most one cache.
        CustomBannerCache previous = customAds.remove(position);
        if (previous != null) {
            previous.destroy();
        }
        final TargetingConfiguration targetingData = getCustomBannerTargeting();
        if (targetingData != null) {
            CustomBannerCache cache = new CustomBannerCache(position, contentsChangedListener).setLoading();
            customAds.put(position, cache);
            // Loads a FEED template custom-format ad; success goes to cache.onContentsLoaded and
            // failure to cache.onLoadFailed, and both notify the listener.
            BannerUtils.getCustomBannersLoaderBuilder(targetingData)
                    .forCustomFormatAd(
                            BannerUtils.CustomBanners.Template.FEED.id,
                            getCustomBannerLoadedListenerFor(cache),
                            null
                    ).withAdListener(getCustomBannerFailedToLoadListener(cache))
                    .build()
                    .loadAd(BannerAdsUtils.getAdManagerAdRequestBuilder(locationProvider, targetingData).build());
        } else {
            // Without targeting no request is made; the slot is stored as failed so it collapses,
            // and the listener is not called.
            customAds.put(position, new CustomBannerCache(position, contentsChangedListener).setFailedToLoad());
        }
    }

    private boolean shouldCollapseBanner(int position) {
        final TargetingConfiguration targetingData = getCustomBannerTargeting();
        if (targetingData == null) {
            return true;
        }
        CustomBannerCache ad = customAds.get(position);
        // A slot with no cache yet, or one still loading, keeps the banner view type.
        return ad != null && ad.failedToLoad;
    }

    private void updateAdvertisingCount(int itemCount) {
        // With one Positions constant this is 30 - 1 = 29.
        int insertions = PAGE_SIZE - Positions.values().length;
        // Example: 50 items give 50 / 29 = 1, plus one because 50 % 29 = 21 is past index 20, so 2
        // ads; 49 items leave 20, giving 1.
        advertisingCount = itemCount / insertions + (itemCount % insertions > Positions.CUSTOM_BANNER.index ? 1 : 0);
    }

    @Override
    public void bindViewHolder(FeedItemViewHolder viewHolder, int gridPos, int adsRelativePos) {
        CustomBannerCache customAd = customAds.get(gridPos);
        if (customAd != null) {
            displayBanner(viewHolder, customAd);
        }
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R2.Layout2.custom_banner_staggered, parent, false);
    }

    @Override
    public int getAdvertisingOffsetForAdapterItem(int position) {
        // Counts the ad slots before a position: 45 gives 45 / 30 = 1 and 15 is not past 20, so 1;
        // 51 gives 1 plus one for 21, so 2.
        return position / PAGE_SIZE + (position % PAGE_SIZE > Positions.CUSTOM_BANNER.index ? 1 : 0);
    }

    @Override
    public AdvertisingPositionData getAdvertisingPositionData() {
        // This adapter has no position data and returns null.
        return null;
    }

    @Override
    public int getItemCount() {
        return advertisingCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (shouldCollapseBanner(position)) {
            return AppResources2.ViewTypeIds.viewTypeFeedCollapsed;
        } else {
            return AppResources2.ViewTypeIds.viewTypeFeedCustomBanner;
        }
    }

    @Override
    public boolean isAdvertisingPosition(int position) {
        // True for 20, 50, 80 and so on.
        return position % PAGE_SIZE == Positions.CUSTOM_BANNER.index;
    }

    @Override
    public void notifyItemCountChanged(int newCount) {
        updateAdvertisingCount(newCount);
        // Requests a banner for every slot in the grid, not only new slots.
        for (int i = 0; i < newCount + advertisingCount; i++) {
            // Example: with 50 items advertisingCount is 2, so indexes 0 to 51 are scanned and
            // banners are requested for 20 and 50.
            if (isAdvertisingPosition(i)) {
                requestBannerForPosition(i);
            }
        }
    }

    @Override
    public void onClick(int modelPosition) {
        CustomBannerCache customBannerCache = customAds.get(modelPosition);
        if (customBannerCache != null) {
            customBannerCache.handleClick();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys each loaded ad but keeps the entries, so later binds show nothing and clicks do
        // nothing until a new request replaces them.
        for (CustomBannerCache cache : customAds.values()) {
            if (cache != null) {
                cache.destroy();
            }
        }
    }

    @Override
    public void updateTargeting(Map<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations) {
        this.targetingConfigurations = targetingConfigurations;
    }

    /**
     * One constant per ad slot on a page; index is the slot's offset within each 30-position page,
     * and the targeting position selects the configuration used for its request.
     */
    public enum Positions {
        CUSTOM_BANNER(20, BannerTargetingPosition.FEED_CUSTOM_BANNER),
        ;

        private final int index;
        private final BannerTargetingPosition bannerTargetingPosition;

        Positions(int index, BannerTargetingPosition bannerTargetingPosition) {
            this.index = index;
            this.bannerTargetingPosition = bannerTargetingPosition;
        }

        public static BannerTargetingPosition getBannerTargetingPosition(Positions position) {
            return position.bannerTargetingPosition;
        }

        public static int getIndex(Positions position) {
            return position.index;
        }
    }
}
