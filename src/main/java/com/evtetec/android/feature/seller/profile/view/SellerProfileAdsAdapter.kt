/*
 * Binds a fixed list of ads to gallery-style search result rows on a seller profile. Every row is
 * inflated from the same gallery layout, and binding passes the position, the whole list, the
 * GALLERY visualisation and one shared renderer to the view holder. Row taps come back through
 * onItemClick, which maps the adapter position to an ad and forwards it to the supplied listener,
 * while website taps are ignored.
 */
package com.evtetec.android.feature.seller.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.search.ItemsVisualisation
import unnamed.AdSnippetBase
import unnamed.AdSnippetRenderer
import unnamed.ItemClickListener
import unnamed.R2
import unnamed.SearchResultListingViewHolder

open class SellerProfileAdsAdapter(
    private val items: List<MpAd>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SearchResultListingViewHolder>() {

    /**
     * Created once per adapter and shared by every row it binds.
     */
    private val viewController: AdSnippetBase =
        AdSnippetRenderer(smallImageUrl = null, shouldAdjustHeightToContent = true, loadAdditionalImageUrls = true)

    override fun getItemId(position: Int): Long {
        // Uses the position as the row id, so an id belongs to a slot in the list, not to a
        // particular ad.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchResultListingViewHolder, position: Int) {
        holder.bind(position, items, ItemsVisualisation.GALLERY, viewController)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultListingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R2.Layout2.ad_search_result_gallery_item, parent, false)
        return SearchResultListingViewHolder(itemView, ::onItemClick, ::onItemWebsiteClick)
    }

    private fun onItemClick(adapterPosition: Int, view: View) {
        // NO_POSITION (-1) arrives when the row is no longer bound to a position; indexing items
        // with it would throw.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val adItem = items[adapterPosition]
            itemClickListener.onClicked(adapterPosition, adItem, view)
        }
    }

    private fun onItemWebsiteClick(adapterPosition: Int) {
        // Nothing to do here
    }
}
