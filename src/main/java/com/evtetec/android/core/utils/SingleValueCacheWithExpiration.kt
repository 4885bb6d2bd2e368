/*
 * Keeps one value in an atomic reference, stamped with the injected clock when it is put; get
 * returns null once that value is too old, without removing the entry.
 */
package com.evtetec.android.core.utils

import java.util.concurrent.atomic.AtomicReference

abstract class SingleValueCacheWithExpiration<T : Any>(
    private val getCurrentTime: () -> Long,
    private val maxAge: Long
) : SingleValueCache<T> {

    private val entry = AtomicReference<Entry<T>?>()

    override fun clear() {
        entry.set(null)
    }

    override fun get(): T? = entry.get()?.run { if (expired(timestamp)) null else value }

    override fun put(newValue: T) {
        entry.set(Entry(newValue, getCurrentTime()))
    }

    private fun expired(timestamp: Long): Boolean {
        // The check is strictly greater, so at exactly timestamp + maxAge the value is still
        // returned; for example, put at 1000 with maxAge 500 returns null from 1501.
        return getCurrentTime() > timestamp + maxAge
    }

    data class Entry<T>(
        val value: T,
        val timestamp: Long
    )
}
