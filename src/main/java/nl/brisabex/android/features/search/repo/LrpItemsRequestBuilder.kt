/*
 * Builds the request body for the listing results backend from the app's SearchParams.
 * lrpItemsRequest wraps the supported result item types and user segments around a
 * ListingSearchRequest. That request is produced by private extension functions on SearchParams,
 * each of which maps one concern: paging, sorting, filters, language or location. Location is
 * resolved on every call: coordinates in the params come first, then a valid manually entered
 * postcode, then the device location from LocationProvider. The language rule reads ModuleConfig
 * lazily through a Koin-backed object, so Koin must be started before the first request is built.
 */
package nl.brisabex.android.features.search.repo

import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.feature.search.config.ModuleConfig
import nl.brisabex.android.features.search.model.SearchResultItemType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LrpSearchRequest as ListingSearchRequest
import unnamed.LocationProvider
import nl.brisabex.android.bffapi.lrp.LrpItemsRequest
import com.evtetec.android.core.utils.PostcodeUtils as PostcodeValidator
import nl.brisabex.android.bffapi.lrp.AttributeById

/**
 * defaultPageSize fixes the page size of every request built by this instance; SearchParams cannot
 * override it.
 */
class LrpItemsRequestBuilder(
    private val locationProvider: LocationProvider,
    private val defaultPageSize: Int = 30
) {
    /**
     * supportedItems defaults to every SearchResultItemType, and each type is sent by its value.
     */
    fun lrpItemsRequest(
        searchParams: SearchParams,
        supportedItems: Array<SearchResultItemType> = SearchResultItemType.values()
    ) = LrpItemsRequest(
        supportedTypes = supportedItems.map { it.value },
        userSegments = searchParams.userSegments,
        searchRequest = searchParams.toLrpSearchRequest()
    )

    /**
     * Translates our current [SearchParams] to a [ListingSearchRequest] as used by the listing backend.
     */
    private fun SearchParams.toLrpSearchRequest(): ListingSearchRequest {
        // A null or blank term turns off q, searchOnTitleAndDescription and allowCorrection
        // together, so a whitespace-only term is never sent.
        val filterOnTerm = !searchTerm.isNullOrBlank()
        // Location is resolved once, so latitude, longitude and postcode below always come from
        // the same source.
        val searchPostcode = locationParam()

        // SearchParams pages are zero-based, so page 0 becomes 1. A subcategory id wins over the
        // main category id, and ids of 0 or below mean none. Radius is in km and becomes meters,
        // e.g. 5 gives 5000, while 0 sends no distance.
        return ListingSearchRequest(
            // paging
            size = defaultPageSize,
            page = page + 1, // backend start is 1 based
            // flags
            showListings = isShowListings,
            showSimilarItems = isShowRelevantItems,
            // sorting
            sortBy = sortingBy(),
            sortOrder = sortingOrder(),
            // filtering
            q = if (filterOnTerm) searchTerm else null,
            searchOnTitleAndDescription = if (filterOnTerm) isSearchOnTitleAndDescription else null,
            allowCorrection = if (filterOnTerm) allowAutoCorrectSpelling() else null,
            categoryId = if (subCategoryId > 0) subCategoryId else
                if (mainCategoryId > 0) mainCategoryId else null,
            sellerId = if (!userId.isNullOrBlank()) userId else null,
            attributesById = attributesById(),
            rangeAttributes = rangeAttributes,
            languages = languageSelection(),
            // location
            latitude = searchPostcode.latitude,
            longitude = searchPostcode.longitude,
            postcode = searchPostcode.postcode,
            distanceInMeter = if (radius > 0) (radius * 1000) else null,
            // price and mileage ranges
            minPrice = fromPriceInCents,
            maxPrice = toPriceInCents,
            mileageFrom = fromKilometers,
            mileageTo = toKilometers,
            startDateFrom = if (fromStartDate > 0) fromStartDate else null,

            // LRP flags
            availableTilesInLastRow = availableTilesInLastRow,
            lrpDisclaimerDismissTime = lrpDisclaimerDismissTime,
            dismissedShippingPromotionId = dismissedShippingPromotionId
        )
    }

    private fun SearchParams.languageSelection(): List<String>? {
        // The language selection is only sent when the module supports multiple search languages
        return if (Component.moduleConfig.supportsMultipleSearchLanguages) {
            // An empty selection is sent as null, exactly like having no selection.
            languageSelection?.takeIf { it.isNotEmpty() }
        } else null
    }

    /**
     * When all three fields are null, no location filter is sent.
     */
    class LocationParam(
        val latitude: Double?,
        val longitude: Double?,
        val postcode: String?
    )

    /**
     * With coordinates present, the postcode sent is whatever extractPostcode returns for the
     * params' postcode; it is not checked with isValidForSearch.
     */
    private fun SearchParams.locationParam(): LocationParam =
        if (latitude != null && longitude != null) {
            // Position search in params has priority over other types of geolocation search
            LocationParam(
                latitude = latitude,
                longitude = longitude,
                postcode = PostcodeValidator.extractPostcode(postcode)
            )
        } else {
            when {
                // A postcode is used only when isPostcodeSearch is set and isValidForSearch
                // accepts it. Otherwise the device location is tried, even if a postcode was
                // entered.
                isPostcodeSearch && PostcodeValidator.isValidForSearch(postcode) -> {
                    // A manually entered postcode is sent without coordinates
                    LocationParam(postcode = postcode, latitude = null, longitude = null)
                }

                else -> {
                    // Otherwise fall back to the device location, if known
                    locationProvider.getLocation()?.let { location ->
                        LocationParam(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            postcode = null
                        )
                    } ?: LocationParam(postcode = null, latitude = null, longitude = null)
                }
            }
        }

    /**
     * Each id yields one AttributeById per value, e.g. {3: [a, b]} gives (3, a) and (3, b). An
     * empty map gives null, and an id with no values contributes nothing.
     */
    private fun SearchParams.attributesById(): List<AttributeById>? =
        attributes.entries
            .takeIf { it.isNotEmpty() }
            ?.flatMap { (id, values) -> values.map { AttributeById(id, it) } }

    /**
     * RELEVANCY and any unlisted order return null, so a direction is only sent with a directional
     * sort.
     */
    private fun SearchParams.sortingOrder(): String? = when (sortOrder) {
        SearchParams.SortOrder.PRICE_DESCENDING,
        SearchParams.SortOrder.DATE_DESCENDING,
        SearchParams.SortOrder.DISTANCE_DESCENDING,
        SearchParams.SortOrder.MILEAGE_DESCENDING,
        SearchParams.SortOrder.CONSTRUCTION_YEAR_DESCENDING -> "DESCENDING"

        SearchParams.SortOrder.PRICE_ASCENDING,
        SearchParams.SortOrder.DATE_ASCENDING,
        SearchParams.SortOrder.DISTANCE_ASCENDING,
        SearchParams.SortOrder.MILEAGE_ASCENDING,
        SearchParams.SortOrder.CONSTRUCTION_YEAR_ASCENDING -> "ASCENDING"

        else -> null
    }

    /**
     * Both directions of an order map to one field name, and DISTANCE maps to LOCATION. Unlisted
     * orders become DEFAULT rather than null.
     */
    private fun SearchParams.sortingBy(): String = when (sortOrder) {
        SearchParams.SortOrder.PRICE_DESCENDING,
        SearchParams.SortOrder.PRICE_ASCENDING -> "PRICE"

        SearchParams.SortOrder.DATE_DESCENDING,
        SearchParams.SortOrder.DATE_ASCENDING -> "DATE"

        SearchParams.SortOrder.DISTANCE_DESCENDING,
        SearchParams.SortOrder.DISTANCE_ASCENDING -> "LOCATION"

        SearchParams.SortOrder.MILEAGE_DESCENDING,
        SearchParams.SortOrder.MILEAGE_ASCENDING -> "MILEAGE"

        SearchParams.SortOrder.CONSTRUCTION_YEAR_DESCENDING,
        SearchParams.SortOrder.CONSTRUCTION_YEAR_ASCENDING -> "CONSTRUCTION_YEAR"

        SearchParams.SortOrder.RELEVANCY -> "RELEVANCY"

        else -> "DEFAULT"
    }

    /**
     * The Koin lookup happens on the first access to moduleConfig, not when the object is created.
     */
    object Component : KoinComponent {
        val moduleConfig: ModuleConfig by inject()
    }
}
