/*
 * Pairs a finance description with a URL and counts as valid only when the URL is neither null nor
 * empty.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable

data class CarsFinanceData(
    val description: String? = "",
    val url: String? = null
) : Serializable {
    fun isValid(): Boolean {
        return !url.isNullOrEmpty()
    }
}
