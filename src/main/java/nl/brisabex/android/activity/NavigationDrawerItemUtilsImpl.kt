/*
 * Decides which navigation drawer entries are shown, either as top-level items or as children of a
 * given parent. Both public methods scan every NavigationDrawerItem value, keep those whose parent
 * matches, and then apply a visibility check. That check reads configuration flags, map search
 * availability and the user's payment cart count.
 */
package nl.brisabex.android.activity

import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.ui.view.NavigationDrawerItem.NAVIGATION_DEBUG
import com.evtetec.android.core.ui.view.NavigationDrawerItem.NAVIGATION_KIUW
import com.evtetec.android.core.ui.view.NavigationDrawerItem.NAVIGATION_PAYMENT_CART
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider
import nl.brisabex.android.config.MonolithConfig

class NavigationDrawerItemUtilsImpl(
    private val isMapSearchAvailable: MapSearchAvailabilityProvider,
    private val config: MonolithConfig,
    private val paymentSettings: HzUserPaymentSettings,
) : NavigationDrawerItemUtils {
    override fun getParentItems(): List<NavigationDrawerItem> = getItemsWithParent(null)
    override fun getChildItemsForParent(parent: NavigationDrawerItem): List<NavigationDrawerItem> =
        getItemsWithParent(parent)

    /**
     * A null parent selects the top-level items, and the results keep the enum's declaration
     * order.
     */
    private fun getItemsWithParent(parent: NavigationDrawerItem?) = NavigationDrawerItem.values()
        .filter { it.parentItem == parent && getCanBeShown(it) }

    private fun getCanBeShown(item: NavigationDrawerItem): Boolean {
        return when (item) {
            // Both the configuration flag and the map search provider must be true for this entry
            // to appear.
            NAVIGATION_KIUW -> config.isKIJWEnabled() && isMapSearchAvailable()
            // A count of 0 hides the cart even when the feature is enabled, and a count of 2 with
            // the feature enabled shows it.
            NAVIGATION_PAYMENT_CART ->
                paymentSettings.userPaymentCartItemCount > 0 && config.isPaymentCartEnabled()
            // Debug is hidden in every case, whatever the configuration says.
            NAVIGATION_DEBUG -> false
            else -> true
        }
    }
}
