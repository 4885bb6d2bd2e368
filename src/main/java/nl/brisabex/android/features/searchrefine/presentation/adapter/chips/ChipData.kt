/*
 * Pairs a filter chip type with the text shown on it.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter.chips

class ChipData(
    var type: FilterChip,
    var displayValue: String?,
)
