/*
 * One serializable page section: an optional type and title, with items defaulting to empty.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

data class L1PageContent(
    val type: String? = null,
    val displayTitle: String? = null,
    val items: List<L1PageContentItem> = emptyList(),
) : Serializable
