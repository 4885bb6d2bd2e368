/*
 * Builds a Bundle of six SendEventCommand objects, all in the TWO_FA_PHONE category, each stored
 * under an EXTRA_ANALYTICS_ key. The single INSTANCE has a private constructor and holds no state,
 * and the builder is static.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.os.Bundle;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.SendEventCommand;

public final class TwoFaAnalytics {
    @NotNull
    public static final TwoFaAnalytics INSTANCE = new TwoFaAnalytics();

    private TwoFaAnalytics() {
    }

    @JvmStatic
    @NotNull
    public static final Bundle createEventsFor2FAWall() {
        GAEventCategory category = GAEventCategory.TWO_FA_PHONE;
        String value = GoogleAnalyticsEvents.TWO_FA_NEW_BEGIN.getValue();
        // Each checkNotNullExpressionValue throws at once if getValue returned null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The first four commands differ only in their event value and share the third argument
        // "Wall".
        SendEventCommand sendEventCommand = new SendEventCommand(category, value, "Wall", null, null, 24, null);
        String value2 = GoogleAnalyticsEvents.TWO_FA_NEW_CODE_ENTERED.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        SendEventCommand sendEventCommand2 = new SendEventCommand(category, value2, "Wall", null, null, 24, null);
        String value3 = GoogleAnalyticsEvents.TWO_FA_NEW_SUCCESS.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        SendEventCommand sendEventCommand3 = new SendEventCommand(category, value3, "Wall", null, null, 24, null);
        String value4 = GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        SendEventCommand sendEventCommand4 = new SendEventCommand(category, value4, "Wall", null, null, 24, null);
        // Held in a variable because its value is read twice: once for the skip button with
        // "2FAMyAdsEnterNumber" and once for the code close button with "2FAMyAdsEnterCode".
        GoogleAnalyticsEvents googleAnalyticsEvents = GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED;
        String value5 = googleAnalyticsEvents.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
        SendEventCommand sendEventCommand5 = new SendEventCommand(category, value5, "2FAMyAdsEnterNumber", null, null, 24, null);
        String value6 = googleAnalyticsEvents.getValue();
        Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
        // bundleOf pairs each key with its command; the close-button command is built inline from
        // value6.
        return BundleKt.bundleOf(TuplesKt.to("EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT", sendEventCommand), TuplesKt.to("EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT", sendEventCommand2), TuplesKt.to("EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT", sendEventCommand3), TuplesKt.to("EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT", sendEventCommand4), TuplesKt.to("EXTRA_ANALYTICS_CLICK_SKIP_BUTTON", sendEventCommand5), TuplesKt.to("EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON", new SendEventCommand(category, value6, "2FAMyAdsEnterCode", null, null, 24, null)));
    }

}
