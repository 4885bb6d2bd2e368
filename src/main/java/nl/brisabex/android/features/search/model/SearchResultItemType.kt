/*
 * Lists the kinds of entries a search result list can hold, each with its wire string in value.
 * Through @JsonProperty, Jackson matches JSON strings to these constants. DAC7_BANNER has no
 * annotation, so under Jackson's default enum handling it is matched by its constant name, not by
 * value.
 */
package nl.brisabex.android.features.search.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class SearchResultItemType(val value: String) {
    
    @JsonProperty("defaultListing")
    DEFAULT_LISTING("defaultListing"),
    
    @JsonProperty("icasTopBlockListing")
    ICAS_TOPBLOCK_LISTING("icasTopBlockListing"),
    
    @JsonProperty("icasSiblingListing")
    ICAS_SIBLING_LISTING ("icasSiblingListing"),
    
    @JsonProperty("sellerHeaderInformation")
    SELLER_HEADER_INFORMATION( "sellerHeaderInformation"),
    
    @JsonProperty("srpHeaderNativeAd")
    SRP_HEADER_NATIVE_AD("srpHeaderNativeAd"),

    @JsonProperty("srpListNativeAd")
    SRP_LIST_NATIVE_AD("srpListNativeAd"),
    
    @JsonProperty("displayBanner")
    DISPLAY_BANNER("displayBanner"),

    @JsonProperty("adSense")
    ADSENSE("adSense"),

    @JsonProperty("similarItems")
    SIMILAR_ITEMS("similarItems"),
    
    @JsonProperty("srpSaveSearchFooter")
    FOOTER("srpSaveSearchFooter"),
    
    @JsonProperty("lrpDisclaimer")
    DISCLAIMER("lrpDisclaimer"),

    @JsonProperty("shippingPromotion")
    SHIPPING_PROMOTION("shippingPromotion"),
    
    DAC7_BANNER("dac7banner")
}
