/*
 * Jackson-mapped search result that may carry any of three listing variants plus seller header,
 * sponsored, similar-items and shipping-promotion data, with every property defaulting to null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.features.search.model.SearchResultItemType
import nl.brisabex.android.features.search.model.ShippingPromotion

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
    var nativeAdvertisement: SponsoredContent? = null,
    @get:JsonProperty("similarItems")
    var similarItems: SimilarItems? = null,
    @get:JsonProperty("shippingPromotion")
    var shippingPromotion: ShippingPromotion? = null
) {

    // First listing present, in order: default, sibling, top block
    fun getListing(): CapiAd? = defaultListing
        ?: icasSiblingListing ?: icasTopBlockListing
}
