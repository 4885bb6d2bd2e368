/*
 * Turns the basic refine data into the view state of the price-type segmented control, which shows
 * only for certain top-level tabs.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.refine.presentation.ui.L1PriceTypeSegmentedControl
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel

/**
 * Maps a [SearchRefineBasicModel.SearchRefineBasicDataModel] to a [L1PriceTypeSegmentedControl.ViewState].
 */
class SearchRefinePriceTypeUiMapper : BaseUiMapper<SearchRefineBasicModel.SearchRefineBasicDataModel, L1PriceTypeSegmentedControl.ViewState>() {
    /**
     * Only tabSelected.l1TabId is read: AUTOS or VANS give isVisible true, and every other id
     * gives false.
     */
    override fun map(input: SearchRefineBasicModel.SearchRefineBasicDataModel): L1PriceTypeSegmentedControl.ViewState {
        return L1PriceTypeSegmentedControl.ViewState(
            isVisible = input.tabSelected.l1TabId == L1TabId.AUTOS || input.tabSelected.l1TabId == L1TabId.VANS,
        )
    }
}
