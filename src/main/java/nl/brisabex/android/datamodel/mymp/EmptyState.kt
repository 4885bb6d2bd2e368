/*
 * Model for a section's empty state, holding only text that defaults to empty.
 */
package nl.brisabex.android.datamodel.mymp

data class EmptyState(
        var text: String = ""
)
