package com.evtetec.android.core.utils

import kotlin.collections.putAll
import java.util.TreeMap

/**
 * Returns the index of the first item matching the given predicate, or null if the list is empty OR
 * there is no match.
 */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst { predicate.invoke(it) }.takeIf { it != -1 }

/**
 * Returns the index of the given element, or null if the list is empty OR there is no match.
 */
fun <T> List<T>.indexOfOrNull(element: T): Int? = indexOf(element).takeIf { it != -1 }

/**
 * Creates a [TreeMap] - ([SortedMap]) with the given [pairs] inserted
 */
fun <K, V> treeMapOf(vararg pairs: Pair<K, V>): TreeMap<K, V> = TreeMap<K, V>().apply { putAll(pairs) }
