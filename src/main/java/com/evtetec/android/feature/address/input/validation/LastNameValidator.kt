/*
 * Checks that the last name in the view state is not blank.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

internal class LastNameValidator : SimpleNotBlankValidator(ViewState::lastName)
