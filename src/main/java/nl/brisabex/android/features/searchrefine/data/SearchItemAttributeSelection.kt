/*
 * Selectable item row with an attribute value's id, name and count, plus mutable display count and
 * position.
 */
package nl.brisabex.android.features.searchrefine.data

import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.data.SearchAttributeValue

data class SearchItemAttributeSelection(val id: String, val name: String, val count: Int, var displayCount: String = "", var position: Int? = null): SearchAttributeSelection() {

    /**
     * Returns a new value built from id, name and count, and also refreshes this row's
     * displayCount.
     */
    fun toSearchAttributeValue(numberFormatter: NumberFormatter) = SearchAttributeValue(id, name, count).also {
        displayCount = numberFormatter.getFormattedThousands(it.count)
    }
}
