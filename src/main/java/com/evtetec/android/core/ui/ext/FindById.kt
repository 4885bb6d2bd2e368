/*
 * Property delegate that looks up a view by id on the first read and caches it, where the owner
 * may be an AppCompatActivity or a View.
 */
package com.evtetec.android.core.ui.ext

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KProperty

/** Lazily finds a view by the view id. */
@StabilityInferred(parameters = 0)
class FindById<T : View>(private val id: Int) {

    private var cached: T? = null

    companion object {
        fun <T : View> id(id: Int) = FindById<T>(id)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cached == null) {
            cached = (thisRef as? AppCompatActivity)?.findViewById(id)
        }
        if (cached == null) {
            cached = (thisRef as? View)?.findViewById(id)
        }
        // Throws if neither lookup found a view, and once found, the same view is returned on
        // every later read.
        return cached!!
    }
}
