package com.evtetec.android.feature.p2ppayments.checkout

/**
 * Represents selection of a service point
 */
data class SelectedServicePoint(
    val code: String,
    val address: String,
)
