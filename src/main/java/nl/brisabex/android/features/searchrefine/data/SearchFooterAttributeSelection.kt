/*
 * Footer row of the selection list: a title and an optional url.
 */
package nl.brisabex.android.features.searchrefine.data

data class SearchFooterAttributeSelection(val title: String, val url: String? = null) : SearchAttributeSelection()
