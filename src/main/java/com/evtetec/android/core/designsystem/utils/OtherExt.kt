/*
 * Small helpers that map a Boolean to VISIBLE or GONE and read optional attributes from a
 * TypedArray.
 */
package com.evtetec.android.core.designsystem.utils

import android.content.res.TypedArray
import android.view.View
import androidx.annotation.StyleableRes

fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE

fun TypedArray.getIntOrNull(@StyleableRes index: Int): Int? {
    return if (hasValue(index)) {
        // The -1 default is never returned because hasValue was checked; null marks an attribute
        // that was not set.
        this.getInt(index, -1)
    } else {
        null
    }
}

fun TypedArray.getColorOrNull(@StyleableRes index: Int): Int? {
    return if (hasValue(index)) {
        this.getColor(index, -1)
    } else {
        null
    }
}
