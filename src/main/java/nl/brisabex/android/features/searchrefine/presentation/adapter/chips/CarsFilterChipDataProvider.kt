/*
 * Builds the ordered chip list for car searches: a refine chip, category, price, the attribute
 * chips from processAttributes, location, and a language chip last when it applies. Each chip's
 * text comes from the inherited FilterChipDataProvider helpers, which read the given SearchParams,
 * so this class decides only the order and which chips appear. Its attribute offset has to agree
 * with that order.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter.chips

import android.content.Context
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.features.searchrefine.presentation.adapter.chips.ChipData as FilterChipSelection
import unnamed.SearchLanguageHelper
import unnamed.SearchRangeFormatter
import unnamed.StringIds

class CarsFilterChipDataProvider(
    private val context: Context,
    hzSearchLanguageHelper: SearchLanguageHelper,
    moduleConfig: ModuleConfig,
    valuesFormatter: SearchRangeFormatter,
) : FilterChipDataProvider(
    context,
    hzSearchLanguageHelper,
    moduleConfig,
    valuesFormatter,
) {

    /**
     * Equals the three fixed chips added ahead of the attributes (refine, category, price), so the
     * attribute chips start at index 3; change it together with the order in getChipsData.
     */
    override fun getAttributeChipOffset() = 3

    override fun getChipsData(
        params: SearchParams,
        attributes: List<SearchAttribute>?,
        isCarAttribute: (SearchAttribute) -> Boolean,
    ): List<FilterChipSelection> {
        val chips = mutableListOf<FilterChipSelection>().apply {
            // The refine chip always shows a fixed localized label rather than anything taken from
            // params.
            add(
                FilterChipSelection(
                    type = FilterChip.REFINE,
                    displayValue = context.getString(StringIds.filters),
                ),
            )
            add(
                FilterChipSelection(
                    type = FilterChip.CATEGORY,
                    displayValue = getCategoryDisplayValue(params),
                ),
            )
            add(
                FilterChipSelection(
                    type = FilterChip.PRICE,
                    displayValue = getPriceValue(params.fromPriceInCents, params.toPriceInCents),
                ),
            )
            // Attribute chips sit between price and location here; isCarAttribute is handed on to
            // processAttributes together with the available attributes and the ones already set in
            // params.
            addAll(processAttributes(attributes, params.attributes, params) { isCarAttribute(it) })
            add(
                FilterChipSelection(
                    type = FilterChip.LOCATION,
                    displayValue = getLocationDisplayValue(params),
                ),
            )

            // The language chip is added only when the module supports several search languages
            // and the search is not already across all of them; otherwise the list ends with
            // location.
            if (moduleConfig.supportsMultipleSearchLanguages &&
                params.enableSearchInAllLanguages().not()
            ) {
                add(
                    FilterChipSelection(
                        type = FilterChip.LANGUAGE,
                        displayValue = getLanguageValue(params),
                    ),
                )
            }
        }

        return chips
    }
}
