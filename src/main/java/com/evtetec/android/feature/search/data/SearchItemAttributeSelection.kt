/*
 * A selection entry for one attribute value that converts back to a SearchAttributeValue, mapping
 * a null numericValue to 0; its display fields are mutable.
 */
package com.evtetec.android.feature.search.data

import com.evtetec.android.core.utils.formatter.NumberFormatter

data class SearchItemAttributeSelection(
    val id: String,
    val name: String,
    val count: Int,
    val numericValue: Int? = null,
    var displayCount: String = "",
    var position: Int? = null,
    var iconRes: Int? = null
) : SearchAttributeSelection() {

    // Also refreshes displayCount from the count of the created value.
    fun toSearchAttributeValue(numberFormatter: NumberFormatter): SearchAttributeValue =
        SearchAttributeValue(id, name, count, numericValue ?: 0).also {
            // This side effect runs on every call, so the conversion changes this selection even
            // when the caller uses only the returned value.
            displayCount = numberFormatter.getFormattedThousands(it.count)
        }
}
