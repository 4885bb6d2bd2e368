/*
 * Property delegate that reads a required string argument from a Fragment on each access.
 */
package com.evtetec.android.feature.syi.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun stringArg(key: String) = object : ReadOnlyProperty<Fragment, String> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        // requireArguments throws if the fragment has no arguments bundle. A missing or null key
        // throws IllegalArgumentException naming the key.
        return thisRef.requireArguments().getString(key) ?: throw IllegalArgumentException("$key not found")
    }
}
