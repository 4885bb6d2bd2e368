/*
 * Collects the optional analytics events for a flow with phone entry, code entry and success
 * screen steps: three page-view events plus event commands for starting, cancelling, succeeding
 * and failing each step, resending a code, acknowledging success and button clicks. The companion
 * factory builds an instance from a Bundle by reading one serializable extra per field under a
 * fixed key. Since the class is itself Serializable, a built instance can then be passed along as
 * one value instead of many separate extras.
 */
package com.evtetec.android.feature.twofa.analytics

import android.os.Bundle
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import java.io.Serializable

/**
 * Every field defaults to null, so a caller can fill in only the events it tracks, and code
 * reading an instance must treat null as "no event to send". Being a data class, two instances
 * with the same events are equal, and copy can replace single events while keeping the rest.
 */
data class TwoFactorGaEvents(
    val enterPhonePageViewEvent: PageViewGaEvent? = null,
    val enterCodePageViewEvent: PageViewGaEvent? = null,
    val successScreenPageViewEvent: PageViewGaEvent? = null,
    val enterPhoneStartEvent: SendEventCommand? = null,
    val enterPhoneCancelEvent: SendEventCommand? = null,
    val enterPhoneSuccessEvent: SendEventCommand? = null,
    val enterPhoneErrorEvent: SendEventCommand? = null,
    val enterCodeStartEvent: SendEventCommand? = null,
    val enterCodeCancelEvent: SendEventCommand? = null,
    val enterCodeSuccessEvent: SendEventCommand? = null,
    val enterCodeErrorEvent: SendEventCommand? = null,
    val resendCodeSuccessEvent: SendEventCommand? = null,
    val resendCodeErrorEvent: SendEventCommand? = null,
    val successScreenAcknowledged: SendEventCommand? = null,
    val clickPhoneNumberSendEvent: SendEventCommand? = null,
    val clickVerifyCodeEvent: SendEventCommand? = null,
    val clickSkipButton: SendEventCommand? = null,
    val clickVerificationCodeCloseButton: SendEventCommand? = null,
) : Serializable {
    /**
     * The factory reads the 18 fields under 18 distinct keys, and a sender must write them with
     * exactly the same strings, for example "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" for
     * enterCodeSuccessEvent. A key that differs by one character gives null without an error, so a
     * mismatch shows up only as an event that is never sent.
     */
    companion object {
        // Entries that are missing or of another type become null.
        fun fromAnalyticsBundle(bundle: Bundle): TwoFactorGaEvents = TwoFactorGaEvents(
            enterPhonePageViewEvent = bundle.getSerializable("EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW") as? PageViewGaEvent,
            enterCodePageViewEvent = bundle.getSerializable("EXTRA_ANALYTICS_ENTER_CODE_PAGE_VIEW") as? PageViewGaEvent,
            successScreenPageViewEvent = bundle.getSerializable("EXTRA_ANALYTICS_SUCCESS_SCREEN_PAGE_VIEW") as? PageViewGaEvent,
            enterPhoneStartEvent = bundle.getSerializable("EXTRA_ANALYTICS_PHONE_START_EVENT") as? SendEventCommand,
            enterPhoneCancelEvent = bundle.getSerializable("EXTRA_ANALYTICS_PHONE_CANCEL_EVENT") as? SendEventCommand,
            enterPhoneSuccessEvent = bundle.getSerializable("EXTRA_ANALYTICS_PHONE_SUCCESS_EVENT") as? SendEventCommand,
            enterPhoneErrorEvent = bundle.getSerializable("EXTRA_ANALYTICS_PHONE_ERROR_EVENT") as? SendEventCommand,
            enterCodeStartEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_START_EVENT") as? SendEventCommand,
            enterCodeCancelEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_CANCEL_EVENT") as? SendEventCommand,
            enterCodeSuccessEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT") as? SendEventCommand,
            enterCodeErrorEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_ERROR_EVENT") as? SendEventCommand,
            resendCodeSuccessEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT") as? SendEventCommand,
            resendCodeErrorEvent = bundle.getSerializable("EXTRA_ANALYTICS_CODE_RESEND_ERROR_EVENT") as? SendEventCommand,
            successScreenAcknowledged = bundle.getSerializable("EXTRA_ANALYTICS_SUCCESS_SCREEN_ACKNOWLEDGED") as? SendEventCommand,
            clickPhoneNumberSendEvent = bundle.getSerializable("EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT") as? SendEventCommand,
            clickVerifyCodeEvent = bundle.getSerializable("EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT") as? SendEventCommand,
            clickSkipButton = bundle.getSerializable("EXTRA_ANALYTICS_CLICK_SKIP_BUTTON") as? SendEventCommand,
            clickVerificationCodeCloseButton = bundle.getSerializable("EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON") as? SendEventCommand,
        )
    }
}
