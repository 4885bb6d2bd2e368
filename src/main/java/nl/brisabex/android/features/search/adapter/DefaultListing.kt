/*
 * Ad search row. Its compare flags live in a per-instance ComparableAdImpl and are left out of
 * equals.
 */
package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.CapiAd

data class DefaultListing(
        override val listing: CapiAd
) : SearchRecyclerItem(), Listing, ComparableAd by ComparableAdImpl(listing)
