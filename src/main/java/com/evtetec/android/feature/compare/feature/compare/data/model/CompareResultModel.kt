/*
 * Result of a comparison: headers, action buttons and items, each list nullable.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareResultModel(
    val headers: List<CompareHeader>?,
    val actionButtons: List<CompareAction>?,
    val items: List<CompareItem>?,
)
