/*
 * Holds one day's opening and closing times as strings, plus a closed flag.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

import java.io.Serializable

data class BusinessHoursDayInfo(
    val openFrom: String? = null,
    val openTill: String? = null,
    val closed: Boolean? = null
) : Serializable
