/*
 * Checks that the postcode in the view state is not blank.
 */
package com.evtetec.android.feature.address.input.validation

import com.evtetec.android.feature.address.input.ViewState

internal class PostcodeValidator : SimpleNotBlankValidator(ViewState::postcode)
