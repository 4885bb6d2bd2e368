/*
 * Holds whether the ranking label is shown and the text it displays.
 */
package com.evtetec.android.feature.search.item.automotive

data class RankingLabelViewState(
    val isVisible: Boolean,
    val text: String,
)
