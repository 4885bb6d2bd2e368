/*
 * Tracks a call attempt on an ad in four steps. It sets a custom metric, sends a VIP event to the
 * analytics tracker, reports an Adjust event using a token from resources, and registers a
 * phone-number-clicked action for the ad's URN. The no-argument and mask constructors use
 * ApiProvider's merged API when the mask's lowest bit is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.MpApplication;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.CustomMetric;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public final class R2sPhoneCallTracker extends CallAttemptTracker {
    @NotNull
    private final SearchAndFeedRepository api;

    public R2sPhoneCallTracker() {
        // Passes mask 1 so that the null repository is replaced by the default merged API.
        this(null, 1, null);
    }

    public R2sPhoneCallTracker(SearchAndFeedRepository searchAndFeedRepository, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Follows the Kotlin default-argument pattern: when bit value 1 is set in mask, the passed
        // repository is ignored and the merged API is used.
        this((mask & 1) != 0 ? ApiProvider.Companion.getInstance().getMergedApi() : searchAndFeedRepository);
    }

    public R2sPhoneCallTracker(@NotNull SearchAndFeedRepository api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public void trackCall(@NotNull MpAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        String categoryString = CategoryStrings.getCategoryString(ad.getAdCategory());

        getAnalyticsTracker().set(CustomMetric.R_2_S_PHONE_BEGIN, Float.valueOf(1.0f));
        getAnalyticsTracker().sendEvent(TrackingCommandFactory.getTrackEventCommandForVipAd(
                GAEventCategory.VIP, "R2SPhoneBegin", categoryString, ad));

        AdjustTracker companion = AdjustTracker.Companion.get();
        Context appContext = MpApplication.getAppContext();
        // The Adjust event token is read through the application context, so trackCall needs no
        // Context parameter.
        String string = appContext.getResources().getString(TrackingResources.Strings.R2SPhoneBeginEventToken);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        companion.trackEvent(string);
        // Registering the action comes last, so if an earlier tracking call throws, no action is
        // registered.
        this.api.registerActionFor(ActionRegistration.PHONE_NUMBER_CLICKED, ad.getUrn());
    }
}
