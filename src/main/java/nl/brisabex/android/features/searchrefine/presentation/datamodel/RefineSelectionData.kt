/*
 * Immutable state of one refine screen: its title, kind, attribute, options to pick from, picked
 * options and an integer range.
 */
package nl.brisabex.android.features.searchrefine.presentation.datamodel

import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum

/**
 * Both range ends default to -1, the same value clear() in the model restores.
 */
data class RefineSelectionData(
    val title: String? = null,
    val type: SelectionTypeEnum? = null,
    val attribute: SearchAttribute? = null,
    val options: List<SearchItemAttributeSelection> = listOf(),
    val selected: List<SearchItemAttributeSelection>? = null,
    val rangeFrom: Int = -1,
    val rangeTo: Int = -1)
