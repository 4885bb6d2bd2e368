/*
 * Builds the search button label. It uses a plain "search" title while loading or when nothing is
 * found. Otherwise it uses the plural string of the selected tab, with the count reformatted by
 * the number formatter.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel

class SearchButtonUiMapper(
    private val stringProvider: StringProvider,
    private val numberFormatter: NumberFormatter
) : BaseUiMapper<SearchRefineBasicModel.SearchRefineBasicDataModel, SearchRefineBasicButtonWidget.ViewState>() {

    override fun map(input: SearchRefineBasicModel.SearchRefineBasicDataModel): SearchRefineBasicButtonWidget.ViewState {
        val buttonTitle =
            when {
                // Zero results or a running load both fall back to the generic title, so no count
                // is shown.
                input.isLoading || input.totalSearchResults == 0 ->
                    stringProvider.getTranslatedString(R.string.vehicleSearchButtonTitleSearch)

                else -> {
                    val translatedQuantityString = stringProvider.getTranslatedQuantityString(
                        input.tabSelected.titleQuantityRes,
                        input.totalSearchResults
                    )
                    // language agnostic, search for the result count in the translatedQuantityString
                    val rawNumber = translatedQuantityString.substringBefore(" ")
                    // Takes the text before the first space as the count, so the quantity string
                    // must start with the number or toInt throws. replace swaps every occurrence
                    // of that text, not only the first, for its getFormattedThousands form.
                    translatedQuantityString.replace(rawNumber, numberFormatter.getFormattedThousands(rawNumber.toInt()))
                }
            }
        return SearchRefineBasicButtonWidget.ViewState(text = buttonTitle)
    }
}
