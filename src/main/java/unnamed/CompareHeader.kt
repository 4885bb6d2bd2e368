/*
 * Holds an optional url, ad name and price together as one value.
 */
package unnamed

data class CompareHeader(
    val url: String?,
    val adName: String?,
    val price: String?
)
