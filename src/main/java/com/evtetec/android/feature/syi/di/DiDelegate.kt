/*
 * Property delegate that builds its value on first read with the given factory and caches it;
 * assigning null clears the cache, so the next read builds a fresh one.
 */
package com.evtetec.android.feature.syi.di

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class DiDelegate<T>(private val create: () -> T) : ReadWriteProperty<Any, T?> {
    private var value: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val newValue = value ?: create()
        value = newValue
        return newValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        this.value = value
    }

    companion object {
        fun <T> di(create: () -> T) = DiDelegate(create)
    }
}
