/*
 * Immutable visibility flag plus two nullable URLs for an extra-images section.
 */
package com.evtetec.android.feature.search.item.automotive

data class ExtraImagesViewState(
    val isVisible: Boolean,
    val firstExtraImageUrl: String?,
    val secondExtraImageUrl: String?,
)
