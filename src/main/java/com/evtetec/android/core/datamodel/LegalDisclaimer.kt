package com.evtetec.android.core.datamodel

import java.io.Serializable

/**
 * The Legal Disclaimer of the Item
 *
 * @param description the description
 * @param url the url to the legaldisclaimer
 */
data class LegalDisclaimer(
    var description: String? = "",
    var url: String? = null
) : Serializable {

    /**
     * Valid only when both description and url are non-null and non-empty.
     */
    fun isValid(): Boolean = !description.isNullOrEmpty() && !url.isNullOrEmpty()
}
