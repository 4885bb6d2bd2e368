/*
 * Holds one search suggestion row with its keyword, optional category text, icon and search
 * action. isRefinementFlag is true only when refinementFlag equals 1; every other value gives
 * false.
 */
package com.evtetec.android.core.ui.scaffold.search

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchSuggestion(
    val id: Int,
    val refinementFlag: Int,
    val keyword: String,
    val categoryTxt: String?,
    val suggestionItemIcon: String,
    val searchAction: String?,
) {
    val isRefinementFlag: Boolean
        get() = refinementFlag == 1
}
