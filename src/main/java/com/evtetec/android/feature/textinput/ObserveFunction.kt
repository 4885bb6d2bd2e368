/*
 * Wraps a callback as a function object, forwarding each value unchanged, nulls included.
 */
package com.evtetec.android.feature.textinput

internal class ObserveFunction(private val onNext: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onNext.invoke(value)
    }
}
