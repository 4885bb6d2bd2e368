/*
 * Serializable holder for a list of relevant items with an optional title, result-type label and
 * correlation id.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class RelevantItemsWrapper(
    var items: List<RelevantItem> = emptyList(),
    val title: String? = null,
    var resultType: String? = null,
    var correlationId: String? = null
) : Serializable {

    val relevantItemsType: RelevantItemsType
    get() = RelevantItemsType.fromLabel(resultType)

    /**
     * A null list becomes empty, and resultType stays null, so the type reads as UNKNOWN.
     */
    constructor(items: List<RelevantItem>?, correlationId: String?): this(
        items = items ?: mutableListOf(),
        correlationId = correlationId)

}
