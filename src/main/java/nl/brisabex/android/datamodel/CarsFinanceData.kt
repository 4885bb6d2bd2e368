/*
 * Serializable description and url pair for car finance content.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable

data class CarsFinanceData(
    val description: String? = "",
    val url: String? = null
) : Serializable {

    /**
     * Only the url decides validity; a null or empty description still passes.
     */
    val isValid: Boolean
        get() = url != null && url.isNotEmpty()
}
