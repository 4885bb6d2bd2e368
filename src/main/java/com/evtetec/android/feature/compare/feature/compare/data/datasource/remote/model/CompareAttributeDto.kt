/*
 * One titled comparison row; values defaults to empty but may be null.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareAttributeDto(
    val title: String? = null,
    val values: List<CompareAttributeValueDto>? = emptyList(),
)
