/*
 * Maps the search refine state to the search button title. While loading or with zero results it
 * shows a plain translated label. Otherwise it uses a plural results string whose leading count is
 * reformatted with thousands separators.
 */
package unnamed

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel

class SearchRefineBasicButtonMapper(
    private val stringProvider: StringProvider,
    private val numberFormatter: NumberFormatter
) : Mapper<SearchRefineBasicModel.SearchRefineBasicDataModel, SearchRefineBasicButtonWidget.ViewState>() {

    override fun map(input: SearchRefineBasicModel.SearchRefineBasicDataModel): SearchRefineBasicButtonWidget.ViewState {
        val searchButtonTitle = if (input.isLoading || input.totalSearchResults == 0) {
            stringProvider.getTranslatedString(I18NextResourceApi.StringIds.vehicleSearchButtonTitleSearch)
        } else {
            val searchResultsForQuantity = stringProvider.getTranslatedQuantityString(
                input.tabSelected.titleQuantityRes,
                input.totalSearchResults,
                input.totalSearchResults
            )
            // Takes the text up to the first space, e.g. "1000 results" gives "1000". With no
            // space, the whole string is taken.
            val totalResultsText = searchResultsForQuantity.substringBefore(" ")
            //If the leading word is a number, format it (e.g. 1000 -> 1.000). Else use the default search string
            try {
                // Every occurrence of the leading token is replaced with its formatted value.
                searchResultsForQuantity.replace(
                    totalResultsText,
                    numberFormatter.getFormattedThousands(totalResultsText.toInt()),
                    ignoreCase = false
                )
            } catch (e: NumberFormatException) {
                // Reached when the leading token is not an integer, such as a word or a count
                // beyond Int range, so the generic label is shown.
                stringProvider.getTranslatedString(I18NextResourceApi.StringIds.vehicleSearchButtonTitleSearch)
            }
        }
        return SearchRefineBasicButtonWidget.ViewState(title = searchButtonTitle)
    }
}
