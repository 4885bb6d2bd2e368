/*
 * Builds the default ordered chip list: a refine chip, category, location, price, then the
 * attribute chips from processAttributes, and a language chip last when it applies. It differs
 * from the car variant only in placing location before price instead of after the attributes. Each
 * chip's text comes from the inherited helpers reading the given SearchParams.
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

class FilterChipDataProviderImpl(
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
     * Four fixed chips (refine, category, location, price) come before the attributes, so the
     * attribute chips start at index 4; keep this in step with getChipsData.
     */
    override fun getAttributeChipOffset() = 4

    override fun getChipsData(
        params: SearchParams,
        attributes: List<SearchAttribute>?,
        isCarAttribute: (SearchAttribute) -> Boolean,
    ): List<FilterChipSelection> {
        // Insertion order inside apply is the order of the returned list.
        val chips = mutableListOf<FilterChipSelection>().apply {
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
                    type = FilterChip.LOCATION,
                    displayValue = getLocationDisplayValue(params),
                ),
            )
            add(
                FilterChipSelection(
                    type = FilterChip.PRICE,
                    displayValue = getPriceValue(params.fromPriceInCents, params.toPriceInCents),
                ),
            )
            // Attribute chips follow all the fixed chips here, so they are the last entries unless
            // a language chip is added.
            addAll(processAttributes(attributes, params.attributes, params) { isCarAttribute(it) })

            // The language chip appears only when several search languages are supported and
            // searching in all languages is switched off.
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
