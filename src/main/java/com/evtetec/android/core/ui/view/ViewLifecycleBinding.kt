package com.evtetec.android.core.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Applies to fragment elements. Referencing view properties can cause memory leaks
 * and must therefore use this mechanism. Automatically resets the binding reference at the end of the view lifecycle
 */
fun <T> Fragment.viewLifecycleBinding(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        init {
            viewLifecycleOwnerLiveData.observe(
                this@viewLifecycleBinding,
            ) {
                // Observes every new view lifecycle, so the binding is cleared for each view the
                // fragment recreates.
                it?.lifecycle?.addObserver(this)
            }
        }

        // Throws IllegalStateException when read while no binding is set.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            checkNotNull(binding) {
                "Called before onCreateView or after onDestroyView."
            }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }

        // Runs when the view lifecycle is destroyed, dropping the reference so the old view can be
        // collected.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
