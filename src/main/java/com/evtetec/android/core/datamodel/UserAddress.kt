/*
 * Holds one mutable, serializable postal address and formats it as text: completeAddress on one
 * line, completeAddressWithNameAndCompany with userName and, only alongside a name, company on
 * lines above it, and twoLineAddress with street and place on separate lines.
 */
package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

/**
 * Null properties are left out of the JSON; countryCode defaults to BE.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserAddress(
    var id: Int = 0,
    var firstName: String? = null,
    var lastName: String? = null,
    var company: String? = null,
    var street: String? = null,
    var streetNumber: String? = null,
    var streetNumberSuffix: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    var countryCode: String? = "BE"
) : Serializable {

    /**
     * Whitespace-only fields are skipped like null ones.
     */
    private fun isNotEmptyOrNull(value: String?) = !value.isNullOrBlank()

    private fun addressFieldText(value: String?): String = if (isNotEmptyOrNull(value)) value!!.trim() + " " else ""

    fun completeAddress(separator: String = ", "): String {
        var street = street ?: ""
        // With no suffix the trailing space is trimmed, e.g. number "12" and suffix null give
        // "12".
        var number = "$streetNo $houseSuffix".trim()

        if ( isNotEmptyOrNull(number) ) {
            if ( isNotEmptyOrNull(city) || isNotEmptyOrNull(postcode) ) {
                number += separator
            }

            if ( isNotEmptyOrNull(street)) {
                street += " "
            }
        } else {
            if (isNotEmptyOrNull(street) && (isNotEmptyOrNull(number) || isNotEmptyOrNull(city) || isNotEmptyOrNull(postcode))) {
                street += separator
            }
        }

        // E.g. street Main, number 12, suffix A, postcode 1000, city Brussel gives "Main 12 A,
        // 1000 Brussel".
        return street + number + (addressFieldText(postcode) + addressFieldText(city)).trim()
    }

    fun completeAddressWithNameAndCompany(separator: String = ", "): String {
        // If a name is available, show it before the address.
        if ( isNotEmptyOrNull(userName) ) {
            // If a company name is also available, show it and the name before the address.
            return if ( isNotEmptyOrNull(company) ) {
                """
                    |$userName
                    |$company
                    |${completeAddress(separator)}
                    """.trimMargin()
            } else {
                """
                    |$userName
                    |${completeAddress(separator)}
                    """.trimMargin()
            }
        }
        return completeAddress(separator)
    }

    val streetNo: String
        get() = streetNumber ?: ""

    val houseSuffix: String
        get() = if (streetNumberSuffix != null) streetNumberSuffix!! else ""

    /**
     * Needs a last name: a first name alone gives an empty string.
     */
    val userName: String
        get() = if (isNotEmptyOrNull(firstName) && isNotEmptyOrNull(lastName)) {
            "$firstName $lastName"
        } else if (isNotEmptyOrNull(lastName)) {
            lastName!!
        } else {
            ""
        }

    fun twoLineAddress(): String {
        val row1 = "${street ?: ""} $streetNo $houseSuffix".trim()
        // Only null or empty parts are dropped, so postcode 1000 and city Brussel give "1000,
        // Brussel".
        val row2 = listOf<String?>(postcode, city).filter { it.isNullOrEmpty().not() }.joinToString(", ").trim()
        // The outer trim drops the line break when either row is empty.
        return "$row1\n$row2".trim()
    }
}
