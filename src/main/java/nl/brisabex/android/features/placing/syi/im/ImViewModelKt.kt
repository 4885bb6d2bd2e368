/*
 * Merges a successful response into the model and marks the network state as success with no data.
 */
package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.mpapi.Resource

/**
 * Category id, attribute, ads, price range and car details are always overwritten, even with null.
 * Suggested categories are kept unless the flag asks to replace them.
 */
internal fun ImDataModel.copyFromResponse(response: ImResponse, overwriteSuggestedCategories: Boolean): ImDataModel =
        copy(
                categoryId = response.suggestedCategory?.id,
                isCategoryExcluded = response.suggestedCategory?.excluded ?: false,
                suggestedCategories = if (overwriteSuggestedCategories) response.suggestedCategories else suggestedCategories,
                attribute = response.suggestedCategory
                        ?.supportedAttributes?.firstOrNull(),
                tagsContent = response.filterContent,
                networkState = Resource.success(null),
                ads = response.suggestedPriceRange?.ads,
                priceRange = response.suggestedPriceRange?.priceRange,
                carDetails = response.carDetails,
                noPriceContent = response.suggestedPriceRange?.noPriceContent
        )
