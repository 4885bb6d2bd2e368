/*
 * Null-safe lookup of the ad price model on messages, where any null link yields null.
 */
package nl.brisabex.android.datamodel.chat

import nl.brisabex.android.datamodel.newapi.PriceModel

val Messages?.priceModel: PriceModel?
    get() = this?.messageList?.newApiAd?.priceModel
