/*
 * Derives the model dropdown's view state from the basic refine data. The dropdown is shown only
 * on the AUTOS tab. It is enabled only when a model attribute exists in the session and a brand is
 * chosen. Its label joins the selected model names, falling back to the translated searchModel
 * string.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getBrandSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getModelSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.joinNamesToString

class SearchRefineModelSelectUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<SearchRefineBasicDataModel, HzDropdownWidget.ViewState>() {

    private fun isEnabled(input: SearchRefineBasicDataModel): Boolean {
        // A null searchSession or a null attributes list makes this chain yield null, so the model
        // then counts as not selectable.
        val isModelSelectable = input.searchSession?.attributes?.firstOrNull {
            it.key == SearchNonAttributeEnum.ATTRIBUTE_MODEL.key
        } != null
        // All three conditions must hold. A null brand selection or empty values do not compare
        // equal to true. For example, a session with a model attribute but no brand chosen stays
        // disabled even after loading ends.
        return !input.isLoading && isModelSelectable && input.getBrandSelected()?.values?.isNotEmpty() == true
    }

    private fun isVisible(input: SearchRefineBasicDataModel): Boolean {
        return input.tabSelected.l1TabId == L1TabId.AUTOS
    }

    override fun map(input: SearchRefineBasicDataModel): HzDropdownWidget.ViewState {
        return HzDropdownWidget.ViewState(
            isVisible = isVisible(input),
            isEnabled = isEnabled(input),
            text = input.getModelSelected().joinNamesToString(
                stringProvider.getTranslatedString(R.string.searchModel),
            ),
        )
    }
}
