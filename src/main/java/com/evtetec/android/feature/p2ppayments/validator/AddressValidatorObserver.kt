/*
 * Adapts a (String?) -> Unit lambda into a LiveData Observer whose equality and hash come from the
 * wrapped function, so two adapters around the same lambda compare equal.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddressValidatorObserver(
    private val function: (String?) -> Unit,
) : Observer<String?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: String?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
