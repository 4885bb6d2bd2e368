/*
 * Builds SearchAttribute objects for search refinement, each pairing a SearchNonAttributeEnum key
 * with a localized title and, in the WithValues variants, a list of selectable values. Fixed
 * option lists come from integer arrays in resources, labelled through PriceFormatter or as
 * kilometres. Brand values come from the repo's last category results, its category cache or the
 * session's attributes. Fuel, model and price type are read from the stored search session. The
 * class keeps no state of its own, so each call reads resources or the repo again.
 */
package unnamed

import android.content.res.Resources
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.feature.search.cars.CarType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import nl.brisabex.android.R

class SearchAttributesProvider(
    private val appResources: Resources,
    private val repo: SearchRefineRepo,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Orders brand values by name through compareValues, which puts a null name before any
     * non-null one. It sorts brand lists from every source.
     */
    class BrandComparator : Comparator<SearchAttributeValue> {
        override fun compare(o1: SearchAttributeValue, o2: SearchAttributeValue): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Maps the sub-categories of the session's main category to values whose id is the category id
     * as text. Returns null if that category isn't cached or has no sub-categories.
     */
    private fun getBrandsFromCategoryCache(sessionId: Int): List<SearchAttributeValue>? =
        repo.getCachedCategory(
            repo.getCurrentSearchParams(sessionId).mainCategoryId
        )?.subCategories?.map { SearchAttributeValue(it.categoryId.toString(), it.name) }

    private fun getBrandsFromSearchAttributes(sessionId: Int): List<SearchAttributeValue>? =
        repo.getAttributeValues(sessionId, SearchNonAttributeEnum.ATTRIBUTE_BRAND)

    /**
     * Keeps each category's result count, narrowed to Int; a missing name becomes an empty string.
     */
    private fun getBrandsFromSearchController(): List<SearchAttributeValue> =
        repo.getLastCategoriesWithTotalResults().map {
            SearchAttributeValue(
                it.id.toString(),
                it.name ?: "",
                it.count.toInt()
            )
        }

    /**
     * Each integer in the lease price array becomes a value whose id is that number as text and
     * whose label is the per-month euro text. It shares its array with
     * getLeasePriceToAttributeWithValues but uses the PRICE_LEASE key.
     */
    private fun getLeasePriceAttributeWithValues(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key,
            name = appResources.getString(R.string.refineLeasePrice),
            values =
                appResources
                    .getIntArray(R.array.array_search_refine_lease_price)
                    .toList()
                    .map {
                        SearchAttributeValue(
                            id = it.toString(),
                            name = priceFormatter.toEuroPricePerMonth(it)
                        )
                    }
        )

    /**
     * A brand attribute with only a title and no values. getBrandAttributeWithValues fills in
     * values on a fresh one built here.
     */
    fun getBrandAttribute(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_BRAND.key,
            name = appResources.getString(R.string.searchBrand)
        )

    /**
     * For profiles (the default), uses the last results' categories when there are any, else the
     * category cache; otherwise uses the session's brand attribute values. Values with null or
     * empty ids are dropped and the rest sorted by name. A null source gives an empty list, e.g.
     * isProfile = false with no brand attribute in the session yields values = [].
     */
    fun getBrandAttributeWithValues(sessionId: Int, isProfile: Boolean = true): SearchAttribute =
        getBrandAttribute().apply {
            values =
                (if (!isProfile) getBrandsFromSearchAttributes(sessionId) else {
                    if (repo.getLastCategoriesWithTotalResults().isNotEmpty()) {
                        getBrandsFromSearchController()
                    } else {
                        getBrandsFromCategoryCache(
                            sessionId
                        )
                    }
                })
                    ?.filter {
                        !it.id.isNullOrEmpty()
                    }
                    ?.sortedWith(BrandComparator())
                    ?: emptyList()
        }

    fun getCarTypeAttributeWithValues() =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE.key,
            name = appResources.getString(R.string.carTypeHeader),
            values = CarType.entries.map {
                SearchAttributeValue(
                    it.uniqueIndex.toString(),
                    appResources.getString(it.displayText)
                )
            }
        )

    fun getConstructionYearAttribute(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key,
            name = appResources.getString(R.string.searchConstructionYearAttributeTitle)
        )

    /**
     * Id and name are both the year as text; numericValue keeps the number.
     */
    fun getConstructionYearFromAttributeWithValues(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key,
            name = appResources.getString(R.string.searchConstructionYearFrom),
            values =
                repo.getConstructionYear().map {
                    SearchAttributeValue(
                        id = it.toString(),
                        name = it.toString(),
                        numericValue = it
                    )
                }
        )

    /**
     * Returns the session's own attribute object, not one built here. The result is null when the
     * session has no attributes or none has this key.
     */
    fun getSearchAttributeByKey(sessionId: Int, key: String?): SearchAttribute? =
        repo.getSearchSession(sessionId).attributes?.firstOrNull { it.key == key }

    /**
     * Fuel, model and price type are not built here; they are looked up in the search session by
     * key.
     */
    fun getFuelAttribute(sessionId: Int) =
        getSearchAttributeByKey(sessionId, SearchNonAttributeEnum.ATTRIBUTE_FUEL.key)

    /**
     * Same lease array and per-month labels as the lease price list, but under the plain PRICE key
     * and the "until" title.
     */
    fun getLeasePriceToAttributeWithValues(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
            name = appResources.getString(R.string.refineLeasePriceUntil),
            values =
                appResources
                    .getIntArray(R.array.array_search_refine_lease_price)
                    .toList()
                    .map {
                        SearchAttributeValue(
                            id = it.toString(),
                            name = priceFormatter.toEuroPricePerMonth(it)
                        )
                    }
        )

    /**
     * A label is the raw number plus " km", with no digit grouping, so 50000 becomes "50000 km".
     */
    fun getMileageWithValuesAttribute(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.key,
            name = appResources.getString(R.string.searchMileage),
            values =
                appResources
                    .getIntArray(R.array.array_refine_mileage)
                    .toList()
                    .map {
                        SearchAttributeValue(
                            id = it.toString(),
                            name = "${it} km"
                        )
                    }
        )

    fun getModelAttribute(sessionId: Int) =
        getSearchAttributeByKey(sessionId, SearchNonAttributeEnum.ATTRIBUTE_MODEL.key)

    fun getPriceAttribute(): SearchAttribute =
        SearchAttribute(key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key, name = appResources.getString(R.string.searchPrice))

    /**
     * Turns the saved upper price in cents into one selected value. The cents are narrowed to Int,
     * divided by 100 with integer division and matched to a price option id: 1500000 cents and
     * 1500099 cents both give "15000". Returns null when there is no upper price or no option id
     * equals the result.
     */
    fun getPriceAttributeWithSelectedValues(searchParams: SearchParams): SearchAttribute? {
        val priceTo = getPriceToAttributeWithValues()
        val toPriceInCents = searchParams.toPriceInCents
        val searchAttributeValue =
            if (toPriceInCents != null && priceTo.values != null) {
                priceTo.values?.firstOrNull { it.id == (toPriceInCents.toInt() / 100).toString() }
            } else null
        return if (searchAttributeValue != null) {
            SearchAttribute(
                key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
                name = appResources.getString(R.string.searchPriceTo),
                values = listOf(searchAttributeValue)
            )
        } else null
    }

    /**
     * Lease mode returns options under the PRICE_LEASE key; otherwise it returns the purchase
     * price options under the PRICE key.
     */
    fun getPriceOrLeasePriceAttributeWithValues(leaseCarsEnabled: Boolean): SearchAttribute =
        if (leaseCarsEnabled) {
            getLeasePriceAttributeWithValues()
        } else {
            getPriceToAttributeWithValues()
        }

    /**
     * Option ids are the array's integers as text, in the same unit that
     * getPriceAttributeWithSelectedValues derives from cents / 100. Labels are euro text without
     * decimals.
     */
    fun getPriceToAttributeWithValues(): SearchAttribute =
        SearchAttribute(
            key = SearchNonAttributeEnum.ATTRIBUTE_PRICE.key,
            name = appResources.getString(R.string.searchPrice),
            values =
                appResources
                    .getIntArray(R.array.array_search_refine_price)
                    .toList()
                    .map {
                        SearchAttributeValue(
                            id = it.toString(),
                            name = priceFormatter.toEuroStringWithoutDecimals(it)
                        )
                    }
        )

    fun getPriceTypeAttribute(sessionId: Int) =
        getSearchAttributeByKey(sessionId, SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key)
}
