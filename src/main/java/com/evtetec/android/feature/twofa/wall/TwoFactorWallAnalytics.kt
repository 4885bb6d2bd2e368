/*
 * Builds a Bundle that maps fixed extra key strings to ready-made SendEventCommand objects for the
 * phone verification flow started from the wall. The objects cover starting, entering the code,
 * success, resending the code, and two skip actions. Every command uses the TWO_FA_PHONE category.
 * The first four use the label "Wall". Both skip keys share the TWO_FA_WALL_SKIPPED action and
 * differ only in their label.
 */
package com.evtetec.android.feature.twofa.wall

import android.os.Bundle

import androidx.core.os.bundleOf

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand

import kotlin.jvm.JvmStatic

object TwoFactorWallAnalytics {
    /**
     * Lets Java callers call it as a static method on TwoFactorWallAnalytics.
     */
    @JvmStatic
    fun createEventsFor2FAWall(): Bundle {
        // bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
        // throws IllegalArgumentException at runtime for any other value type.
        return bundleOf(
            "EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_NEW_BEGIN.value,
                "Wall",
            ),
            "EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_NEW_CODE_ENTERED.value,
                "Wall",
            ),
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_NEW_SUCCESS.value,
                "Wall",
            ),
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.value,
                "Wall",
            ),
            "EXTRA_ANALYTICS_CLICK_SKIP_BUTTON" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
                "2FAMyAdsEnterNumber",
            ),
            "EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON" to SendEventCommand(
                GAEventCategory.TWO_FA_PHONE,
                GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
                "2FAMyAdsEnterCode",
            ),
        )
    }
}
