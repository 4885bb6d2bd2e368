/*
 * Builds the display text for search refine filter chips from the current search parameters. The
 * companion factory picks the car-search or general subclass. Each subclass supplies getChipsData
 * and attributeChipOffset and can reuse the helpers here for category, language, location, price
 * and attribute values. The context and language helper are kept only for string lookups, while
 * moduleConfig stays public.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter.chips

import android.content.Context
import android.text.TextUtils

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.HzSearchLanguageHelper
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.data.SearchAttribute

import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.features.searchrefine.presentation.ui.view.CarRefineAttributeView
import nl.brisabex.android.features.searchrefine.presentation.ui.view.PriceRefineAttributeView
import nl.brisabex.android.utils.SearchAttributeCache

abstract class FilterChipDataProvider(
    private val context: Context,
    private val hzSearchLanguageHelper: HzSearchLanguageHelper,
    val moduleConfig: ModuleConfig,
) {
    companion object {
        fun create(
            context: Context,
            hzSearchLanguageHelper: HzSearchLanguageHelper,
            moduleConfig: ModuleConfig,
            isCarSearch: () -> Boolean,
        ): FilterChipDataProvider {
            // isCarSearch is called once, at creation, so the returned provider does not change if
            // the search type changes later.
            return if (isCarSearch()) {
                CarsFilterChipDataProvider(context, hzSearchLanguageHelper, moduleConfig)
            } else {
                FilterChipDataProviderImpl(context, hzSearchLanguageHelper, moduleConfig)
            }
        }
    }

    abstract val attributeChipOffset: Int

    abstract fun getChipsData(
        params: SearchParams,
        availableSearchAttributes: List<SearchAttribute>?,
        isCarAttribute: (SearchAttribute) -> Boolean,
    ): List<ChipData>

    fun getCategoryDisplayValue(searchParams: SearchParams): String? {
        // For category id 91 the browse-all-brands label is added in parentheses after the name.
        // Any other id returns the category name as it is, which may be null.
        return if (searchParams.mostDetailedCategoryId == 91) {
            "${searchParams.mostDetailedCategory} (${context.getString(R.string.browseAllBrandsText)})"
        } else {
            searchParams.mostDetailedCategory
        }
    }

    fun getLanguageValue(params: SearchParams): String {
        return hzSearchLanguageHelper.displayString(context, params.languageSelection)
    }

    fun getLocationDisplayValue(searchParams: SearchParams): String {
        val builder = StringBuilder()
        // A radius of zero or less gives an empty string even when a postcode is set. With radius
        // 10 and postcode 1234AB the result is 10, the km postfix, the from infix, then 1234AB.
        // Without a postcode it stops after the postfix.
        if (searchParams.radius > 0) {
            builder.append(searchParams.radius)
            builder.append(context.getString(R.string.locationDistanceKmPostfix))
            val postcode = searchParams.postcode
            if (!TextUtils.isEmpty(postcode)) {
                builder.append(context.getString(R.string.locationDistanceFromInfix))
                builder.append(postcode)
            }
        }
        return builder.toString()
    }

    fun getPriceValue(
        fromPriceInCents: Int?,
        toPriceInCents: Int?,
    ): String {
        return PriceRefineAttributeView.getDisplayPrice(fromPriceInCents, toPriceInCents).let {
            // Nothing selected shows as an empty value
            if (PriceRefineAttributeView.getNoPriceSelectedText() == it) "" else it
        }
    }

    fun processAttributes(
        availableAttributes: List<SearchAttribute>?,
        selectedAttributes: Map<String, ArrayList<String>>,
        searchParams: SearchParams,
        isCarsSpecificAttribute: (SearchAttribute) -> Boolean,
    ): ArrayList<ChipData> {
        val attributes = ArrayList<ChipData>()
        // A null attribute list returns an empty list. Each available attribute gives exactly one
        // ATTRIBUTE chip, in input order, even when nothing is selected for it. Car-specific
        // attributes read their value from searchParams. The others look up the selected values by
        // attribute id, and that lookup is null when the id is absent.
        availableAttributes?.forEach { attribute ->
            if (isCarsSpecificAttribute(attribute)) {
                attributes.add(ChipData(FilterChip.ATTRIBUTE, CarRefineAttributeView.getDisplayValue(attribute, searchParams)))
            } else {
                attributes.add(
                    ChipData(
                        type = FilterChip.ATTRIBUTE,
                        displayValue = SearchAttributeCache.getAttributeValueDisplayString(
                            attribute,
                            selectedAttributes[attribute.id],
                        ),
                    ),
                )
            }
        }
        return attributes
    }
}
