/*
 * Carries a mutable, Serializable result whose fields all default to null or an empty list, so a
 * response missing any part still constructs.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable

class ImResponse(
    var picture: MpPicture? = null,
    var suggestedCategory: SuggestedCategory? = null,
    var suggestedCategories: List<CategoryData> = listOf(),
    var carDetails: CarDetails? = null,
    var tags: List<String> = listOf(),
    var filterContent: Content? = null,
    var suggestedPriceRange: SuggestedPriceRange? = null,
    var similarAds: SimilarAds? = null,
) : Serializable
