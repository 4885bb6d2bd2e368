/*
 * Immutable holder of nullable image, ad name and price strings, each defaulting to null.
 */
package unnamed

data class CompareHeaderDto(
    val image: String? = null,
    val adName: String? = null,
    val price: String? = null
)
