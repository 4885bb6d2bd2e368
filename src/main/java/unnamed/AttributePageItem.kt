/*
 * Pairs a title with a list of page items as one ComposeItem.
 */
package unnamed

data class AttributePageItem(
    val title: String,
    val values: List<PageItem>,
) : ComposeItem()
