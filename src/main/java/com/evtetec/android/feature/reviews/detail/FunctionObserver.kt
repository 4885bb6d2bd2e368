package com.evtetec.android.feature.reviews.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function].
 * Two observers wrapping the same function are equal, so LiveData treats them as the same observer.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposes the wrapped function so equals can compare any Observer that is also a
     * FunctionAdapter.
     */
    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal observers share a hash.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
