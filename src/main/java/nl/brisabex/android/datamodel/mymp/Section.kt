/*
 * Response section with an optional display type, type string, title, action and empty state, plus
 * feed items; the item list defaults to empty.
 */
package nl.brisabex.android.datamodel.mymp

import nl.brisabex.android.datamodel.FeedItem
import nl.brisabex.android.datamodel.alerts.Action

data class Section(
        val displayType: DisplayType? = null,
        val sectionType: String? = null,
        val title: String? = null,
        val action: Action? = null,
        val items: List<FeedItem> = emptyList(),
        val emptyState: EmptyState? = null
)
