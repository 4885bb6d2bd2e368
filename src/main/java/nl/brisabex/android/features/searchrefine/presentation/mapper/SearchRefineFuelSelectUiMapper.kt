/*
 * Maps the basic refine data to the fuel dropdown's view state. Visibility depends on the selected
 * top-level tab. The text joins the selected fuel names through joinNamesToString, with the
 * translated searchFuel label as the fallback.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getFuelSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.joinNamesToString

class SearchRefineFuelSelectUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    /**
     * The dropdown is hidden only on the AUTOS tab, and every other l1TabId shows it. This is the
     * exact inverse of the model dropdown's visibility rule.
     */
    private fun isVisible(input: SearchRefineBasicDataModel): Boolean {
        return input.tabSelected.l1TabId != L1TabId.AUTOS
    }

    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        return HzDropdownWidget.ViewState(
            isVisible = isVisible(input),
            text = input.getFuelSelected().joinNamesToString(
                stringProvider.getTranslatedString(R.string.searchFuel),
            ),
        )
    }
}
