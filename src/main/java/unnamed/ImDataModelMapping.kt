/*
 * Merges product info or an instant-match response into an ImDataModel through data-class copy, so
 * the receiver is left as it was. Car details come from the response's own car details, or else
 * from the car data in its price range.
 */
package unnamed

import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.feature.instantmatch.CarDetails
import com.evtetec.android.feature.instantmatch.ImDataModel
import com.evtetec.android.feature.instantmatch.ImResponse

/**
 * Title, description, barcode and attributes are overwritten with the product's values; categoryId
 * keeps its current value only when l2id is null.
 */
internal fun ImDataModel.copyFromProductInfo(productInfo: ProductInfo) = copy(
    title = productInfo.title,
    description = productInfo.description,
    categoryId = productInfo.l2id ?: categoryId,
    barcode = productInfo.barcode,
    attributes = productInfo.attrs,
)

/**
 * Category fields all come from suggestedCategory. With no suggested category, categoryId and
 * mainAttribute become null, and hasManualCategoryPickup and excluded become false.
 * suggestedCategories is replaced only when shouldCachePredictions is true. requestResource is set
 * to a success holding null.
 */
internal fun ImDataModel.copyFromResponse(
    imResponse: ImResponse,
    shouldCachePredictions: Boolean,
): ImDataModel = copy(
    categoryId = imResponse.suggestedCategory?.id,
    hasManualCategoryPickup = imResponse.suggestedCategory?.hasBarcodeSupport == true,
    excluded = imResponse.suggestedCategory?.excluded ?: false,
    suggestedCategories = if (shouldCachePredictions) imResponse.suggestedCategories else suggestedCategories,
    mainAttribute = imResponse.suggestedCategory?.supportedAttributes?.firstOrNull(),
    attributeFooter = imResponse.filterContent,
    carDetails = imResponse.toCarDetails(),
    adsHeader = imResponse.similarAds?.adsHeader,
    similarAds = imResponse.similarAds?.ads,
    priceRange = imResponse.suggestedPriceRange?.priceRange,
    noPriceContent = imResponse.suggestedPriceRange?.noPriceContent,
    requestResource = Resource.success(null),
)

// Falls back to the car data of the suggested price range when no car details are given.
private fun ImResponse.toCarDetails(): CarDetails? = when {
    // Given car details win even when the price range also carries car data.
    carDetails != null -> carDetails
    suggestedPriceRange?.carData != null -> CarDetails(
        name = suggestedPriceRange?.carData?.brandName,
        logoUrl = suggestedPriceRange?.carData?.logoUrl,
    )
    else -> null
}
