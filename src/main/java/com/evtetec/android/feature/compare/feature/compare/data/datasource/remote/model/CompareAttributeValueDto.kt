/*
 * A single cell of a row, with optional text, bullet points and image.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareAttributeValueDto(
    val value: String? = null,
    val bullets: List<String>? = null,
    val image: CompareImageDto? = null,
)
