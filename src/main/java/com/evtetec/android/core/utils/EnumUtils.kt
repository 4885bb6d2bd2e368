/*
 * Looks up enum constants by exact, case-sensitive name and yields null or the given default when
 * no constant matches.
 */
package com.evtetec.android.core.utils

inline fun <reified T : Enum<T>> enumValueOfOrNull(type: String) =
    runCatching { enumValueOf<T>(type) }.getOrNull()

inline fun <reified T : Enum<T>> enumValueOrDefault(type: String, default: T) =
    enumValueOfOrNull<T>(type) ?: default
