/*
 * Wraps an action so that invoking it hands the action to the target's completePendingAnimation.
 */
package com.zalviria.sdk

import unnamed.AccessoryTransition

internal class DeferredInvocation(
        private val target: AccessoryTransition,
        private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        target.completePendingAnimation(action)
    }
}
