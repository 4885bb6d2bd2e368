/*
 * Remote image record; key and url both default to null when absent.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareImageDto(
    val key: String? = null,
    val url: String? = null,
)
