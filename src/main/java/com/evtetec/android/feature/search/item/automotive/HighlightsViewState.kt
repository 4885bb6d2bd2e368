/*
 * Immutable state holding two highlight strings, each with its own visibility flag.
 */
package com.evtetec.android.feature.search.item.automotive

data class HighlightsViewState(
    val isFirstHighlightVisible: Boolean,
    val firstHighlight: String,
    val isSecondHighlightVisible: Boolean,
    val secondHighlight: String,
)
