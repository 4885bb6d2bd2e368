/*
 * Builds Intents for the payment screen. Every builder starts from openPaymentIntent, which sets
 * PAYMENT_ACTION_ADYEN and the app package, and then adds flags, extras or data.
 */
package com.evtetec.android.core.navigation.feature.payment

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.evtetec.android.core.navigation.NavigationActions
import java.io.Serializable
import kotlin.jvm.JvmStatic

object NavigationActionsPayment {

    @JvmStatic
    fun openPaymentAfterSyi(
        paymentActivityParams: Parcelable,
        bestNextAction: Serializable?,
    ): Intent {
        // CLEAR_TOP drops the activities above an existing payment screen; a null bestNextAction
        // is still written under BNA.
        return openPaymentIntent()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(ExtrasPayment.PARAMS, paymentActivityParams)
            .putExtra(ExtrasPayment.PAYMENT_AFTER_SYI, true)
            .putExtra(ExtrasPayment.BNA, bestNextAction)
    }

    private fun openPaymentIntent(): Intent = Intent(PAYMENT_ACTION_ADYEN)
        .setPackage(NavigationActions.packageName)

    fun openPayment(paymentActivityParams: Parcelable): Intent = openPaymentIntent()
        .putExtra(ExtrasPayment.PARAMS, paymentActivityParams)

    fun openPaymentCart(): Intent = openPaymentIntent()

    /**
     * setAction replaces the payment action with ACTION_VIEW, so this Intent resolves by package,
     * VIEW and the redirect URI. The flags OR together to SINGLE_TOP plus CLEAR_TOP.
     */
    fun openPaymentFromRedirect(uri: Uri): Intent = openPaymentIntent()
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .setData(uri)
        .setAction(Intent.ACTION_VIEW)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
