/*
 * Bundles a comparison result's headers, action buttons and items, each list nullable.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CompareResultModel(
    val headers: List<CompareHeader>?,
    val actionButtons: List<CompareActionButton>?,
    val items: List<CompareItem>?,
)
