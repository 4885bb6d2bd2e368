/*
 * Accepts the string read from the view state only when it has a non-whitespace character.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

internal abstract class SimpleNotBlankValidator(
    getValue: (ViewState) -> String,
) : SimpleValidator<String>(
    getValue = getValue,
    validate = { !it.isBlank() },
)
