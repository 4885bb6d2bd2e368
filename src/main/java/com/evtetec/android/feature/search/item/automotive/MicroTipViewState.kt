/*
 * Holds visibility flags and texts for two separate micro tips, urgency and other.
 */
package com.evtetec.android.feature.search.item.automotive

data class MicroTipViewState(
    val isUrgencyMicroTipVisible: Boolean,
    val urgencyMicroTipText: String,
    val isOtherMicroTipVisible: Boolean,
    val otherMicroTipText: String,
)
