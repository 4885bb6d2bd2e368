/*
 * Turns untyped map values back into typed collections, giving an empty list or null whenever the
 * value has any other shape.
 */
@file:JvmName("ValuesKt")

package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.Picture

internal fun Any?.asPictureList(): List<Picture> =
    if (this is List<*> && firstOrNull() is Picture) {
        @Suppress("UNCHECKED_CAST") // Only the first element is checked.
        this as List<Picture>
    } else {
        emptyList()
    }

/**
 * Empty sets give null, so callers treat them like a missing key.
 */
internal fun Any?.asStringSetOrNull(): Set<String>? =
    if (this is Set<*> && isNotEmpty() && iterator().next() is String) {
        @Suppress("UNCHECKED_CAST")
        this as Set<String>
    } else {
        null
    }
