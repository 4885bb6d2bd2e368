/*
 * Base VIP activity whose subclasses must expose a mutable isVipSwiped flag.
 */
package nl.brisabex.android.activity.vip

abstract class VipPagerActivity : BaseVipFragmentActivity() {
    abstract var isVipSwiped: Boolean
}
