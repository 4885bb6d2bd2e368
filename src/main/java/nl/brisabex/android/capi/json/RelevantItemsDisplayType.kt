package nl.brisabex.android.capi.json

/**
 * The possible ways to display this set of relevant items to the user.
 * Options: CAROUSEL, GRID
 */
enum class RelevantItemsDisplayType {
    /**
     * The display type field that uses this enum is nullable and defaults to null, not to either
     * value.
     */
    CAROUSEL, GRID
}
