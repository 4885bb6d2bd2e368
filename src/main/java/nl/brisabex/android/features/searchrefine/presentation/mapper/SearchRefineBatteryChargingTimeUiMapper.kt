/*
 * Maps the refine state to the charging-time dropdown's view state. The dropdown is visible only
 * on the EV tab, and its text comes from the selected charging-time option.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.R
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getBatterChargeTimeSelected

/**
 * Battery charging time dropdown of the EV tab: shows the selected upper bound, or the plain title
 * while nothing is selected.
 */
class SearchRefineBatteryChargingTimeUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    /**
     * isVisible and text are worked out separately, so the text is still filled in while the tab
     * hides the widget.
     */
    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        // A selected option whose name is null falls back to the title, the same as when nothing
        // is selected.
        val text = input.getBatterChargeTimeSelected()?.name?.let {
            stringProvider.getTranslatedString(R.string.refineToWithValue, it)
        } ?: stringProvider.getTranslatedString(R.string.refineChargingTimeTitle)
        return HzDropdownWidget.ViewState(
            isVisible = input.tabSelected.l1TabId == L1TabId.EV,
            text = text,
        )
    }
}
