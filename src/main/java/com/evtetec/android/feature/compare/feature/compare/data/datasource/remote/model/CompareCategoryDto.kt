/*
 * Groups attribute rows under a titled section with an optional image; every field is nullable.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareCategoryDto(
    val title: String? = null,
    val image: CompareImageDto? = null,
    val attributes: List<CompareAttributeDto>? = null,
)
