package com.evtetec.android.core.navigation.feature.twofactorauthentication

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtetec.android.core.navigation.NavigationActions
import java.io.Serializable

@Suppress("TooManyFunctions")
object NavigationActionsTwoFactorAuthentication {

    /**
     * This action is private because it is only fired by createVerificationSmsReceiver, which also
     * pins the component.
     */
    private const val ACTION_RECEIVE_SMS_CODE =
        "horizon.action.two-factor-authentication.ACTION_RECEIVE_SMS_CODE"

    /**
     * Opens add phone number screen.
     * Use [addAccountPhoneNumber] to fire [ACTION_ADD_PHONE_NUMBER].
     */
    const val ACTION_ADD_PHONE_NUMBER =
        "horizon.action.two-factor-authentication.ACTION_ADD_PHONE_NUMBER"

    /**
     * Opens edit phone number screen.
     * Use [editAccountPhoneNumber] to fire [ACTION_EDIT_PHONE_NUMBER].
     */
    const val ACTION_EDIT_PHONE_NUMBER =
        "horizon.action.two-factor-authentication.ACTION_EDIT_PHONE_NUMBER"

    /**
     * Opens 2FA wall.
     * Use [openAddPhoneNumberFrom2FAWall] to fire [ACTION_OPEN_MANDATORY_2FA_WALL] intent
     * to add the phone number from the mandatory 2FA wall.
     */
    const val ACTION_OPEN_MANDATORY_2FA_WALL =
        "horizon.action.two-factor-authentication.ACTION_OPEN_MANDATORY_2FA_WALL"

    /**
     * Opens 2FA wall.
     * Use [openPhoneVerificationDeepLink] to fire [ACTION_OPEN_2FA_WALL] intent
     * when phone number verification is triggered via ulink.
     */
    const val ACTION_OPEN_2FA_WALL =
        "horizon.action.two-factor-authentication.ACTION_OPEN_2FA_WALL"

    /**
     * Opens 2FA step for a login flow.
     * Use [openTwoFactorAuthenticationDuringLogin] to fire [ACTION_OPEN_LOGIN_CHALLENGE] intent
     * to challenge the user during the login process.
     */
    const val ACTION_OPEN_LOGIN_CHALLENGE =
        "horizon.action.two-factor-authentication.ACTION_OPEN_LOGIN_CHALLENGE"

    /**
     * Opens 2FA for a 2FA step inside the account confirmation flow.
     * Use [openTwoFactorAuthenticationDuringAccountVerification] to fire [ACTION_OPEN_ACCOUNT_CONFIRMATION] intent
     * to challenge the user during the verify account process.
     */
    const val ACTION_OPEN_ACCOUNT_CONFIRMATION =
        "horizon.action.two-factor-authentication.ACTION_OPEN_ACCOUNT_CONFIRMATION"

    /**
     * Opens 2FA as a part of payment onboarding.
     * Use [openTwoFactorAuthenticationDuringPaymentsOnboarding] to fire [ACTION_OPEN_PAYMENT_ONBOARDING] intent
     * to challenge the user before proceeding with a payments flow.
     */
    const val ACTION_OPEN_PAYMENT_ONBOARDING =
        "horizon.action.two-factor-authentication.ACTION_OPEN_PAYMENT_ONBOARDING"

    /**
     * Opens 2FA Success screen.
     * Use [openTwoFactorAuthenticationSuccessFromPayments] to fire [ACTION_OPEN_2FA_SUCCESS] after completing phone verification
     * as a step of payments onboarding.
     */
    const val ACTION_OPEN_2FA_SUCCESS =
        "horizon.action.two-factor-authentication.ACTION_OPEN_2FA_SUCCESS"

    /**
     * Extras passed on every 2FA action.
     * Contains analytics payload to track relevant events.
     */
    const val EXTRA_GA_EVENTS =
        "navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS"

    /**
     * Extras to pass on [ACTION_EDIT_PHONE_NUMBER].
     * Contains a phone number that has been verified previously.
     */
    const val EXTRA_VERIFIED_PHONE_NUMBER =
        "navigationActionsTwoFactorAuthentication.EXTRA_VERIFIED_PHONE_NUMBER"

    /**
     * Determines if the 2FA success screen should be shown.
     */
    const val EXTRA_SHOULD_SHOW_SUCCESS_SCREEN =
        "navigationActionsTwoFactorAuthentication.EXTRA_SHOULD_SHOW_SUCCESS_SCREEN"

    /**
     * Extra should be passed on [ACTION_OPEN_2FA_WALL] when deep linking is used
     */
    const val EXTRA_FROM_2FA_U_LINK =
        "navigationActionsTwoFactorAuthentication.EXTRA_FROM_2FA_U_LINK"

    /**
     * Extras to pass on [ACTION_OPEN_MANDATORY_2FA_WALL].
     * Contains the 2FA wall key.
     */
    const val EXTRA_2FA_WALL_KEY =
        "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY"

    /**
     * Extras to pass on [ACTION_OPEN_MANDATORY_2FA_WALL].
     * Contains an unverified account email
     */
    const val EXTRA_2FA_WALL_EMAIL =
        "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_EMAIL"

    /**
     * Extras to pass on [ACTION_OPEN_MANDATORY_2FA_WALL].
     * Contains an unverified account password
     */
    const val EXTRA_2FA_WALL_PASSWORD =
        "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_PASSWORD"

    /**
     * Extras to pass on [ACTION_OPEN_MANDATORY_2FA_WALL].
     * Contains a message to be displayed on the new screen
     */
    const val EXTRA_2FA_WALL_MESSAGE =
        "navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_MESSAGE"

    /**
     * Contains the login response to continue the authentication after challenge is done.
     */
    const val EXTRA_LOGIN_RESPONSE =
        "navigationActionsTwoFactorAuthentication.EXTRA_LOGIN_RESPONSE"

    /**
     * Extras to pass on [ACTION_OPEN_ACCOUNT_CONFIRMATION].
     * Contains the confirmation request to continue the authentication.
     */
    const val EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST =
        "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST"

    /**
     * Contains the login request to continue the authentication after the challenge is done.
     */
    const val EXTRA_TWO_FACTOR_LOGIN_REQUEST =
        "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_LOGIN_REQUEST"

    /**
     * Extras to pass on [ACTION_OPEN_2FA_SUCCESS].
     * Determines if the User came from payments.
     */
    const val EXTRA_FROM_PAYMENT =
        "navigationActionsTwoFactorAuthentication.EXTRA_FROM_PAYMENT"

    /**
     * The extra values are plain keys without the class prefix used by the outer constants. They
     * must match whatever reads them out of the EXTRA_GA_EVENTS bundle. Only the success-screen
     * page view is public; the rest are limited to this module.
     */
    object Analytics {
        internal const val EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW =
            "EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW"
        internal const val EXTRA_ANALYTICS_ENTER_CODE_PAGE_VIEW =
            "EXTRA_ANALYTICS_ENTER_CODE_PAGE_VIEW"
        /**
         * This constant is public, while its siblings are internal. That lets code outside this
         * module add the success page-view entry.
         */
        const val EXTRA_ANALYTICS_SUCCESS_SCREEN_PAGE_VIEW =
            "EXTRA_ANALYTICS_SUCCESS_SCREEN_PAGE_VIEW"

        internal const val EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT =
            "EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT"
        internal const val EXTRA_ANALYTICS_PHONE_SUCCESS_EVENT =
            "EXTRA_ANALYTICS_PHONE_SUCCESS_EVENT"
        internal const val EXTRA_ANALYTICS_PHONE_ERROR_EVENT =
            "EXTRA_ANALYTICS_PHONE_ERROR_EVENT"
        internal const val EXTRA_ANALYTICS_PHONE_START_EVENT =
            "EXTRA_ANALYTICS_PHONE_START_EVENT"
        internal const val EXTRA_ANALYTICS_PHONE_CANCEL_EVENT =
            "EXTRA_ANALYTICS_PHONE_CANCEL_EVENT"

        internal const val EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT =
            "EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT"
        internal const val EXTRA_ANALYTICS_CODE_SUCCESS_EVENT =
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT"
        internal const val EXTRA_ANALYTICS_CODE_ERROR_EVENT =
            "EXTRA_ANALYTICS_CODE_ERROR_EVENT"
        internal const val EXTRA_ANALYTICS_CODE_START_EVENT =
            "EXTRA_ANALYTICS_CODE_START_EVENT"
        internal const val EXTRA_ANALYTICS_CODE_CANCEL_EVENT =
            "EXTRA_ANALYTICS_CODE_CANCEL_EVENT"

        internal const val EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT =
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT"
        internal const val EXTRA_ANALYTICS_CODE_RESEND_ERROR_EVENT =
            "EXTRA_ANALYTICS_CODE_RESEND_ERROR_EVENT"
        internal const val EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON =
            "EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON"
        internal const val EXTRA_ANALYTICS_CLICK_SKIP_BUTTON =
            "EXTRA_ANALYTICS_CLICK_SKIP_BUTTON"
        internal const val EXTRA_ANALYTICS_SUCCESS_SCREEN_ACKNOWLEDGED =
            "EXTRA_ANALYTICS_SUCCESS_SCREEN_ACKNOWLEDGED"
    }

    @JvmStatic
    fun addAccountPhoneNumber(events: Bundle): Intent {
        return base2FAIntent(ACTION_ADD_PHONE_NUMBER, events) {
            // Adding a number never leads to the success screen.
            it.putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
        }
    }

    @JvmStatic
    fun editAccountPhoneNumber(verifiedPhoneNumber: String, events: Bundle): Intent {
        return base2FAIntent(ACTION_EDIT_PHONE_NUMBER, events) {
            // The number passed here is the previously verified one, so the edit screen can start
            // from it.
            it.putExtra(EXTRA_VERIFIED_PHONE_NUMBER, verifiedPhoneNumber)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
        }
    }

    @Suppress("LongParameterList")
    @JvmStatic
    fun openAddPhoneNumberFrom2FAWall(
        key: String,
        message: String,
        email: String? = null,
        password: String? = null,
    ): Intent {
        // No analytics bundle is attached on the mandatory wall. A null email or password is still
        // stored, as a null String extra under its key.
        return base2FAIntent(ACTION_OPEN_MANDATORY_2FA_WALL, null) {
            it.putExtra(EXTRA_2FA_WALL_KEY, key)
                .putExtra(EXTRA_2FA_WALL_EMAIL, email)
                .putExtra(EXTRA_2FA_WALL_PASSWORD, password)
                .putExtra(EXTRA_2FA_WALL_MESSAGE, message)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
        }
    }

    @JvmStatic
    fun openPhoneVerificationDeepLink(events: Bundle): Intent {
        return base2FAIntent(ACTION_OPEN_2FA_WALL, events) {
            // EXTRA_FROM_2FA_U_LINK = true tells this deep-link entry apart from the mandatory
            // wall.
            it.putExtra(EXTRA_FROM_2FA_U_LINK, true)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
        }
    }

    @JvmStatic
    fun openTwoFactorAuthenticationDuringAccountVerification(
        confirmationRequest: Serializable,
        events: Bundle,
    ): Intent {
        return base2FAIntent(ACTION_OPEN_ACCOUNT_CONFIRMATION, events) {
            // Account confirmation and payments onboarding are the only flows that set the success
            // screen to true. All other builders set it to false, or leave it unset.
            it.putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, true)
                .putExtra(EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST, confirmationRequest)
        }
    }

    @JvmStatic
    fun openTwoFactorAuthenticationDuringLogin(
        events: Bundle,
    ): Intent {
        return base2FAIntent(ACTION_OPEN_LOGIN_CHALLENGE, events) {
            // During login, the flow continues without the success screen.
            it.putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
        }
    }

    @JvmStatic
    fun openTwoFactorAuthenticationDuringPaymentsOnboarding(
        events: Bundle,
    ): Intent {
        return base2FAIntent(ACTION_OPEN_PAYMENT_ONBOARDING, events) {
            // Payments onboarding shows the success screen after verification.
            it.putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, true)
        }
    }

    /**
     * Intent targeting the receiver for the Otp code via SMS.
     */
    fun createVerificationSmsReceiver(context: Context): Intent {
        // The receiver is targeted by an explicit ComponentName built from a class-name string.
        // The compiler does not check that string, so renaming or moving IncomingSmsReceiver
        // breaks delivery without any build error. Only the application context is used, so
        // passing an Activity's context does not change the resolved package.
        return Intent(ACTION_RECEIVE_SMS_CODE)
            .setComponent(
                ComponentName(
                    context.applicationContext,
                    "com.evtetec.android.feature.twofa.telephony.IncomingSmsReceiver"
                )
            )
    }

    fun openTwoFactorAuthenticationSuccessFromPayments(): Intent {
        // This is the only builder that does not set EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, and it
        // passes no analytics events. EXTRA_FROM_PAYMENT = true is its only extra.
        return base2FAIntent(ACTION_OPEN_2FA_SUCCESS, null) {
            it.putExtra(EXTRA_FROM_PAYMENT, true)
        }
    }

    /**
     * Every 2FA intent is built here. The intent is implicit, matched by action, but setPackage
     * limits resolution to NavigationActions.packageName so no other app can receive it.
     * EXTRA_GA_EVENTS is always written, even when events is null; in that case the key exists
     * with a null Bundle. The caller's block runs last, so it can overwrite either of these.
     */
    private fun base2FAIntent(
        action: String,
        events: Bundle? = null,
        block: (Intent) -> Unit,
    ): Intent {
        return Intent(action)
            .setPackage(NavigationActions.packageName)
            .putExtra(EXTRA_GA_EVENTS, events)
            .apply { block(this) }
    }
}
