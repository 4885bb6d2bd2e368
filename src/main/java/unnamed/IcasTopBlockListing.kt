package unnamed

import com.evtetec.android.core.datamodel.CapiAd

/**
 * Top block listing; compare state is delegated to [CompareSelectionState].
 */
data class IcasTopBlockListing(override val listing: CapiAd) : BaseListingItem(null), ListingProvider,
    CompareOptions by CompareSelectionState(listing)
