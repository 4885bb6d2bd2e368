/*
 * Network record of one monthly pro invoice, with every field allowed to be missing.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro.network.dto

import java.util.Date

data class ProMonthData(
    val id: String? = null,
    val date: Date? = null,
    val totalValue: Long? = null,
    val status: String? = null,
    val number: String? = null,
)
