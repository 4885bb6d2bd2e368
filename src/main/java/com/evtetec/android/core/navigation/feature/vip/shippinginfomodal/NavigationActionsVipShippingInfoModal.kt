/*
 * Builds an intent for the VIP shipping info modal action, limited to the app's package and
 * carrying no extras. Each call returns a new Intent.
 */
package com.evtetec.android.core.navigation.feature.vip.shippinginfomodal

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic

object NavigationActionsVipShippingInfoModal {
    private const val ACTION = "horizon.action.vip.shippinginfomodal.open"

    @JvmStatic
    fun vipShippingInfoModalIntent(): Intent =
        Intent(ACTION).apply { setPackage(NavigationActions.packageName) }
}
