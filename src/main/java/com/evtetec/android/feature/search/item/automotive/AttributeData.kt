/*
 * Holds one card attribute's display text plus a checkmark flag defaulting to off.
 */
package com.evtetec.android.feature.search.item.automotive

data class AttributeData(
    val name: String,
    val showCheckmark: Boolean = false,
)
