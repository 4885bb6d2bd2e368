/*
 * Names attribute kinds; toString returns the stored string, so string templates print that value.
 */
package com.evtetec.android.feature.search.data

enum class AttributeType(val type: String) {
    NUMERIC("numeric"),
    RANGE("Range"),
    SINGLE_SELECT("SingleSelect"),
    MIN_SINGLE_SELECT("MinSingleSelect"),
    MAX_SINGLE_SELECT("MaxSingleSelect"),
    MULTIPLE_SELECT("MultipleSelect"),
    ;

    override fun toString(): String = type
}
