/*
 * Holds the processing result. It is Serializable so it can be stored or passed as a whole, and
 * every field is mutable and defaulted.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable
import nl.brisabex.android.datamodel.MpPicture

class ImResponse(
        var picture: MpPicture? = null,
        var suggestedCategory: SuggestedCategory? = null,
        var suggestedCategories: List<Int>? = emptyList(),
        var carDetails: CarDetails? = null,
        var tags: List<String> = emptyList(),
        var filterContent: Content? = null,
        var suggestedPriceRange: SuggestedPriceRange? = null): Serializable
