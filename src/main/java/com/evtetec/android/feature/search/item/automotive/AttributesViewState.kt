/*
 * Wraps the attribute list a card shows, in display order.
 */
package com.evtetec.android.feature.search.item.automotive

data class AttributesViewState(
    val attributes: List<AttributeData>,
)
