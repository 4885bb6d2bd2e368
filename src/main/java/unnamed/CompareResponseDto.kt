/*
 * Compare response payload; header, action buttons and items all default to null.
 */
package unnamed

data class CompareResponseDto(
    val header: List<CompareHeaderDto>? = null,
    val actionButtons: List<CompareActionDto>? = null,
    val items: List<CompareItemDto>? = null,
)
