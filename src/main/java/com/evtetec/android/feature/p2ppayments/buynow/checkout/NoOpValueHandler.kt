/*
 * A Float callback that drops every value it is given.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

/**
 * Ignores value changes.
 */
internal object NoOpValueHandler : (Float) -> Unit {
    override fun invoke(it: Float) {
    }
}
