/*
 * Holds a user's postal address and builds display strings from it: one line, that line under name
 * and company lines, or two lines. Blank newer fields fall back to the deprecated houseNumber and
 * name. Jackson leaves null fields out when serializing.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable
import nl.brisabex.android.OpenForTesting

@JsonInclude(JsonInclude.Include.NON_NULL)
@OpenForTesting
data class UserAddress (
        var id: Int = 0,
        @Deprecated("Old api")
        var name: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var company: String? = null,
        var street: String? = null,
        var streetNumber: String? = null,
        var streetNumberSuffix: String? = null,
        @Deprecated("Old api")
        var houseNumber:String? = null,
        var postcode: String? = null,
        var city: String? = null,
        var countryCode: String? = "BE"
): Serializable {
    /**
     * Adds a comma only when a later part exists. For example, street Main, number 12, suffix A,
     * postcode 1000 and city Brussels give "Main 12 A, 1000 Brussels". All fields blank gives an
     * empty string.
     */
    fun completeAddress(): String {
        var fullAddress = street?:""

        // The trim removes the gap when the number or the suffix is empty.
        var streetNo = "${getStreetNo()} ${getHouseSuffix()}".trim()

        if (streetNo.isNotEmptyOrNull()) {

            if (city.isNotEmptyOrNull() || postcode.isNotEmptyOrNull())
                streetNo = "$streetNo, "

            if (fullAddress.isNotEmptyOrNull())
                fullAddress = "$fullAddress "

        } else if (fullAddress.isNotEmptyOrNull() && (streetNo.isNotEmptyOrNull() || city.isNotEmptyOrNull() || postcode.isNotEmptyOrNull())) {

            fullAddress = "$fullAddress, "

        }

        fullAddress = "$fullAddress$streetNo"

        val city = "${addressFieldText(postcode)}${addressFieldText(city)}"

        return "$fullAddress${city.trim()}"
    }

    /**
     * Puts up to two lines, name then company, above the address; the company is shown only when a
     * name exists.
     */
    fun completeAddressWithNameAndCompany(): String {
        val name = getUserName()
        return if (name.isNotEmptyOrNull() && company.isNotEmptyOrNull()) {
            """
                |${name}
                |${company}
                |${completeAddress()}
                """.trimMargin()
        } else if (name.isNotEmptyOrNull()) {
            """
                |${name}
                |${completeAddress()}
                """.trimMargin()
        } else {
            completeAddress()
        }
    }

    private fun addressFieldText(text: String?): String = if (text.isNotEmptyOrNull()) "${text!!.trim()} " else ""

    fun getHouseSuffix(): String = streetNumberSuffix ?: ""

    fun getStreetNo() : String? {
        return when {
            streetNumber.isNotEmptyOrNull() -> streetNumber
            else -> houseNumber ?: ""
        }
    }

    fun getUserName(): String? {
        val fullName = getFirstNameLastName()
        return if(fullName.isNotEmptyOrNull()) fullName else name
    }

    private fun getFirstNameLastName(): String {
        // A first name with no last name yields empty here, so getUserName falls back to the
        // deprecated name.
        return if(firstName.isNotEmptyOrNull() && lastName.isNotEmptyOrNull()) "$firstName $lastName"
        else if(lastName.isNotEmptyOrNull()) lastName.toString()
        else ""
    }

    fun twoLineAddress() : String {
        var fullAddress = "${street ?: ""} ${getStreetNo()} ${getHouseSuffix()}".trim()
        // Blank but non-empty values pass this filter, unlike the blank checks above; postcode
        // 1000 and city Brussels give "1000, Brussels".
        val cityAndPostcode = listOf(postcode,city).filter { !it.isNullOrEmpty() }.joinToString(", ")
        fullAddress = "$fullAddress\n${cityAndPostcode.trim()}"
        // The trim drops the newline when either line is empty.
        return fullAddress.trim()
    }

    private fun String?.isNotEmptyOrNull(): Boolean {
        // Strings of only whitespace count as empty too.
        return !isNullOrBlank()
    }
}
