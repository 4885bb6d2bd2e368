/*
 * Shared contract of the simple and composite validators: whether a ViewState passes.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

public interface Validator {
    public fun isValid(input: ViewState): Boolean
}
