/*
 * Turns refine-screen selections into search state for a numbered search session. A new search
 * turns the basic data model into fresh SearchParams, resolving categories from the repo's cache,
 * and hands them to the repo. Single-attribute selections are sent by key to the repo's range,
 * category or generic attribute setter. Range edits skip the repo: they are normalized and written
 * straight into the session's own searchParams, then tracked in analytics. The sessionIndex passed
 * to each call chooses which session's params, attributes and counts are read or changed.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.datamodel.search.RangeAttributeBody
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.feature.search.cars.CarType
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel.SearchRefineBasicDataModel
import unnamed.PriceFormatter
import unnamed.Resource
import unnamed.SearchAttributesProvider
import unnamed.SearchRefineRepo
import nl.brisabex.android.activity.search.SearchSession as SearchResult

/**
 * This class is responsible for injecting the dependencies & combining logic from SearchRefine repo, SearchAttributesProvider & analytics
 */
@Suppress("UNCHECKED_CAST")
class SearchRefineUseCase(
    private val repo: SearchRefineRepo,
    private val searchRefineAnalytics: SearchRefineAnalytics,
    private val priceFormatter: PriceFormatter,
    private val searchAttributesProvider: SearchAttributesProvider,
) {
    suspend fun startNewSearch(
        basicDataModel: SearchRefineBasicDataModel
    ): Resource<SearchResult>? {
        // The conversion happens before the repo call and resolves main and sub categories from
        // the repo's category cache.
        return repo.startNewSearch(basicDataModel.toSearchParams())
    }

    // search results
    fun getCurrentSearchParams(sessionIndex: Int) = repo.getCurrentSearchParams(sessionIndex)
    fun getSearchSession(sessionIndex: Int) = repo.getSearchSession(sessionIndex)
    suspend fun setCategorySelected(sessionIndex: Int, l3CategoryId: Int?, source: SearchRefineSource) = repo.setCategorySelected(
        sessionIndex, l3CategoryId, source
    )
    suspend fun setAttributeSelected(sessionIndex: Int, attributeKey: String, attributeValues: List<SearchAttributeValue>?, source: SearchRefineSource)
        : Resource<SearchResult>? {
        // Keys that match no SearchNonAttributeEnum entry give null here, and null falls through
        // to the generic branch below.
        val nonAttribute = SearchNonAttributeEnum.values().firstOrNull { it.key == attributeKey }
        when (nonAttribute) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE -> {
                // A missing, zero or negative first value gives 0. That leaves minPriceInCents
                // null and clears the upper price bound. toInt() throws NumberFormatException for
                // a non-numeric id.
                val minPrice = attributeValues?.firstOrNull()?.id?.toInt() ?: 0
                val minPriceInCents = if (minPrice > 0) priceFormatter.eurosToCents(minPrice) else null
                // The selected value is passed as the upper bound. Selecting 250 euros therefore
                // caps results at eurosToCents(250) and sets no lower bound.
                return repo.setRangeAttributeSelected(
                    sessionIndex,
                    attr = nonAttribute,
                    higher = minPriceInCents,
                    source = source,
                )
            }
            SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR -> {
                // year from is first selected in attrValues,
                val yearFrom = attributeValues?.firstOrNull()?.id?.toInt()
                // Only the lower bound is passed. A missing first value passes null, and a
                // non-numeric id throws NumberFormatException from toInt().
                return repo.setRangeAttributeSelected(
                    sessionIndex,
                    attr = nonAttribute,
                    lower = yearFrom,
                    source = source,
                )
            }
            SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE -> {
                val selectedTypeId = attributeValues?.firstOrNull()?.id?.toInt()
                // The selected id is matched against each CarType's uniqueIndex, so id "3" picks
                // the entry whose uniqueIndex is 3. A null id matches nothing, and the category is
                // then set to null.
                val carType: CarType? = CarType.entries.find { carType ->
                    selectedTypeId != null && carType.uniqueIndex == selectedTypeId
                }
                return repo.setCategorySelected(
                    sessionIndex,
                    categoryId = carType?.getMostDetailedCategoryId(),
                    source = source,
                )
            }
            else -> {
                // GENERIC case: NOT SearchNonAttributeEnum
                return searchAttributesProvider.getSearchAttributeByKey(sessionIndex, attributeKey)?.let {
                    // If the provider has no attribute for this key, the method returns null
                    // without calling the repo. A null value list is sent as an empty list.
                    repo.setAttributeSelected(
                        sessionIndex,
                        attribute = it,
                        selectedValues = attributeValues ?: emptyList(),
                        source = source,
                    )
                }
            }
        }
    }

    /**
     * Works synchronously on the session object and returns that same object after changing its
     * searchParams in place.
     */
    fun setRangeAttributeSelected(
        sessionIndex: Int,
        attributeKey: String,
        attributeType: String,
        rangeStart: Int?,
        rangeEnd: Int?,
        searchRefineSource: SearchRefineSource,
    ): SearchResult {
        var minValue = rangeStart
        var maxValue = rangeEnd
        // min is bigger then max, let's swap them
        if (rangeStart != null && rangeStart >= 0 && rangeEnd != null && rangeEnd >= 0) {
            if (rangeStart > rangeEnd) {
                minValue = rangeEnd
                maxValue = rangeStart
            } else {
                minValue = rangeStart
                maxValue = rangeEnd
            }
        }
        // negative values are treated as not set
        minValue = if (minValue != null && minValue < 0) null else minValue
        maxValue = if (maxValue != null && maxValue < 0) null else maxValue

        val searchResult = getSearchSession(sessionIndex)
        // Branches are checked in order, so the well-known price, year and mileage keys win over
        // attributeType. A key that matches nothing and whose type is not a range type leaves the
        // params unchanged.
        when {
            attributeKey == SearchNonAttributeEnum.ATTRIBUTE_PRICE.key ||
                attributeKey == SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key -> {
                searchResult.searchParams.setPriceRangeInCents(minValue, maxValue)
            }
            attributeKey == SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key -> {
                searchResult.searchParams.setRangeAttribute(RangeAttributeBody(attributeKey, minValue, maxValue))
            }
            attributeKey == SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.key -> {
                searchResult.searchParams.setKilometerRange(minValue, maxValue)
            }
            attributeType == AttributeType.RANGE.type ||
                attributeType == AttributeType.MIN_SINGLE_SELECT.type ||
                attributeType == AttributeType.MAX_SINGLE_SELECT.type -> {
                val searchParams = searchResult.searchParams
                val rangeAttributes = searchParams.rangeAttributes
                // The old entry for this key is removed first, so the key has at most one range
                // entry. If both bounds are null, the attribute is only cleared.
                rangeAttributes.removeIf { it.attributeKey == attributeKey }
                if (minValue != null || maxValue != null) {
                    searchParams.setRangeAttribute(RangeAttributeBody(attributeKey, minValue, maxValue)) // TODO: Check if >=0 & <=0 valid for attributes like price or mileage (range is not none/none):
                }
            }
        }
        // Runs on every call, including calls where no branch changed the params.
        searchRefineAnalytics.trackAttributeApplied(searchResult, attributeKey, searchRefineSource)
        return searchResult
    }

    // search attributes
    fun getAttributeByKey(sessionIndex: Int, attributeKey: String): SearchAttribute? =
        searchAttributesProvider.getSearchAttributeByKey(sessionIndex, attributeKey)

    fun getBrandAttributeWithValues(sessionIndex: Int, sharedElement: Boolean = true) =
        searchAttributesProvider.getBrandAttributeWithValues(sessionIndex, sharedElement)
    fun getModelAttribute(sessionIndex: Int) =
        searchAttributesProvider.getModelAttribute(sessionIndex)
    fun getFuelAttribute(sessionIndex: Int) =
        searchAttributesProvider.getFuelAttribute(sessionIndex)

    fun getPriceAttribute() = searchAttributesProvider.getPriceAttribute()
    fun getPriceTypeAttribute(sessionIndex: Int) =
        searchAttributesProvider.getPriceTypeAttribute(sessionIndex)
    fun getPriceOrLeasePriceAttributeWithValues(hasPrivateLease: Boolean) =
        searchAttributesProvider.getPriceOrLeasePriceAttributeWithValues(hasPrivateLease)

    fun getPriceToAttributeWithValues() =
        searchAttributesProvider.getPriceToAttributeWithValues()
    fun getLeasePriceToAttributeWithValues() =
        searchAttributesProvider.getLeasePriceToAttributeWithValues()

    fun getConstructionYearAttribute() =
        searchAttributesProvider.getConstructionYearAttribute()
    fun getConstructionYearFromAttributeWithValues() =
        searchAttributesProvider.getConstructionYearFromAttributeWithValues()
    fun getCarTypeAttributeWithValues() =
        searchAttributesProvider.getCarTypeAttributeWithValues()
    fun getMileageWithValuesAttribute() =
        searchAttributesProvider.getMileageWithValuesAttribute()

    // Cars: static cached attributes
    fun getPopularBrands(brands: SearchAttribute, limit: Int? = null): List<SearchAttributeValue> {
        // Results follow the order of the repo's popular brand names. Names are matched
        // case-insensitively against the brand values, and names with no match or with a null or
        // empty id are dropped. A null limit means no cap.
        return repo.getPopularBrands()
            .mapNotNull { name -> brands.values.find { it.name?.equals(name, ignoreCase = true) == true }?.takeIf { !it.id.isNullOrEmpty() } }
            .take(limit ?: Int.MAX_VALUE)
    }

    fun getRecentSearchBrands(mpCategory: MpCategory?, brandAttr: SearchAttribute, limit: Int? = null, allL2CategoriesId: List<Int>): List<SearchAttributeValue> {
        // Only L1 categories give recent brands; a null or non-L1 category returns an empty list.
        return if ( mpCategory?.isL1() == true) {
            val recentBrandSearches = repo.getRecentSearchBrands(mpCategory.categoryId)
            // Entries whose subCategoryId is in allL2CategoriesId are dropped. The rest are
            // matched by mostDetailedCategory to brand names, ignoring case, and distinctBy keeps
            // the first value for each name.
            val filteredBrandSearches = recentBrandSearches
                .filter { it.subCategoryId !in allL2CategoriesId }
                .mapNotNull { recentBrandSearch ->
                    brandAttr.values
                        .find { it.name?.equals(recentBrandSearch.mostDetailedCategory, ignoreCase = true) == true }
                        ?.takeIf { !it.id.isNullOrEmpty() }
                }
                .distinctBy { it.name }
            filteredBrandSearches.take(limit ?: filteredBrandSearches.size)
        } else emptyList()
    }

    fun getNumOfSelectedFilters(sessionIndex: Int) = repo.getNumOfSelectedFilters(sessionIndex)

    /**
     * Starts from empty params and fills them from the tab's categories, the model's range
     * attributes and each entry of attributes.
     */
    private fun SearchRefineBasicDataModel.toSearchParams(): SearchParams {
        val searchParams = SearchParams()
        val mainCategory: MpCategory? = repo.getCachedCategory(tabSelected.l1CategoryId)
        val subCategory: MpCategory? = getSubCategorySelected(tabSelected.l1CategoryId, tabSelected.l2CategoryId)
        mainCategory?.run {
            searchParams.setMainCategoryId(categoryId)
            searchParams.setMainCategoryName(name)
        }
        subCategory?.run {
            searchParams.setSubCategoryId(categoryId)
            searchParams.setSubCategoryName(name)
        }
        searchParams.setCarsL1Search(isCarsL1Search)
        searchParams.setRangeAttributes(ArrayList(rangeAttributes))
        // regular search
        attributes.values.mapNotNull { attribute: SearchAttribute ->
            val rangeAttrValueId = attribute.values?.firstOrNull()?.id?.toInt()
            // The first value's id, read as an Int, means different things per branch: a category
            // id for brands, euros for price, and the lower year for construction year.
            when (SearchNonAttributeEnum.values().firstOrNull { it.key == attribute.key }) {
                // brands filter use category_id
                // brand is the sub category, in this case, brandId is the rangeAttrValueId
                SearchNonAttributeEnum.ATTRIBUTE_BRAND -> {
                    // A sub category that is itself L1 means no L2 was chosen, because
                    // getSubCategorySelected returns the main category for -1. In that case the
                    // brand id is looked up as a cached category. Otherwise the brand value ids
                    // are added under the brand attribute id taken from the session.
                    if (subCategory?.isL1() == true) {
                        repo.getCachedCategory(rangeAttrValueId)?.run {
                            searchParams.setCategory(this)
                        }
                    } else {
                        val brandAttr = searchSession?.attributes?.firstOrNull { it.key == SearchNonAttributeEnum.ATTRIBUTE_BRAND.key }
                        val enumLists: List<String>? = attribute.values?.mapNotNull { it.id }?.toMutableList()
                        brandAttr?.id?.let { attribute ->
                            searchParams.addAttribute(attribute, (enumLists as? ArrayList<String>) ?: ArrayList())
                        }
                    }
                }
                SearchNonAttributeEnum.ATTRIBUTE_PRICE -> {
                    // Only the upper price bound is set, converted from euros to cents. No lower
                    // bound is set.
                    searchParams.setPriceRangeInCents(null, priceFormatter.eurosToCents(rangeAttrValueId))
                }
                SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR -> {
                    val searchNonAttributeEnum = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR
                    // The construction year gets only a lower bound; the upper end stays null.
                    searchParams.setRangeAttribute(RangeAttributeBody(searchNonAttributeEnum.key, rangeAttrValueId, null))
                }

                else -> {
                    // Generic attributes send every value id under the attribute's id, and null
                    // ids are skipped.
                    searchParams.addAttribute(attribute.id, attribute.values.mapNotNull { it.id }.toMutableList() as ArrayList<String>)
                }
            }
        }
        return searchParams
    }

    /**
     * An l2CategoryId of -1 means no L2 was chosen, and the L1 category is returned. For example,
     * (5, -1) returns cached category 5, while (5, 12) returns cached category 12. Either result
     * is null if it is not in the cache.
     */
    fun getSubCategorySelected(
        l1CategoryId: Int,
        l2CategoryId: Int,
    ): MpCategory? {
        val mainCategory: MpCategory? = repo.getCachedCategory(l1CategoryId)
        // main category is L1, sub category is L2
        val subCategory: MpCategory? = if (l2CategoryId == -1) mainCategory else repo.getCachedCategory(l2CategoryId)
        return subCategory
    }
}
