/*
 * Remote comparison payload; header, action buttons and items each default to null.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareResponseDto(
    val header: List<CompareHeaderDto>? = null,
    val actionButtons: List<CompareActionDto>? = null,
    val items: List<CompareItemDto>? = null,
)
