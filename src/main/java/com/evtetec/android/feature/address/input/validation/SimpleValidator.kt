/*
 * Base for validators that read one value from a ViewState with getValue, then judge it with
 * validate.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

public abstract class SimpleValidator<V>(
    private val getValue: ViewState.() -> V,
    private val validate: (V) -> Boolean,
) : Validator {
    override fun isValid(input: ViewState): Boolean = validate(input.getValue())
}
