/*
 * Serializable disclaimer text paired with a link.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

data class LegalDisclaimer(var description: String? = "", var url: String? = null) : Serializable {

    /**
     * Requires both fields to be non-empty, unlike CarsFinanceData, which checks only its url.
     */
    val isValid: Boolean
        get() = !description.isNullOrEmpty() && !url.isNullOrEmpty()
}
