package unnamed

/**
 * The sticky event that VipRepo posts when an ad has been (re)loaded for a VIP: the ad page's MpAdUpdatedEvent, which
 * SingleVipFragmentActivity handles (the placed-ad dialog).
 */
typealias AdUpdateEvent = com.evtetec.android.core.eventbus.MpAdUpdatedEvent
