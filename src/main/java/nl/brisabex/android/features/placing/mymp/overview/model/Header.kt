/*
 * Data class wrapping the list of HeaderButton values, compared by content.
 */
package nl.brisabex.android.features.placing.mymp.overview.model

data class Header(
    val headerButtons: List<HeaderButton>
)
