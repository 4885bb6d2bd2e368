/*
 * Intent extra key names shared by the chat payment navigation flow.
 */
package com.evtetec.android.core.navigation.feature.chatpayment

object ExtrasChatPayment {
    const val FROM_SETTINGS = "fromSettings"
    const val BANK_VERIFICATION_REDIRECT = "bankVerificationRedirect"
}
