/*
 * Holds one search request's parameters as an immutable data class: paging, sorting, query text,
 * filters, location, price and mileage bounds.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonInclude
import com.evtetec.android.core.datamodel.search.RangeAttributeBody
import nl.brisabex.android.bffapi.lrp.AttributeById

/**
 * Jackson omits every null property from the serialized JSON, so unset optional filters are left
 * out rather than sent as null; size, page, showListings, showSimilarItems and sortBy are
 * non-nullable and always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LrpSearchRequest(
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
    val rangeAttributes: List<RangeAttributeBody>?,
    val languages: List<String>?,
    val latitude: Double?,
    val longitude: Double?,
    val postcode: String?,
    val distanceInMeter: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val mileageFrom: Int?,
    val mileageTo: Int?,
    val startDateFrom: Long?,
    val availableTilesInLastRow: Int?,
    val lrpDisclaimerDismissTime: Long?,
    val dismissedShippingPromotionId: String?,
)
