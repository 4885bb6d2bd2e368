/*
 * String helpers that uppercase just the first character, returning empty strings unchanged, and
 * wrap a string in single spaces.
 */
@file:JvmName("StringExtKt")

package com.evtetec.android.core.utils

fun String.capitalizeFirstLetter(): String {
    if (this.isNotEmpty()) {
        return this.first().uppercaseChar() + this.substring(1, this.length)
    }
    return this
}

fun String.padWithWhiteSpace(): String {
    return " $this "
}
