package com.evtetec.android.feature.address.input.validation

import unnamed.ViewState

/**
 * Passes only when the first name contains a non-whitespace character.
 */
internal class FirstNameValidator : SimpleNotBlankValidator(ViewState::firstName)
