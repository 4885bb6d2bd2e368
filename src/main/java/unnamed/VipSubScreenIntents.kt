package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

/*
 * The ad page's sub-screens (attributes, car attributes, bids), named by class so this module
 * needs no reference to their activities. The router adds the ad and its extras.
 */
private fun vipScreen(className: String): Intent =
    Intent().setClassName(NavigationActions.packageName.orEmpty(), className)

object VipAttributesIntents {
    @JvmStatic
    fun getIntentForVipAttributes(pageLocation: String?, isComparison: Boolean): Intent =
        vipScreen("nl.brisabex.android.activity.vip.VipAttributesActivity")
            .putExtra("pageLocation", pageLocation)
            .putExtra("isComparison", isComparison)
}

object VipCarAttributesIntents {
    @JvmStatic
    fun getIntentForVipCarAttributes(pageLocation: String?, isComparison: Boolean): Intent =
        vipScreen("nl.brisabex.android.activity.vip.cars.CarVipAttributesActivity")
            .putExtra("pageLocation", pageLocation)
            .putExtra("isComparison", isComparison)
}

object VipBidsIntents {
    @JvmStatic
    fun getIntentForVipBids(): Intent = vipScreen("nl.brisabex.android.activity.vip.VipBidsActivity")
}
