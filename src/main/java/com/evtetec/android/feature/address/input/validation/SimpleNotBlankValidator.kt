package com.evtetec.android.feature.address.input.validation

import unnamed.Validator
import unnamed.ViewState

/**
 * Validates one ViewState string field; empty or whitespace-only values fail.
 */
internal abstract class SimpleNotBlankValidator(
    getValue: (ViewState) -> String,
) : Validator<String>(
    getValue = getValue,
    validationFunction = { !it.isBlank() },
)
