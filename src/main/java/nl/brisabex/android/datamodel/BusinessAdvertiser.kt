package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerType

/**
 * An ad placed by a dealer (a trader) rather than by a consumer.
 */
fun MpAd.isBusinessAdvertiser(): Boolean = sellerType == SellerType.TRADER
