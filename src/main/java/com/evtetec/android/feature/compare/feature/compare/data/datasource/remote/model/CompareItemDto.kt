/*
 * Remote comparison item wrapping one optional category, null by default.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareItemDto(
    val category: CompareCategoryDto? = null,
)
