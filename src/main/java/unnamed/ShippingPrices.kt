/*
 * Groups six shipping prices as preformatted euro strings, each with a default.
 */
package unnamed

/**
 * Prices are text, not numbers, so arithmetic needs parsing first.
 */
data class ShippingPrices(
    val dhlSelf: String = "€ 5.45",
    val dhlMp: String = "€ 3.99",
    val postNLMailboxSelf: String = "€ 4.95",
    val postNLMailboxMp: String = "€ 4.25",
    val postNLPackageSelf: String = "€ 7.95",
    val postNLPackageMp: String = "€ 6.95"
)
