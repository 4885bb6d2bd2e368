/*
 * Binds one search result row: when the recycler item is a Listing that carries an ad, the ad's
 * fields are flattened into an LrpCardItemData and passed, with both click callbacks, to the
 * AdItemCardWidget that forms this row.
 */
package nl.brisabex.android.features.search.adapter.automotive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.search.item.automotive.LrpCardItemData
import com.evtetec.android.feature.search.item.automotive.PlacementDate
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.search.adapter.Listing
import nl.brisabex.android.features.search.adapter.SearchRecyclerItem

/**
 * The widget is the holder's item view itself, so every bind call here redraws the row in place.
 */
internal class AdItemViewHolder(private val view: AdItemCardWidget) : RecyclerView.ViewHolder(view) {

    /**
     * Items that are not a Listing, or have a null listing, skip the widget's bind entirely.
     * Missing text becomes "", missing flags false and a missing distance -1, but pictures and
     * attributes must be non-null or the call throws.
     */
    fun bind(
        position: Int,
        searchRecyclerItem: SearchRecyclerItem,
        onSearchResultItemClick: (Int, View) -> Unit,
        onSearchResultItemWebsiteClick: (MpAd) -> Unit,
    ) {
        (searchRecyclerItem as? Listing)?.listing?.let { listing ->
            view.bind(
                position,
                listing,
                LrpCardItemData(
                    title = listing.title ?: "",
                    price = listing.priceString ?: "",
                    hasCarPassUrl = listing.flags?.hasCarPassUrl ?: false,
                    mileageVerifiedByNap = listing.flags?.mileageVerifiedByNap ?: false,
                    sellerName = listing.sellerInformation?.name ?: "",
                    location = listing.city ?: "",
                    distance = listing.distance ?: -1,
                    images = listing.pictures!!,
                    extraImagesUrl = listing.extraImages?.mapNotNull { it?.urlMedium },
                    website = listing.url ?: "",
                    rankingLabel = listing.rankingLabel,
                    microTip = listing.microTip,
                    highlights = listing.highlightsListings?.mapNotNull { qualityAttribute -> qualityAttribute.label },
                    placementDate = PlacementDate(listing.sourceType, listing.sortDate),
                    attributes = listing.attributes!!,
                ),
                onSearchResultItemClick = onSearchResultItemClick,
                onSearchResultItemWebsiteClick = onSearchResultItemWebsiteClick,
            )
        }
    }
}
