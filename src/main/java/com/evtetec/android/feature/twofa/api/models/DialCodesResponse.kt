package com.evtetec.android.feature.twofa.api.models

import com.evtetec.android.core.base.OpenForTesting

/**
 * Response containing the supported dial codes to use when communicating between the app and the BE
 *
 * @param defaultCountryCode The default country code to use.
 * @param countryDialCodeOptions The supported dial codes to use when communicating between the app and the BE
 */
@OpenForTesting
data class DialCodesResponse(
    val defaultCountryCode: String? = null,
    val countryDialCodeOptions: List<CountryDialCode>? = null,
)
