/*
 * Turns a regex pattern string into a predicate that rejects null and accepts only input that the
 * whole pattern matches.
 */
package com.evtetec.android.core.utils

fun String.toValidator() = { input: CharSequence? ->
    input != null && this.toRegex().matches(input)
}
