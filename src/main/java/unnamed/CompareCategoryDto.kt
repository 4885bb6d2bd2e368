/*
 * Holds a comparison category's title, image and attributes, each null when absent.
 */
package unnamed

internal data class CompareCategoryDto(
	val title: String? = null,
	val image: CompareImageDto? = null,
	val attributes: List<CompareAttribute>? = null
)
