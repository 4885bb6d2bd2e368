/*
 * Holds a seller's company name, registration number and tax number, each optional.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

import java.io.Serializable

data class CompanyRegistration(
    val name: String? = null,
    val number: String? = null,
    val taxNumber: String? = null,
) : Serializable
