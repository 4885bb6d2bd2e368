/*
 * Result codes numbered 1001 to 1005, above Activity.RESULT_FIRST_USER, so they never collide with
 * RESULT_OK or RESULT_CANCELED.
 */
package com.evtetec.android.core.navigation.feature.syi

object WhatsAppFraudResults {
    const val RESULT_CODE_ONBOARDING_CANCELLED_WHATSAPP_FRAUD = 1001
    const val RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING = 1002
    const val RESULT_CODE_SHOW_PHONE_NUMBER_ENABLED = 1003
    const val RESULT_CODE_SHOW_PHONE_NUMBER_DISABLED = 1004
    const val RESULT_CODE_TIPS_VIEWED = 1005
}
