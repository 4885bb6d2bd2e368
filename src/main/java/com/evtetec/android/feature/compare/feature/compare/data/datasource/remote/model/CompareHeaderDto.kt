/*
 * Summary of one compared ad: image string, name and price, all as text.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareHeaderDto(
    val image: String? = null,
    val adName: String? = null,
    val price: String? = null,
)
