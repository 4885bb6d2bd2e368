/*
 * Carries a company's name, registration number and tax number, each an optional string.
 */
package com.evtetec.android.feature.seller.profile.model.dto

import java.io.Serializable

data class CompanyRegistration(
    val name: String? = null,
    val number: String? = null,
    val taxNumber: String? = null,
) : Serializable
