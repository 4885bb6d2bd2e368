/*
 * Kinds of filter chip, set as each built chip's type.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter.chips

enum class FilterChip {
    REFINE,
    CATEGORY,
    LOCATION,
    PRICE,
    ATTRIBUTE,
    LANGUAGE,
}
