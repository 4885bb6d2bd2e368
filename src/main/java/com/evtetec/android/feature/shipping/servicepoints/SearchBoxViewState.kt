/*
 * Search box state: the current text, whether it is valid, and whether errors should be shown.
 */
package com.evtetec.android.feature.shipping.servicepoints

data class SearchBoxViewState(
    val query: String = "",
    val valid: Boolean = false,
    val showErrors: Boolean = false,
)
