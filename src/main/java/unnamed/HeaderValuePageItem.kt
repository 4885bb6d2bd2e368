/*
 * Holds a nullable URL, ad name and price, passing a null attribute name.
 */
package unnamed

data class HeaderValuePageItem(
    val url: String?,
    val adName: String?,
    val price: String?,
) : TopAlignable(attributeName = null)
