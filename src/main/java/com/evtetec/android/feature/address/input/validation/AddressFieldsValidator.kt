/*
 * Ties the street, street number, postcode and city validators into one check that passes only
 * when all four accept.
 */
package com.evtetec.android.feature.address.input.validation

internal class AddressFieldsValidator(
    streetValidator: StreetValidator,
    streetNumberValidator: StreetNumberValidator,
    postcodeValidator: PostcodeValidator,
    cityValidator: CityValidator,
) : CompositeValidator(
    streetValidator,
    streetNumberValidator,
    postcodeValidator,
    cityValidator,
)
