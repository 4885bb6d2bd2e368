/*
 * A selection entry that carries a title, plus optional text and url that default to null.
 */
package com.evtetec.android.feature.search.data

data class SearchFooterAttributeSelection(
    val title: String,
    val text: String? = null,
    val url: String? = null
) : SearchAttributeSelection()
