/*
 * Describes one day's hours as plain time strings and an optional closed flag.
 */
package com.evtetec.android.feature.seller.profile.model.dto

import java.io.Serializable

data class BusinessHoursDayInfo(
    val openFrom: String? = null,
    val openTill: String? = null,
    val closed: Boolean? = null,
) : Serializable
