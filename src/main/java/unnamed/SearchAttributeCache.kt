package unnamed

import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue

object SearchAttributeCache {

    /**
     * Gets a comma separated list of attribute value names. Value ids without a matching attribute value are
     * skipped.
     *
     * @param attribute the attribute
     * @param values    the attribute value ids
     * @return a comma separated list of attribute value names in the same order as the values parameter,
     * or an empty string if values is null.
     */
    @JvmStatic
    fun getAttributeValueDisplayString(attribute: SearchAttribute, values: List<String>?): String {
        // Unknown ids are dropped without leaving a gap, e.g. ids [a, x, b] with only a and b
        // known give "A, B".
        return values?.mapNotNull { value ->
            getValueString(value, attribute.values)
        }?.joinToString(", ").orEmpty()
    }

    private fun getValueString(value: String, list: List<SearchAttributeValue>): String? {
        // If several values share an id, the first one in the list is used.
        return list.find { it.id == value }?.name
    }
}
