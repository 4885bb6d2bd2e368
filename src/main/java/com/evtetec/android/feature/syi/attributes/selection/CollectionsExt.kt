/*
 * Helpers for converting attribute data: turning pairs into a map, reading an entry's raw list in
 * the shape an attribute type expects, and copying a list into an ArrayList.
 */
package com.evtetec.android.feature.syi.attributes.selection

import com.evtetec.android.feature.textinput.Syi2Form

internal fun <F, S> List<Pair<F, S>>.asMap(): Map<F, S> {
    val result = mutableMapOf<F, S>()
    // With duplicate keys the later pair wins, so [(a,1),(a,2)] becomes {a=2}.
    forEach { result[it.first] = it.second }
    return result
}

private fun List<Any?>?.firstAsStringOrNull() = this?.firstOrNull()?.toString()
/**
 * A first element that does not parse, such as "1.5" or "12a", gives null instead of throwing.
 */
private fun List<Any?>?.firstAsLongOrNull() = firstAsStringOrNull()?.let {
    return@let try {
        it.toLong()
    } catch (e: NumberFormatException) {
        null
    }
}

// Reads the entry's value in the shape expected for the given attribute type.
internal fun Map.Entry<String, List<Any?>?>?.valueForType(
    type: Syi2Form.Attribute.Type?
): Any? {
    // Text and single-select keep only the first element, multi-select keeps the whole list, and a
    // null or unlisted type gives null.
    return when (type) {
        Syi2Form.Attribute.Type.TEXT, Syi2Form.Attribute.Type.SINGLE_SELECT -> this?.value?.firstAsStringOrNull()
        Syi2Form.Attribute.Type.NUMERIC -> this?.value?.firstAsLongOrNull()
        Syi2Form.Attribute.Type.MULTI_SELECT -> this?.value
        else -> null
    }
}

internal fun <T> List<T>.toArrayList() = ArrayList<T>(this)
