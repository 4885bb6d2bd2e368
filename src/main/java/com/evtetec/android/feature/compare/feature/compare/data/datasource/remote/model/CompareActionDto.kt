/*
 * Pairs an optional call-to-action with a name and location label.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model

data class CompareActionDto(
    val action: CompareActionCtaDto? = null,
    val name: String? = null,
    val location: String? = null,
)
