/*
 * A selection entry that carries only a title, unlike the footer and item entries.
 */
package com.evtetec.android.feature.search.data

data class SearchHeaderAttributeSelection(
    val title: String
) : SearchAttributeSelection()
