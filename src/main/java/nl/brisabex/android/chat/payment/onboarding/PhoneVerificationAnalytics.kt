/*
 * Builds a new Bundle on each call that maps six fixed string keys to analytics commands for the
 * phone and code verification steps. Every command uses the payments category and an empty label.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.os.Bundle

import androidx.core.os.bundleOf

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand

object PhoneVerificationAnalytics {
    /**
     * Both cancel keys share the KYC_PHONE_CANCEL action, and the code start key uses
     * KYC_PHONE_STEP_2. Readers must use these exact key spellings. bundleOf accepts only types a
     * Bundle can hold, so SendEventCommand must be Parcelable or Serializable, or this call
     * throws.
     */
    fun create(): Bundle = bundleOf(
        "EXTRA_ANALYTICS_PHONE_START_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_START.value,
            label = ""
        ),
        "EXTRA_ANALYTICS_PHONE_CANCEL_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_CANCEL.value,
            label = ""
        ),
        "EXTRA_ANALYTICS_CODE_START_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_STEP_2.value,
            label = ""
        ),
        "EXTRA_ANALYTICS_CODE_CANCEL_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_CANCEL.value,
            label = ""
        ),
        "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_SUCCESS.value,
            label = ""
        ),
        "EXTRA_ANALYTICS_CODE_ERROR_EVENT" to SendEventCommand(
            gaEventCategory = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_PHONE_FAIL.value,
            label = ""
        )
    )
}
