package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtetec.android.core.navigation.HzActionIntent
import java.io.Serializable

/** NavigationActions for 2 Factor Authentication */
object NavigationActionsTwoFactorAuthentication {

    /**
     * The literal equals EXTRA_PREFIX + "EXTRA_GA_EVENTS". If EXTRA_PREFIX changes, this key does
     * not follow it.
     */
    const val EXTRA_GA_EVENTS =
            "navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS"

    /**
     * Call this method to start Two Factor Authentication during login
     *
     * @param events - Events to send to Google Analytics
     */
    @JvmStatic
    fun openTwoFactorAuthenticationDuringLogin(events: Bundle): Intent {
        // Login never ends on the success screen. Only payments onboarding and account
        // verification set this flag to true.
        return HzActionIntent(ACTION_OPEN_LOGIN_CHALLENGE)
                .putExtra(EXTRA_GA_EVENTS, events)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)
    }

    /**
     * Opens the mandatory 2FA wall with no analytics events. The `null as? Bundle` cast selects
     * the Bundle overload of putExtra, which a bare null would leave ambiguous. Email and password
     * default to null and are then stored as null extras.
     */
    @JvmStatic
    fun openAddPhoneNumberFrom2FAWall(
        key: String,
        message: String,
        email: String? = null,
        password: String? = null,
    ): Intent =
        HzActionIntent(ACTION_OPEN_MANDATORY_2FA_WALL)
            .putExtra(EXTRA_GA_EVENTS, null as? Bundle)
            .putExtra(EXTRA_2FA_WALL_KEY, key)
            .putExtra(EXTRA_2FA_WALL_EMAIL, email)
            .putExtra(EXTRA_2FA_WALL_PASSWORD, password)
            .putExtra(EXTRA_2FA_WALL_MESSAGE, message)
            .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)

    /** Call this method to open the 2FA success screen from payments. */
    fun openTwoFactorAuthenticationSuccessFromPayments(): Intent =
            HzActionIntent(ACTION_OPEN_2FA_SUCCESS)
                    .putExtra(EXTRA_GA_EVENTS, null as? Bundle)
                    .putExtra(EXTRA_FROM_PAYMENT, true)

    /**
     * Call this method to start Two Factor Authentication during payments onboarding
     *
     * @param events - Events to send to Google Analytics
     */
    @JvmStatic
    fun openTwoFactorAuthenticationDuringPaymentsOnboarding(events: Bundle): Intent =
            HzActionIntent(ACTION_OPEN_PAYMENT_ONBOARDING)
                .putExtra(EXTRA_GA_EVENTS, events)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, true)

    /**
     * Call this method to open the add phone number screen
     *
     * @param events - Events to send to Google Analytics
     * @return no success screen at the end
     */
    @JvmStatic
    fun addAccountPhoneNumber(events: Bundle): Intent =
            HzActionIntent(ACTION_ADD_PHONE_NUMBER)
                .putExtra(EXTRA_GA_EVENTS, events)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)

    /**
     * Call this method to open the update existing phone number screen
     *
     * @param verifiedPhoneNumber - The verified phone number associated with the account
     * @param events - Events to send to Google Analytics
     * @return no success screen at the end
     */
    @JvmStatic
    fun editAccountPhoneNumber(verifiedPhoneNumber: String, events: Bundle): Intent =
            HzActionIntent(ACTION_EDIT_PHONE_NUMBER)
                .putExtra(EXTRA_GA_EVENTS, events)
                .putExtra(EXTRA_VERIFIED_PHONE_NUMBER, verifiedPhoneNumber)
                .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)

    /**
     * Call this method to open the add phone number screen form phone number verification links
     *
     * @param events - Events to send to Google Analytics
     * @return no success screen at the end
     */
    @JvmStatic
    fun openPhoneVerificationDeepLink(events: Bundle): Intent =
            HzActionIntent(ACTION_OPEN_2FA_WALL)
                    .putExtra(EXTRA_GA_EVENTS, events)
                    .putExtra(EXTRA_FROM_2FA_U_LINK, true)
                    .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, false)

    /**
     * Call this method to open the add  (and verify) phone number from the account confirmation
     * screen.
     *
     * @param confirmationRequest is needed to finish the verification.
     * @param events - Events to send to Google Analytics
     * @return success screen at the end
     */
    @JvmStatic
    fun openTwoFactorAuthenticationDuringAccountVerification(
            confirmationRequest: Serializable,
            events: Bundle
    ) =
        HzActionIntent(ACTION_OPEN_ACCOUNT_CONFIRMATION)
            .putExtra(EXTRA_GA_EVENTS, events)
            .putExtra(EXTRA_SHOULD_SHOW_SUCCESS_SCREEN, true)
            .putExtra(EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST, confirmationRequest)

    /**
     * The receiver is targeted by explicit component, so this intent only reaches that class. Its
     * name is a plain string, so renaming or moving the class breaks this without a compile error.
     */
    fun createVerificationSmsReceiver(context: Context): Intent =
            Intent(ACTION_RECEIVE_SMS_CODE).setComponent(
                    ComponentName(
                            context.applicationContext,
                            "com.evtetec.android.feature.twofa.telephony.IncomingSmsReceiver"
                    )
            )

    /**
     * Every action and extra key below derives from these prefixes, so changing one changes the
     * keys that both senders and readers use. For example, ACTION_ADD_PHONE_NUMBER is
     * "horizon.action.two-factor-authentication.ACTION_ADD_PHONE_NUMBER".
     */
    private const val ACTION_PREFIX = "horizon.action.two-factor-authentication."
    private const val EXTRA_PREFIX = "navigationActionsTwoFactorAuthentication."

    // Actions
    private const val ACTION_RECEIVE_SMS_CODE = ACTION_PREFIX + "ACTION_RECEIVE_SMS_CODE"
    /**
     * These are public so code outside this object can match on the same strings the builders
     * above send.
     */
    const val ACTION_ADD_PHONE_NUMBER = ACTION_PREFIX + "ACTION_ADD_PHONE_NUMBER"
    const val ACTION_EDIT_PHONE_NUMBER = ACTION_PREFIX + "ACTION_EDIT_PHONE_NUMBER"
    const val ACTION_OPEN_2FA_WALL = ACTION_PREFIX + "ACTION_OPEN_2FA_WALL"
    const val ACTION_OPEN_2FA_SUCCESS = ACTION_PREFIX + "ACTION_OPEN_2FA_SUCCESS"
    const val ACTION_OPEN_ACCOUNT_CONFIRMATION = ACTION_PREFIX + "ACTION_OPEN_ACCOUNT_CONFIRMATION"
    const val ACTION_OPEN_LOGIN_CHALLENGE = ACTION_PREFIX + "ACTION_OPEN_LOGIN_CHALLENGE"
    const val ACTION_OPEN_PAYMENT_ONBOARDING = ACTION_PREFIX + "ACTION_OPEN_PAYMENT_ONBOARDING"
    const val ACTION_OPEN_MANDATORY_2FA_WALL = ACTION_PREFIX + "ACTION_OPEN_MANDATORY_2FA_WALL"

    // Extras
    const val EXTRA_SHOULD_SHOW_SUCCESS_SCREEN = EXTRA_PREFIX + "EXTRA_SHOULD_SHOW_SUCCESS_SCREEN"
    /**
     * openTwoFactorAuthenticationDuringAccountVerification stores this as a Serializable, so it
     * must be read back as one.
     */
    const val EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST = EXTRA_PREFIX + "EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST"
    const val EXTRA_FROM_2FA_U_LINK = EXTRA_PREFIX + "EXTRA_FROM_2FA_U_LINK"
    const val EXTRA_LOGIN_RESPONSE = EXTRA_PREFIX + "EXTRA_LOGIN_RESPONSE"
    const val EXTRA_VERIFIED_PHONE_NUMBER = EXTRA_PREFIX + "EXTRA_VERIFIED_PHONE_NUMBER"
    const val EXTRA_2FA_WALL_EMAIL = EXTRA_PREFIX + "EXTRA_2FA_WALL_EMAIL"
    const val EXTRA_2FA_WALL_KEY = EXTRA_PREFIX + "EXTRA_2FA_WALL_KEY"
    const val EXTRA_2FA_WALL_PASSWORD = EXTRA_PREFIX + "EXTRA_2FA_WALL_PASSWORD"
    const val EXTRA_2FA_WALL_MESSAGE = EXTRA_PREFIX + "EXTRA_2FA_WALL_MESSAGE"
    const val EXTRA_TWO_FACTOR_LOGIN_REQUEST = EXTRA_PREFIX + "EXTRA_TWO_FACTOR_LOGIN_REQUEST"
    const val EXTRA_FROM_PAYMENT = EXTRA_PREFIX + "EXTRA_FROM_PAYMENT"

    // Analytics Extras
    object AnalyticsExtras {

        /**
         * These keys carry no class namespace, unlike EXTRA_PREFIX:
         * EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW is just "EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW".
         */
        private const val EXTRA_ANALYTICS_PREFIX = "EXTRA_ANALYTICS_"

        const val EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW =
                "${EXTRA_ANALYTICS_PREFIX}ENTER_PHONE_PAGE_VIEW"
        const val EXTRA_ANALYTICS_ENTER_CODE_PAGE_VIEW =
                "${EXTRA_ANALYTICS_PREFIX}ENTER_CODE_PAGE_VIEW"
        const val EXTRA_ANALYTICS_SUCCESS_SCREEN_PAGE_VIEW =
                "${EXTRA_ANALYTICS_PREFIX}SUCCESS_SCREEN_PAGE_VIEW"
        const val EXTRA_ANALYTICS_SUCCESS_SCREEN_ACKNOWLEDGED =
                "${EXTRA_ANALYTICS_PREFIX}SUCCESS_SCREEN_ACKNOWLEDGED"
        const val EXTRA_ANALYTICS_PHONE_CANCEL_EVENT =
                "${EXTRA_ANALYTICS_PREFIX}PHONE_CANCEL_EVENT"
        const val EXTRA_ANALYTICS_CODE_CANCEL_EVENT = "${EXTRA_ANALYTICS_PREFIX}CODE_CANCEL_EVENT"
        const val EXTRA_ANALYTICS_PHONE_SUCCESS_EVENT =
                "${EXTRA_ANALYTICS_PREFIX}PHONE_SUCCESS_EVENT"
        /**
         * The value reads "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT", not the constant's name, so
         * refer to this key through the constant rather than rebuilding the string.
         */
        const val EXTRA_ANALYTICS_CODE_SUCCESS_EVENT = "${EXTRA_ANALYTICS_PREFIX}CODE_CODE_SUCCESS_EVENT"
        const val EXTRA_ANALYTICS_PHONE_ERROR_EVENT = "${EXTRA_ANALYTICS_PREFIX}PHONE_ERROR_EVENT"
        const val EXTRA_ANALYTICS_CODE_ERROR_EVENT = "${EXTRA_ANALYTICS_PREFIX}CODE_ERROR_EVENT"
        const val EXTRA_ANALYTICS_PHONE_START_EVENT = "${EXTRA_ANALYTICS_PREFIX}PHONE_START_EVENT"
        const val EXTRA_ANALYTICS_CODE_START_EVENT = "${EXTRA_ANALYTICS_PREFIX}CODE_START_EVENT"
        const val EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT =
                "${EXTRA_ANALYTICS_PREFIX}CLICK_VERIFY_CODE_EVENT"
        const val EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT =
                "${EXTRA_ANALYTICS_PREFIX}CLICK_PHONE_NUMBER_SEND_EVENT"
        const val EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON =
                "${EXTRA_ANALYTICS_PREFIX}CLICK_VERIFICATION_CODE_CLOSE_BUTTON"
        const val EXTRA_ANALYTICS_CLICK_SKIP_BUTTON =
                "${EXTRA_ANALYTICS_PREFIX}CLICK_SKIP_BUTTON"
        const val EXTRA_ANALYTICS_CODE_RESEND_ERROR_EVENT =
                "${EXTRA_ANALYTICS_PREFIX}CODE_RESEND_ERROR_EVENT"
        const val EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT =
            "${EXTRA_ANALYTICS_PREFIX}CODE_RESEND_CODE_SUCCESS_EVENT"
    }
}
