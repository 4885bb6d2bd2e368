/*
 * Callable that clears the given owner's controller when invoked.
 */
package com.zalviria.sdk

import unnamed.StateOwner

class ClearStateLambda(
        val owner: StateOwner
) : () -> Unit {
    override operator fun invoke() {
        owner.controller.clear()
    }
}
