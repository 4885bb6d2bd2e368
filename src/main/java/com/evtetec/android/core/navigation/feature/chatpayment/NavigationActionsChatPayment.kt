/*
 * Builds the intents that open the bank verification screen and its failed and success redirect
 * screens, each with an action string from NavigationActionsChatPaymentKt. Setting the package
 * limits resolution to the app named by NavigationActions.packageName.
 */
package com.evtetec.android.core.navigation.feature.chatpayment

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsChatPayment {

    @JvmStatic
    fun openBankVerification(): Intent =
        Intent(OPEN_BANK_VERIFICATION)
            .setPackage(NavigationActions.packageName)

    @JvmStatic
    fun openBankVerificationFailedRedirect(): Intent =
        Intent(OPEN_BANK_VERIFICATION_FAILED_REDIRECT)
            .setPackage(NavigationActions.packageName)

    @JvmStatic
    fun openBankVerificationSuccessRedirect(): Intent =
        Intent(OPEN_BANK_VERIFICATION_SUCCESS_REDIRECT)
            .setPackage(NavigationActions.packageName)
}
