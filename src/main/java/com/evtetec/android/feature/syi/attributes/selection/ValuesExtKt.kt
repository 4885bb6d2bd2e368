/*
 * Extension functions that write attribute values into a Values object and remove them, choosing
 * the operation by the attribute's type. Every function returns a Values and never mutates in
 * place, so callers must use the result. Multi-select values go into a set, either one item or a
 * whole list. Single-select and text values are stored as strings, and numeric ones as a Long. The
 * attribute overloads first read the key and type from the attribute, then act on them.
 */
package com.evtetec.android.feature.syi.attributes.selection

import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Form.Attribute.Type
import com.evtetec.android.feature.textinput.Syi2Form.Attribute.Type.MULTI_SELECT
import com.evtetec.android.feature.textinput.Syi2Form.Attribute.Type.SINGLE_SELECT
import com.evtetec.android.feature.textinput.Values

internal fun Values.add(
    key: String,
    type: Type,
    value: Any?,
): Values {
    return when (type) {
        // For a list, each element is added to the set one at a time. Any element that is not a
        // String is passed to addToSet as null.
        MULTI_SELECT -> when (value) {
            is List<*> -> addAll(key, value)
            else -> addToSet(key, value as? String)
        }

        SINGLE_SELECT -> setString(key, value as? String)
        Type.TEXT -> setString(key, value as? String)
        // For example, "42" gives 42L, while "4x", an Int 42 or null give null.
        Type.NUMERIC -> setLong(key, value.toLongOrN())
    }
}

/**
 * Passes each returned Values into the next addToSet, so the result holds every element that was
 * added.
 */
private fun Values.addAll(key: String, value: List<*>): Values {
    var values = this
    value.forEach { seletedValue -> values = values.addToSet(key, seletedValue as? String) }
    return values
}

internal fun Values.remove(attribute: Syi2Form.Attribute?, value: Any?): Values {
    var values = this
    attribute ?: return values

    val type = attribute.attributeType ?: return values
    // Throws NullPointerException when the key is null but the type is set.
    val key = attribute.key!!

    return when (type) {
        // Multi-select removes only the given value from the set. Every other type clears the
        // whole key.
        MULTI_SELECT -> values.removeFromSet(key, value as? String)
        Type.TEXT -> values.remove(key)
        else -> values.remove(key)
    }
}

private fun Any?.toLongOrN(): Long? {
    return when (this) {
        is Long -> this
        is String -> toLongOrNull()
        else -> null
    }
}

internal fun Values.add(attribute: Syi2Form.Attribute?, value: Any?): Values {
    attribute ?: return this

    // A missing attribute, key or type leaves the values unchanged.
    val key = attribute.key ?: return this
    val type = attribute.attributeType ?: return this

    return add(key, type, value)
}
