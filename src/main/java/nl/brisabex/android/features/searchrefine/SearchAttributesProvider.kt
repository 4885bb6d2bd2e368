/*
 * Builds the SearchAttribute objects shown on the search refine screens from string and int-array
 * resources, euro labels from PriceFormatter, and per-session data read through SearchRefineRepo.
 * Some methods return an attribute with only key, name and type. Others fill its values from a
 * resource array, the CarType enum or the repo. The methods named WithSelectedValues rebuild the
 * full list, then keep only the entries that match what SearchParams holds, and return null when
 * nothing matches. Nothing is cached between calls, so each call reads the repo and resources
 * again.
 */
package nl.brisabex.android.features.searchrefine

import android.content.res.Resources
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.util.PriceFormatter
import nl.brisabex.android.activity.cars.CarType
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.features.searchrefine.domain.repo.SearchRefineRepo
import com.evtetec.android.core.appresources.R as AppResourcesR
import nl.brisabex.android.R as BrisabexR

/**
 * A class to hold persistent functions for searchrefine fragments
 * providing information for searchrefine fragments related to attributes
 */
class SearchAttributesProvider(private val appResources: Resources,
                               private val repo: SearchRefineRepo,
                               private val priceFormatter: PriceFormatter) {

    /**
     * Reads the session's search params only to get the main category id. Returns null when that
     * category is not cached or has no subcategories.
     */
    private fun getBrandsFromCategoryCache(searchSessionId: Int): List<SearchAttributeValue>? {
        val searchParams = repo.getCurrentSearchParams(searchSessionId)

        /*
         * Brands are the subcategories of the cached main category
         */
        return repo.getCachedCategory(searchParams.mainCategoryId)?.subCategories?.map {
            // The subcategory id becomes the value id, so a brand is chosen by its category id.
            SearchAttributeValue(it.categoryId.toString(), it.name)
        }
    }

    private fun getBrandsFromSearchAttributes(searchSessionId: Int): List<SearchAttributeValue>? =
        repo.getAttributeValues(searchSessionId, SearchNonAttributeEnum.ATTRIBUTE_BRAND)

    /**
     * A null name becomes an empty string, and the count is narrowed to Int and stored as the
     * value's result count.
     */
    private fun getBrandsFromSearchController(): List<SearchAttributeValue> =
        repo.getLastCategoriesWithTotalResults().map {
            SearchAttributeValue(it.id.toString(), it.name ?: "", it.count.toInt())
        }

    /**
     * Uses the same int array as getLeasePriceToAttributeWithValues but stores it under the
     * ATTRIBUTE_PRICE_LEASE key. Each id is the raw array number and each label is its per-month
     * euro text.
     */
    private fun getLeasePriceAttributeWithValues(): SearchAttribute {
        val array = appResources.getIntArray(R.array.array_search_refine_lease_price)
        val leasePriceValues = array.map { price ->
            SearchAttributeValue(
                id = price.toString(),
                name = priceFormatter.toEuroPricePerMonth(price)
            )
        }

        return SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key,
            name = appResources.getString(R.string.refineLeasePrice),
            type = AttributeType.SINGLE_SELECT,
            values = leasePriceValues)
    }

    /**
     * Has no values. getBrandAttributeWithValues fills them in.
     */
    fun getBrandAttribute() =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_BRAND.key,
            name = appResources.getString(AppResourcesR.string.searchBrand),
            type = AttributeType.SINGLE_SELECT
        )

    fun getBrandAttributeWithValues(searchSessionId: Int, isL1Category: Boolean = true): SearchAttribute {
        return getBrandAttribute().apply {
            // The source depends on the arguments and the repo. A non-L1 category uses the
            // session's brand attribute values. An L1 category uses the last categories with
            // result counts when that list is not empty, and otherwise the cached subcategories.
            // Values with a null or empty id are dropped and the rest are sorted by name. A null
            // source gives an empty list.
            values = when {
                !isL1Category -> getBrandsFromSearchAttributes(searchSessionId)
                repo.getLastCategoriesWithTotalResults().isNotEmpty() -> getBrandsFromSearchController()
                else -> getBrandsFromCategoryCache(searchSessionId)
            }?.filterNot { it.id.isNullOrEmpty() }
                ?.sortedBy { it.name }
                ?: listOf()
        }
    }

    fun getCarTypeAttributeWithValues(): SearchAttribute {
        // One value per CarType entry, with its uniqueIndex as the id and -1 passed as the third
        // argument.
        val carTypeValues = CarType.values().map { carType ->
            SearchAttributeValue(
                id = carType.uniqueIndex.toString(),
                name = appResources.getString(carType.displayText),
                -1
            )
        }

        return SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE.key,
            name = appResources.getString(AppResourcesR.string.carTypeHeader),
            type = AttributeType.SINGLE_SELECT,
            values = carTypeValues
        )
    }

    /**
     * NUMERIC type with no values, unlike the from-year attribute, which is a SINGLE_SELECT list.
     */
    fun getConstructionYearAttribute() =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key,
            name = appResources.getString(AppResourcesR.string.searchConstructionYearAttributeTitle),
            type = AttributeType.NUMERIC
        )

    /**
     * Builds the full year list and looks for the entry whose id equals fromConstructionYear
     * converted with toInt(). For example, a value that converts to 2015 matches the id "2015".
     * Returns null when no from-year is set or it is not in the repo list. The returned attribute
     * sets no type.
     */
    fun getConstructionYearFromAttributeWithSelectedValues(searchParams: SearchParams): SearchAttribute? {
        val constructionYearAttribute = getConstructionYearFromAttributeWithValues()
        val yearFrom = searchParams.fromConstructionYear
        val searchAttributeValue = yearFrom?.let { year ->
            constructionYearAttribute.values?.find { it.id == year.toInt().toString() }
        }
        return searchAttributeValue?.run {
            SearchAttribute(
                key = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR_FROM.key,
                name = appResources.getString(AppResourcesR.string.searchConstructionYearFrom),
                values = listOf(searchAttributeValue)
            )
        }
    }

    fun getConstructionYearFromAttributeWithValues(): SearchAttribute {
        // Sorted newest first by each year's integer value, so the highest year is at the top of
        // the spinner.
        val constructionYearList = repo.getConstructionYear().sortedByDescending { it.toInt() }

        val constructionYearValues = constructionYearList.map { year ->
            SearchAttributeValue(
                id = year.toString(),
                name = year.toString()
            )
        }

        return SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR_FROM.key,
            name = appResources.getString(AppResourcesR.string.searchConstructionYearFrom),
            type = AttributeType.SINGLE_SELECT,
            values = constructionYearValues
            )
    }

    fun getFuelAttribute(searchSessionId: Int): SearchAttribute? =
        getSearchAttributeByKey(searchSessionId, SearchNonAttributeEnum.ATTRIBUTE_FUEL.key)

    /**
     * Uses the lease array under the ATTRIBUTE_PRICE key with an "until" title, so a selection is
     * stored as a maximum price.
     */
    fun getLeasePriceToAttributeWithValues(): SearchAttribute {
        val priceForRefineSpinnerArray = appResources.getIntArray(R.array.array_search_refine_lease_price)
        val priceForRefineSpinnerValues = priceForRefineSpinnerArray.map { price ->
            SearchAttributeValue(
                id = price.toString(),
                name = priceFormatter.toEuroPricePerMonth(price)
            )
        }

        return SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
            name = appResources.getString(R.string.refineLeasePriceUntil),
            type = AttributeType.SINGLE_SELECT,
            values = priceForRefineSpinnerValues)
    }

    /**
     * The label is the raw number plus " km", so 50000 shows as "50000 km". The type is NUMERIC
     * even though a value list is attached.
     */
    fun getMileageWithValuesAttribute(): SearchAttribute {
        val array = appResources.getIntArray(BrisabexR.array.array_refine_mileage)
        val mileageValues = array.map { mileage ->
            SearchAttributeValue(
                id = mileage.toString(),
                name = "$mileage km"
            )
        }

        return SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.key,
            name = appResources.getString(AppResourcesR.string.searchMileage),
            type = AttributeType.NUMERIC,
            values = mileageValues
        )
    }

    fun getModelAttribute(searchSessionId: Int): SearchAttribute? =
        getSearchAttributeByKey(searchSessionId, SearchNonAttributeEnum.ATTRIBUTE_MODEL.key)

    /**
     * The selected ids are read from searchParams.attributes, keyed by the model attribute's id.
     * Only values whose id is among those ids are kept. The result is null when nothing is stored
     * for that id. The name is the enum constant's name, not a resource string.
     */
    fun getModelAttributeWithSelectedValues(searchSessionId: Int, searchParams: SearchParams): SearchAttribute? {
        val modelAttribute = getModelAttribute(searchSessionId)
        val attributes = searchParams.attributes
        val modelAttributeValues = attributes[modelAttribute?.id]
        val filteredModelAttributes = modelAttributeValues?.let { selectedIds ->
            modelAttribute?.values?.filter { value -> selectedIds.contains(value.id) }
        }

        return filteredModelAttributes?.run {
            SearchAttribute(
                key = SearchNonAttributeEnum.ATTRIBUTE_MODEL.key,
                name = SearchNonAttributeEnum.ATTRIBUTE_MODEL.name,
                values = filteredModelAttributes
            )
        }
    }

    /**
     * Has no values. Use getPriceToAttributeWithValues for the spinner entries.
     */
    fun getPriceAttribute() =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
            name = appResources.getString(AppResourcesR.string.searchPrice),
            type = AttributeType.SINGLE_SELECT
        )

    /**
     * The array ids are whole euros, so the cents value is converted with toInt() and
     * integer-divided by 100. For example, 1500000 cents gives "15000". Any remainder under 100
     * cents is dropped, so 1500050 also matches "15000". Returns null when no maximum price is set
     * or no id matches.
     */
    fun getPriceAttributeWithSelectedValues(searchParams: SearchParams): SearchAttribute? {
        val priceToAttribute = getPriceToAttributeWithValues()
        val toPriceInCents = searchParams.toPriceInCents
        val searchAttributeValue = toPriceInCents?.let { cents ->
            priceToAttribute.values?.find { it.id == (cents.toInt() / 100).toString() }
        }

        return searchAttributeValue?.run {
            SearchAttribute(
                key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
                name = appResources.getString(AppResourcesR.string.searchPriceTo),
                values = listOf(searchAttributeValue)
            )
        }
    }

    /**
     * Lease gives per-month labels under the lease key. Otherwise the purchase price list is
     * returned under the price key.
     */
    fun getPriceOrLeasePriceAttributeWithValues(isLease: Boolean) = (if (isLease) getLeasePriceAttributeWithValues() else getPriceToAttributeWithValues())

    fun getPriceToAttributeWithValues(): SearchAttribute {
        // The labels use euro formatting without decimals, and the ids keep the raw array numbers
        // that getPriceAttributeWithSelectedValues compares against.
        val priceForRefineSpinnerArray = appResources.getIntArray(BrisabexR.array.array_search_refine_price)
        val priceForRefineSpinnerValues = priceForRefineSpinnerArray.map { price ->
            SearchAttributeValue(
                    id = price.toString(),
                    name = priceFormatter.toEuroStringWithoutDecimals(price)
            )
        }

        return SearchAttribute(
                key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
                name = appResources.getString(AppResourcesR.string.searchPrice),
                type = AttributeType.SINGLE_SELECT,
                values = priceForRefineSpinnerValues)
    }

    fun getPriceTypeAttribute(searchSessionId: Int): SearchAttribute? =
        getSearchAttributeByKey(searchSessionId, SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key)

    /**
     * Returns the first session attribute whose key equals the given key. Returns null when the
     * session has no attribute list or nothing matches. A null key matches only attributes whose
     * key is null.
     */
    fun getSearchAttributeByKey(searchSessionId: Int, key: String?):SearchAttribute? {
        val attributes = repo.getSearchSession(searchSessionId).attributes
        return attributes?.find { it.key == key }
    }
}
