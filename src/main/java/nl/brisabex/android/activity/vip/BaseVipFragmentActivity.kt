package nl.brisabex.android.activity.vip

import com.evtetec.android.core.ui.activity.MpFragmentActivity

/**
 * Base of the ad detail (VIP) activities. What they share (analytics, login, menu) comes from
 * MpFragmentActivity.
 */
abstract class BaseVipFragmentActivity : MpFragmentActivity()
