package com.evtetec.android.feature.p2ppayments.checkout

abstract class CheckoutValidator(
    val next: CheckoutValidator?,
) {
    fun validate(state: State): State {
        // Each validator sees the state as changed by the earlier ones, so chain order matters.
        val state = performValidation(state)
        // The last validator in the chain marks the state as validated
        return next?.validate(state) ?: state.copy(
            validationPerformed = true,
        )
    }

    abstract fun performValidation(state: State): State
}
