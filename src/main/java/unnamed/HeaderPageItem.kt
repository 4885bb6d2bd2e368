/*
 * Wraps a list of header value items as one TopAlignable page element.
 */
package unnamed

data class HeaderPageItem(val items: List<HeaderValuePageItem>) : TopAlignable()
