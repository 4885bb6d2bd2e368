package com.evtetec.android.feature.instantmatch

import java.io.Serializable
import com.evtetec.android.feature.instantmatch.CarData

/**
 * Suggested price range
 */
data class SuggestedPriceRange(
    var noPriceContent: Content? = null,
    var priceRange: PriceRange? = null,
    var carData: CarData? = null,
) : Serializable
