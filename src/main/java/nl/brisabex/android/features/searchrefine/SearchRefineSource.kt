/*
 * Names the screen or control that a refine event came from.
 */
package nl.brisabex.android.features.searchrefine

enum class SearchRefineSource {
    BASIC, ADVANCED, PILL, NONE,
}
