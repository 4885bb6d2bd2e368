/*
 * Header row of the selection list, carrying only a title.
 */
package nl.brisabex.android.features.searchrefine.data

data class SearchHeaderAttributeSelection(val title: String): SearchAttributeSelection()
