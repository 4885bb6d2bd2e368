/*
 * A RecyclerView adapter that shows a fixed list of ads as gallery cards and reports taps to an
 * ItemClickListener. Each created holder gets onItemClick and onItemWebsiteClick as callbacks.
 * onItemClick looks up the ad at the tapped position and forwards it with the view. Every bind
 * uses the gallery visualisation and the same grid view controller.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.search.viewholder.SearchResultListingViewHolder
import nl.brisabex.android.uielements.SearchResultGridViewController
import nl.brisabex.android.uielements.SearchResultViewController

@StabilityInferred(parameters = 0)
open class SellerProfileAdsAdapter(
    private val items: List<MpAd>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SearchResultListingViewHolder>() {

    /**
     * One controller is built per adapter and shared by every bind.
     */
    private val viewController: SearchResultViewController = SearchResultGridViewController(null, true, true)

    fun onItemClick(adapterPosition: Int, view: View) {
        // NO_POSITION (-1) comes from a holder that is tapped while it is detached or being
        // updated. Skipping it keeps items from being indexed with -1.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            itemClickListener.onClicked(adapterPosition, items[adapterPosition], view)
        }
    }

    fun onItemWebsiteClick(position: Int) {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: SearchResultListingViewHolder, position: Int) {
        val visualisation = ItemsVisualisation.GALLERY
        holder.bind(
            position,
            items,
            visualisation,
            viewController
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultListingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ad_search_result_gallery_item, parent, false)
        return SearchResultListingViewHolder(view, ::onItemClick, ::onItemWebsiteClick)
    }
}
