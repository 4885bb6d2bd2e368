package com.evtetec.android.feature.syi.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily creates and caches a view model of type [R] for the activity it is delegated from,
 * using the factory returned by [factoryProducer].
 */
inline fun <reified R : ViewModel> viewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory,
): ReadOnlyProperty<FragmentActivity, R> {
    return object : ReadOnlyProperty<FragmentActivity, R> {
        private var cached: R? = null
        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): R {
            // The factory is built only on the first read. Reading viewModelStore before the
            // activity is attached to its application throws.
            if (null == cached) {
                val store = thisRef.viewModelStore
                val factories = factoryProducer()
                cached = ViewModelProvider(store, factories).get(R::class.java)
            }
            return cached!!
        }
    }
}
