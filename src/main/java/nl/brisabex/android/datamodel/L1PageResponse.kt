/*
 * Top-level serializable response holding the page's sections, empty by default.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

data class L1PageResponse(val content: List<L1PageContent> = emptyList()) : Serializable
