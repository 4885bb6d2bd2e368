/*
 * Feed advertising slots, each holding an index, an optional banner targeting position, a view
 * type id, a repeat rule and an optional custom-banner template. Only CUSTOM_BANNER sets a
 * targeting position and template; both native entries pass null for them. All three use the
 * five-argument constructor, which forwards INVALID_MAX_TIMES, so each shown constant ends up with
 * maxTimes of -1.
 */
package nl.brisabex.android.features.feeds.advertising;

import androidx.annotation.NonNull;

import com.evtetec.android.core.appresources.R;

import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.advertising.banners.BannerUtils;

public enum AdvertisingPositionData {

    /**
     * The index values are written in hex: 0xb is 11, 0x1A is 26 and 0x14 is 20.
     */
    NATIVE_ADSENSE_FOR_SHOPPING(0xb,
            null,
            R.id.viewTypeFeedNativeAdsense,
            AdvertisingRepeatType.OnceInPage,
            null),
    NATIVE_ADSENSE_FOR_SHOPPING_SECOND_POSITION(0x1A,
            null,
            R.id.viewTypeFeedNativeAdsenseSecond,
            AdvertisingRepeatType.OnceInPage,
            null),
    CUSTOM_BANNER(0x14,
            BannerTargetingPosition.FEED_CUSTOM_BANNER,
            R.id.viewTypeFeedCustomBanner,
            AdvertisingRepeatType.OnceInPage,
            BannerUtils.CustomBanners.Template.FEED),
    ;

    protected final int index;
    protected final int maxTimes;
    protected final int viewType;
    protected final BannerTargetingPosition bannerTargetingPosition;
    protected final BannerUtils.CustomBanners.Template template;
    /**
     * Sentinel stored as maxTimes when no count is given; a negative count cannot be a real limit.
     */
    private static final int INVALID_MAX_TIMES = -1;
    @NonNull protected final AdvertisingRepeatType advertisingRepeatType;

    /**
     * Delegates to the full constructor with maxTimes set to INVALID_MAX_TIMES.
     */
    AdvertisingPositionData(int index,
                            BannerTargetingPosition bannerTargetingPosition,
                            int feedTypeId,
                            AdvertisingRepeatType advertisingRepeatType,
                            BannerUtils.CustomBanners.Template template) {
        this(
                index,
                bannerTargetingPosition,
                feedTypeId,
                advertisingRepeatType,
                template,
                INVALID_MAX_TIMES
        );

    }

    /**
     * The feedTypeId argument is stored in the viewType field.
     */
    AdvertisingPositionData(int index,
                            BannerTargetingPosition bannerTargetingPosition,
                            int feedTypeId,
                            @NonNull AdvertisingRepeatType advertisingRepeatType,
                            BannerUtils.CustomBanners.Template template,
                            int maxTimes) {
        this.index = index;
        this.bannerTargetingPosition = bannerTargetingPosition;
        this.viewType = feedTypeId;
        this.advertisingRepeatType = advertisingRepeatType;
        this.template = template;
        this.maxTimes = maxTimes;
    }
}
