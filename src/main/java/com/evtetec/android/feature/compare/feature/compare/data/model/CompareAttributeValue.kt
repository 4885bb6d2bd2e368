/*
 * Text must be passed even when null; bullets and image default to null.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareAttributeValue(
    val text: String?,
    val bullets: List<String>? = null,
    val image: CompareImage? = null,
)
