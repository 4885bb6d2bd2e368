/*
 * Recommended item with an id and an optional native-ad search request; title and logo go to
 * RecommendedItem, and its last two arguments get empty strings.
 */
package nl.brisabex.android.features.feeds.category.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.RecommendedItem
import nl.brisabex.android.nativead.model.NativeAdSearchRequest

@StabilityInferred(parameters = 0)
class Brand(
    val id: String? = "",
    displayTitle: String? = "",
    logoUrl: String? = "",
    val searchRequest: NativeAdSearchRequest? = null
) :
    RecommendedItem(displayTitle, logoUrl,"","")
