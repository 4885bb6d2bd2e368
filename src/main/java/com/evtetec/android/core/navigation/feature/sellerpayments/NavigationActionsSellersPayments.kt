/*
 * Builds the Intent that opens the seller payments screen with no extras, limited to
 * NavigationActions.packageName, while keeping the action string private.
 */
package com.evtetec.android.core.navigation.feature.sellerpayments

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsSellersPayments {
    private const val SELLER_PAYMENTS_ACTION = "horizon.action.sellerPayments.open"

    @JvmStatic
    fun openSellerPayments(): Intent =
        Intent(SELLER_PAYMENTS_ACTION)
            .setPackage(NavigationActions.packageName)
}
