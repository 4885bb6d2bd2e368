/*
 * Accepts a ViewState only when both the first-name and last-name validators accept it.
 */
package com.evtetec.android.feature.address.input.validation

internal class NameFieldsValidator(
    firstNameValidator: FirstNameValidator,
    lastNameValidator: LastNameValidator,
) : CompositeValidator(
    firstNameValidator,
    lastNameValidator,
)
