/*
 * Holds one compared attribute as optional text, bullet list or image.
 */
package unnamed

data class CompareAttributeValueDto(
    val value: String? = null,
    val bullets: List<String>? = null,
    val image: CompareImageDto? = null
)
