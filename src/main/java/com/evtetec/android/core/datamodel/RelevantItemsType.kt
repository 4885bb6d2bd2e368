/*
 * Maps a result-type label to a constant by exact, case-sensitive match, falling back to UNKNOWN.
 */
package com.evtetec.android.core.datamodel

enum class RelevantItemsType(private val id: Int, private val label: String) {
    UNKNOWN(-1, "UNKNOWN"),
    SELLER_OTHER_ITEMS(0, "SELLER_OTHER_ITEMS"),
    SIMILAR_ITEMS(1, "SIMILAR_ITEMS"),
    CAS_SIMILAR_ITEMS(2, "CAS_SIMILAR_ITEMS"),
    CDATA_SIMILAR_ITEMS(3, "CDATA_SIMILAR_ITEMS");


    companion object {
        fun fromLabel(label: String?): RelevantItemsType {
            // For example, "SIMILAR_ITEMS" gives SIMILAR_ITEMS, while "similar_items" or null
            // gives UNKNOWN.
            return RelevantItemsType.entries.firstOrNull { it.label == label } ?: UNKNOWN
        }
    }


}
