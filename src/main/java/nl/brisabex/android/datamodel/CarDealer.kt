package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerType

/** A car ad placed by a trader (a dealer), whose reviews the ad page does not show. */
val MpAd.isCarDealer: Boolean
    get() = isCarAd && sellerType == SellerType.TRADER
