/*
 * Titled row that groups a list of attribute value items.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class AttributePageItem(
    val title: String,
    val values: List<AttributeValuePageItem>,
) : ComparePageItem()
