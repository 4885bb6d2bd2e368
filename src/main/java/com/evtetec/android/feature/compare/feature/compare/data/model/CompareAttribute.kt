/*
 * Titled attribute row; values is non-null but may be empty.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareAttribute(
    val title: String,
    val values: List<CompareAttributeValue>,
)
