package nl.brisabex.android.features.search.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.nativead.model.NativeAdvertisement

/**
 * Search-result item used by [FlexibleSearchResponse].
 */
@StabilityInferred(parameters = 0)
data class SearchResultItem @JvmOverloads constructor(
    val itemType: SearchResultItemType? = null,
    @get:JsonProperty("defaultListing")
    var defaultListing: CapiAd? = null,
    @get:JsonProperty("icasTopBlockListing")
    var icasTopBlockListing: CapiAd? = null,
    @get:JsonProperty("icasSiblingListing")
    var icasSiblingListing: CapiAd? = null,
    @get:JsonProperty("sellerHeaderInformation")
    var sellerHeaderInformation: SellerHeaderInformation? = null,
    @get:JsonProperty("nativeAdvertisement")
    var nativeAdvertisement: NativeAdvertisement? = null,
    @get:JsonProperty("similarItems")
    var similarItems: SimilarItems? = null,
    @get:JsonProperty("shippingPromotion")
    var shippingPromotion: ShippingPromotion? = null,
) {
    // First available listing: default, then sibling, then top block.
    val listing: CapiAd?
        get() = defaultListing ?: icasSiblingListing ?: icasTopBlockListing
}
