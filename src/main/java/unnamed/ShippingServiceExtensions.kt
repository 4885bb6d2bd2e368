package unnamed

import com.evtetec.android.core.datamodel.shipping.ShippingService

/** A large item delivered by Brenger: its carrier is Brenger. */
val ShippingService.isBrenger: Boolean
    get() = carrierId == ShippingService.BRENGER_ID
