/*
 * Builds the intent for the VIP nap description screen, limited to the app's package. Both extras
 * are put even when null, so receivers must handle a null license plate or URL.
 */
package com.evtetec.android.core.navigation.feature.vip.nap

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic

object NavigationActionsVipNap {
    private const val ACTION = "horizon.action.vip.napdescription.open"

    const val EXTRA_LICENSE_PLATE = "licensePlate"
    const val EXTRA_URL = "url"

    @JvmStatic
    fun getIntentForVipNapDescription(licensePlate: String?, url: String?): Intent {
        return Intent(ACTION)
            .apply {
                setPackage(NavigationActions.packageName)
                putExtra(EXTRA_LICENSE_PLATE, licensePlate)
                putExtra(EXTRA_URL, url)
            }
    }
}
