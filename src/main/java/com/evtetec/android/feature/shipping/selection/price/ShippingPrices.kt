package com.evtetec.android.feature.shipping.selection.price

/**
 * Shipping prices shown in the shipping price explanation.
 * @property dhlSelf Cost for shipping yourself via DHL.
 * @property dhlMp Cost for shipping via the marketplace with DHL.
 * @property postMailboxSelf Cost for shipping yourself via Mailbox
 * @property postMailboxMp Cost for shipping via the marketplace with Mailbox
 * @property postPackageSelf Cost for shipping yourself via Package
 * @property postPackageMp Cost for shipping via the marketplace with Package
 */
data class ShippingPrices(
    val dhlSelf: String = "4.95",
    val dhlMp: String = "3.99",
    val postMailboxSelf: String = "4.85",
    val postMailboxMp: String = "4.15",
    val postPackageSelf: String = "7.65",
    val postPackageMp: String = "6.95",
)
