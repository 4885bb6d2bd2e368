/*
 * Adapts a lambda to a lifecycle Observer, passing each onChanged value to it.
 */
package com.evtetec.android.feature.syi.barcode

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers around the same lambda compare equal, and hashCode also uses the delegate, so the
     * two stay consistent.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
