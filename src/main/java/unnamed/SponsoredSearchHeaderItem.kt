/*
 * Listing item that holds optional sponsored content for the search header.
 */
package unnamed

data class SponsoredSearchHeaderItem(
    val nativeAdvertisement: SponsoredContent?
) : BaseListingItem(null), StateMarker
