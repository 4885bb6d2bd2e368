package nl.brisabex.android.features.searchrefine.presentation.datamodel

import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity.SelectionTypeEnum

/**
 * rangeFrom and rangeTo use -1 for no bound; clear() resets them to -1 and sets selected to an
 * empty list, not null.
 */
data class RefineSelectionData(
    val title: String? = null,
    val type: SelectionTypeEnum? = null,
    val attribute: SearchAttribute? = null,
    val options: List<SearchItemAttributeSelection> = listOf(),
    val selected: List<SearchItemAttributeSelection>? = null,
    val rangeFrom: Int = -1,
    val rangeTo: Int = -1)
