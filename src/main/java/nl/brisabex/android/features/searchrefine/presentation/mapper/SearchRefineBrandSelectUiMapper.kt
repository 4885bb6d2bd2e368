/*
 * Turns the basic refine data model into the brand dropdown's view state. Its text comes from
 * getBrandSelected() passed through firstOrDefault, with the translated searchBrand string as the
 * fallback.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.firstOrDefault
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getBrandSelected

class SearchRefineBrandSelectUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        // Only text is set, so visibility and enabled state keep the defaults that
        // HzDropdownWidget.ViewState declares. The fallback label is resolved again on every map
        // call.
        return HzDropdownWidget.ViewState(
            text = input.getBrandSelected().firstOrDefault(
                stringProvider.getTranslatedString(R.string.searchBrand),
            ),
        )
    }
}
