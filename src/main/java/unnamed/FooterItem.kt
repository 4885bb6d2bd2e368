/*
 * Footer state for a listing page: search kind flags plus listing count.
 */
package unnamed

data class FooterItem(
    val isSavedSearch: Boolean,
    val listingCount: Int,
    val isCarSearch: Boolean,
) : BaseListingItem(), StateMarker
