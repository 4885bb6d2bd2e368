package unnamed

import com.evtetec.android.core.datamodel.MpAd

/**
 * Sticky EventBus event that VipRepo posts when an ad has been (re)loaded for a VIP.
 */
class AdUpdateEvent(val ad: MpAd, val urn: String)
