/*
 * Combines any number of validators into one that accepts a ViewState only when every one of them
 * accepts it.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

public abstract class CompositeValidator(
    private vararg val validators: Validator,
) : Validator {

    public operator fun invoke(input: ViewState): Boolean = isValid(input)
    /**
     * With no validators this returns true, and checking stops at the first validator that
     * rejects.
     */
    override fun isValid(input: ViewState): Boolean = validators.all { it.isValid(input) }
}
