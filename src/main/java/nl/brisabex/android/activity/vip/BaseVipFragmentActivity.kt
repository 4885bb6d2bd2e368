package nl.brisabex.android.activity.vip

import com.evtetec.android.core.ui.activity.MpFragmentActivity

/**
 * Base of the ad detail (VIP) activities. What they share (analytics, login, menu) comes from
 * MpFragmentActivity.
 */
abstract class BaseVipFragmentActivity : MpFragmentActivity() {

    /**
     * Called once the shown ad has been loaded or changed; the menu, whose actions depend on the
     * ad, is built again.
     */
    open fun notifyAdUpdated() {
        invalidateOptionsMenu()
    }
}
