/*
 * A single payment line with title, subtitle and value; all fields are nullable.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto

data class SellerPaymentsItem(
    val title: String? = null,
    val subtitle: String? = null,
    val value: Long? = null
)
