/*
 * Nullable image reference given by a key, a url, or both.
 */
package com.evtetec.android.feature.compare.feature.compare.data.model

data class CompareImage(
    val key: String? = null,
    val url: String? = null,
)
