/*
 * Category row with a title and an optional image.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

internal data class CategoryPageItem(
    val title: String,
    val image: ItemImage?,
) : ComparePageItem()
