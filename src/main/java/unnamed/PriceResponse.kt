/*
 * Holds an Int price that defaults to zero when not given.
 */
package unnamed

data class PriceResponse (
    val price: Int= 0
) {
    override fun toString(): String {
        return "BrengerPriceResponse(price=$price)"
    }
}
