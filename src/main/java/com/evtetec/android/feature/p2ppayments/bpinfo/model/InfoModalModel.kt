/*
 * Holds what a BP info modal needs to display: whether BP is active, its percentage and price in
 * cents, and display flags.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.model

import com.evtetec.android.core.utils.toDutchString

data class InfoModalModel(
    val isBpActive: Boolean,
    val bpPercentage: Double = 0.0,
    val bpPriceInCent: Long = 0,
    val isInitiatedByBuyer: Boolean = false,
    val isOfferedByYouInSyi: Boolean = false,
    val isExpanded: Boolean = false,
    val fromSyi: Boolean = false,
) {
    val percentageInDutch: String
        get() = bpPercentage.toDutchString()

    companion object {
        // NULL is an inactive instance with every other field at its default.
        val NULL = InfoModalModel(false)
    }
}
