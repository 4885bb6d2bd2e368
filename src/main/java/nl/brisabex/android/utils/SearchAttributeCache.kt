/*
 * Turns the selected value ids of a search attribute into display text by looking up each id among
 * the attribute's values and joining the names found.
 */
package nl.brisabex.android.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue

@StabilityInferred(parameters = 0)
object SearchAttributeCache {
    /**
     *  @param attribute The attribute where the value comes from
     */
    @JvmStatic
    fun getAttributeValueDisplayString(
        attribute: SearchAttribute,
        valueIds: List<String>?,
    ): String {
        // Ids with no matching value are dropped and null ids give an empty string; for example,
        // ids ["a", "x"] where only "a" is known yield just that one name.
        return valueIds?.let { ids ->
            ids
                .mapNotNull { id -> getValueString(id, attribute.values) }
                .joinToString(", ")
        } ?: ""
    }

    private fun getValueString(
        id: String,
        values: List<SearchAttributeValue>,
    ): String? = values.find { value -> value.id == id }?.name
}
