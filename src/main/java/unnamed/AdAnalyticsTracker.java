/*
 * Reports banner and inspection-sheet interactions for an ad to a shared analytics tracker. Each
 * public method checks that the ad is not null. It then writes three custom dimensions taken from
 * the ad onto the tracker through setCustomDimensions: asking price, level-two category id and ad
 * id. Only after that does it send an event in the chat-conversation category, with a fixed action
 * name and an empty label. The six public methods differ only in the action name they send.
 */
package unnamed;

import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import nl.brisabex.android.datamodel.newapi.Ad;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

@StabilityInferred(parameters = 0)
public final class AdAnalyticsTracker {
    public static final int $stable = 8;

    @NotNull
    private final AnalyticsTracker analyticsTracker;

    public AdAnalyticsTracker(@NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Every dimension value is passed as a string. The asking price falls back to "0" when the ad
     * has no price model or the model has no asking price, so a missing price and a zero price
     * report the same value; an asking price of 1500 becomes "1500".
     */
    private final void setCustomDimensions(Ad ad) {
        Long askingPrice;
        this.analyticsTracker.set(CustomDimension.AD_ASKING_PRICE, (ad.priceModel == null || (askingPrice = ad.priceModel.askingPrice) == null) ? "0" : String.valueOf(askingPrice));
        this.analyticsTracker.set(CustomDimension.CATEGORY_ID_L2, String.valueOf(ad.categoryId));
        this.analyticsTracker.set(CustomDimension.AD_ID, ad.itemId);
    }

    public final void sendBannerInterestClickEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        // The dimensions are written just above, so the tracker already holds this ad's values
        // when the event goes out; calling sendEvent first would send it before they are set.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerClick", "");
    }

    public final void sendBannerShownEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerDisplayed", "");
    }

    public final void sendDismissBannerEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerClose", "");
    }

    public final void sendDismissInspectionSheetEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalClose", "");
    }

    public final void sendInspectionInterestClickEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalLinkClick", "");
    }

    public final void sendInspectionSheetShownEvent(@NotNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        setCustomDimensions(ad);
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalOpen", "");
    }
}
