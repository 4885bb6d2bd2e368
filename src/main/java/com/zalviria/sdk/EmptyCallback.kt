/*
 * A callback that does nothing, with one shared instance exposed to Java as a static field.
 */
package com.zalviria.sdk

internal class EmptyCallback : () -> Unit {

    override fun invoke() = Unit

    companion object {

        @JvmField
        val instance = EmptyCallback()
    }
}
