/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around the same lambda instance compare equal.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
