/*
 * Produces the price dropdown's view state from the price-to selection. It computes two candidate
 * labels and lets the ModuleConfig redesign flag decide which one becomes the text. Visibility and
 * enabled state keep the ViewState defaults.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.firstOrDefault
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getPriceToSelected

class SearchRefinePriceSelectUiMapper(
    private val stringProvider: StringProvider,
    private val moduleConfig: ModuleConfig,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        // The first value's name, when present and non-null, is formatted into refineToWithValue.
        // Otherwise the translated searchPriceTo label is used.
        val selectedFiltersTitle = input.getPriceToSelected()?.values?.firstOrNull()?.name?.let {
            stringProvider.getTranslatedString(R.string.refineToWithValue, it)
        } ?: stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.searchPriceTo)
        // This label is used when the flag is off: firstOrDefault over the same selection, falling
        // back to the translated all string.
        val otherSelectedFitlersTitle = input.getPriceToSelected().firstOrDefault(
            stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.all),
        )
        return HzDropdownWidget.ViewState(
            text = if (moduleConfig.isVerticalsAdvancedFilterRedesignEnabled()) selectedFiltersTitle else otherSelectedFitlersTitle,
        )
    }
}
