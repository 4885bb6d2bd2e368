/*
 * Contract for holding at most one non-null value that can be replaced or cleared.
 */
package com.evtetec.android.core.utils

interface SingleValueCache<T : Any> {
    fun clear()
    fun get(): T?
    fun put(newValue: T)
}
