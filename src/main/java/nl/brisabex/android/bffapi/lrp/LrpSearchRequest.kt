/*
 * Carries a listing search's parameters as an immutable value for Jackson serialization; paging,
 * sorting and listing flags are required, while every filter is nullable and optional.
 */
package nl.brisabex.android.bffapi.lrp

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * NON_NULL omits null properties from the JSON, so an unset filter is left out rather than sent as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LrpSearchRequest (
    val size: Int,
    val page: Int,
    val showListings: Boolean,
    val showSimilarItems: Boolean,
    val sortBy: String,
    val sortOrder: String?,
    val q: String?,
    val searchOnTitleAndDescription: Boolean?,
    val allowCorrection: Boolean?,
    val categoryId: Int?,
    val sellerId: String?,
    val attributesById: List<AttributeById>?,
    val languages: List<String>?,
    val latitude: Double?,
    val longitude: Double?,
    val postcode: String?,
    val distanceInMeter: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val yearFrom: Int?,
    val yearTo: Int?,
    val mileageFrom: Int?,
    val mileageTo: Int?,
    val startDateFrom: Long?,
    val availableTilesInLastRow: Int?,
    val lrpDisclaimerDismissTime: Long?
)
