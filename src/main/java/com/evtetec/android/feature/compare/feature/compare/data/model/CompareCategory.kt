/*
 * Category with optional title, image and attributes; no field has a default.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareCategory(
    val title: String?,
    val image: CompareImage?,
    val attributes: List<CompareAttribute>?,
)
