/*
 * Backs the advanced search-refine screen by turning actions passed to invoke into updates on
 * uiDataModel, whose state is exposed as uiDataStateFlow. OnCreate builds the first state from the
 * result total and the cached session, while OnItemClick marks which filter should open. The
 * selected attributes come from the cached attributes whose ids appear in the session's
 * search-param filters, each cut down to the values those filters name. The public helpers turn a
 * value into a selection item and join an attribute's selected value names for display.
 */
package nl.brisabex.android.features.searchrefine.advanced.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.evtetec.android.feature.search.advanced.datamodel.SearchRefineAdvancedDataModel
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import unnamed.GetSearchResultTotalUseCase
import com.evtetec.android.core.utils.formatter.NumberFormatter
import nl.brisabex.android.activity.search.SearchSessionCache
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelection

internal class SearchRefineAdvancedActivityViewModel(
    private val uiDataModel: SearchRefineAdvancedDataModel,
    private val useCase: GetSearchResultTotalUseCase,
    private val searchSessionCache: SearchSessionCache,
    private val numberFormatter: NumberFormatter = NumberFormatter.create(),
) : ViewModel() {

    val uiDataStateFlow = uiDataModel.asStateFlow()

    sealed class Action {
        data class OnCreate(val searchSessionId: Int) : Action()
        data class OnItemClick(val attributeKey: String) : Action()
    }

    sealed class Event

    operator fun invoke(action: Action) {
        when (action) {
            is Action.OnCreate -> onCreate(action)
            is Action.OnItemClick -> {
                // The predicate is true only for the clicked attribute key; how it is applied is
                // up to updateShouldOpenFilter.
                uiDataModel.updateShouldOpenFilter {
                    action.attributeKey == it
                }
            }
        }
    }

    fun onCreate(action: Action.OnCreate) {
        val totalNumberOfArticles = useCase.getSearchResultTotalUseCase.invoke(searchSessionId = action.searchSessionId)

        // If the session id is not cached, attributes is null and the !! below throws a
        // NullPointerException.
        val attributes = searchSessionCache.get(action.searchSessionId)?.attributes
        val filters = searchSessionCache.get(action.searchSessionId)?.searchParams?.attributes
        // Attributes with no filter entry are skipped, and those whose filter ids match none of
        // their values drop out through mapNotNull.
        val selectedAttributes =
            attributes?.filter { filters?.keys?.contains(it.id) == true }?.mapNotNull { attr ->
                // Get selected attribute by key
                val selectAttribute = this.getSelectedAttributeByKey(filters, attr)
                selectAttribute
            }

        uiDataModel.onCreate(
            attributes = attributes!!.toList(),
            searchSessionId = action.searchSessionId,
            totalNumberOfArticles = totalNumberOfArticles,
            selectedAttributes = selectedAttributes,
        ) { false }
    }

    /**
     * For example, filter color → ["1","9"] on a color attribute with value ids 1 and 2 yields
     * color holding only value 1, and no match at all yields null.
     */
    private fun getSelectedAttributeByKey(filters: Map<String, ArrayList<String>>?, attribute: SearchAttribute): SearchAttribute? {
        val selectedAttributes = filters?.get(attribute.id)?.mapNotNull { selectedValueId ->
            attribute.values.firstOrNull { it.id == selectedValueId }
        }
        return if (!selectedAttributes.isNullOrEmpty()) {
            SearchAttribute(
                id = attribute.id,
                key = attribute.key,
                name = attribute.name,
                type = attribute.type,
                values = selectedAttributes.filterNotNull(),
            )
        } else {
            null
        }
    }

    fun mapToItemAttributeSelection(attributeValue: SearchAttributeValue): SearchItemAttributeSelection {
        return attributeValue.toSearchItemAttributeSelection(numberFormatter = numberFormatter)
    }

    /**
     * Matches by key rather than id and returns an empty string when nothing matches, so selected
     * values Red and Blue give "Red, Blue".
     */
    fun getAttributesWithSelectedValues(attribute: SearchAttribute, data: List<SearchAttribute>?): String {
        return data?.find { foundAttribute ->
            attribute.key == foundAttribute.key
        }?.values?.joinToString(
            transform = {
                it.name
            },
        ) ?: ""
    }
}
