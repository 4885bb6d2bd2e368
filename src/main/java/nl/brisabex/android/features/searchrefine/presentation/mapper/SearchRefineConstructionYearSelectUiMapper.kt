/*
 * Builds the construction-year dropdown's view state from the basic refine data. It computes two
 * candidate labels on every call, then lets the ModuleConfig redesign flag pick which one becomes
 * the text. The dropdown is always marked visible.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.firstOrDefault
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getConstructionYearFrom

class SearchRefineConstructionYearSelectUiMapper(
    private val stringProvider: StringProvider,
    private val moduleConfig: ModuleConfig,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        // If the from-year filter has a first value with a non-null name, that name is formatted
        // into refineFromWithValue. A null anywhere in the chain, or an empty values list, falls
        // back to the translated searchConstructionYearFrom label.
        val selectedFiltersTitle = input.getConstructionYearFrom()?.values?.firstOrNull()?.name?.let {
            stringProvider.getTranslatedString(R.string.refineFromWithValue, it)
        } ?: stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.searchConstructionYearFrom)
        // This label is used only when the redesign flag is off. firstOrDefault receives the
        // translated all string as its fallback.
        val otherSelectedFiltersTitle = input.getConstructionYearFrom().firstOrDefault(
            stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.all),
        )
        return HzDropdownWidget.ViewState(
            isVisible = true,
            text = if (moduleConfig.isVerticalsAdvancedFilterRedesignEnabled()) selectedFiltersTitle else otherSelectedFiltersTitle,
        )
    }
}
