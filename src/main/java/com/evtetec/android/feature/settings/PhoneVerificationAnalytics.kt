/*
 * Builds argument bundles that map four fixed extra keys to analytics send-event commands for the
 * two-factor phone flow started from profile settings. Both functions use the same keys, the same
 * category and the same "MyProfile" label. They differ only in which event each key carries, so a
 * consumer can read one key set whether a number is being added or edited. Each call returns a new
 * Bundle.
 */
package com.evtetec.android.feature.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand

object PhoneVerificationAnalytics {
    @JvmStatic
    fun createEventsFor2FAAddNumberFromSettings(): Bundle =
        bundleOf(
            "EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_NEW_BEGIN.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_NEW_CODE_ENTERED.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_NEW_SUCCESS.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.value,
                    "MyProfile",
                ),
        )

    /**
     * Uses the same four keys as the add-number bundle, and the first three map to the edit-flow
     * events.
     */
    @JvmStatic
    fun createEventsFor2FEditNumberFromSettings(): Bundle =
        bundleOf(
            "EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_EDIT_BEGIN.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_EDIT_CODE_ENTERED.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_EDIT_SUCCESS.value,
                    "MyProfile",
                ),
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT" to
                SendEventCommand(
                    GAEventCategory.TWO_FA_PHONE,
                    GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.value,
                    "MyProfile",
                ),
        )
}
