/*
 * Carries a list of relevant items with an optional title, result type, display type and
 * correlation id, and can be serialized. The secondary constructor turns a null item list into an
 * empty one.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable
import com.evtetec.android.core.datamodel.RelevantItemsType
import com.evtetec.android.core.datamodel.RelevantItem

data class RelevantItemsWrapper(
    var items: List<RelevantItem> = listOf(),
    val title: String? = null,
    var resultType: String? = null,
    val displayType: RelevantItemsDisplayType? = null,
    var correlationId: String? = null,
) : Serializable {
    /**
     * Parses the raw resultType string on every call, so a change to the var shows up on the next
     * call.
     */
    fun getRelevantItemsType(): RelevantItemsType =
        RelevantItemsType.fromLabel(resultType)

    /**
     * Creates a wrapper without a title, result type or display type.
     */
    constructor(items: List<RelevantItem>?, correlationId: String?) : this(
        items = items ?: mutableListOf(),
        correlationId = correlationId,
    )
}
