/*
 * Shows a similar item (RelevantItem) among search results, styled as a list row or gallery cell
 * according to the view type. It writes title, price and location into an AdViewCache and hides
 * the placing date and labels a recycled view might still show. Image loading goes to the
 * SearchResultViewController. For grid controllers, it builds a CapiAd holding only the item's
 * picture so the controller's snippet display can be reused.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItem
import nl.brisabex.android.features.search.adapter.FlexibleSearchResultsAdapter
import nl.brisabex.android.features.search.adapter.SimilarItem
import nl.brisabex.android.uielements.AdViewCache
import nl.brisabex.android.uielements.SearchResultGridViewController
import nl.brisabex.android.uielements.SearchResultViewController

class SearchResultSimilarItemViewHolder(
    itemView: View,
    private var viewController: SearchResultViewController,
    private val onSimilarItemClick: (Int, RelevantItem, View) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The viewController parameter shadows the property of the same name. bind always passes the
     * property.
     */
    private fun displayRelevantItem(
        viewController: SearchResultViewController,
        itemsVisualisation: ItemsVisualisation,
        relevantItem: RelevantItem
    ) {
        val viewCache = AdViewCache(itemView)

        viewCache.title.text = relevantItem.title
        viewCache.askingPrice.text = relevantItem.displayPrice
        viewCache.location.text = relevantItem.locationDescription
        viewCache.placingDate.visibility = View.GONE
        // The tag here is the item's id, while listing rows use the ad's urn.
        itemView.tag = relevantItem.id

        // hidden here so a recycled view doesn't keep showing these labels
        viewCache.microTipLabel?.visibility = View.GONE
        viewCache.warrantyLabel?.visibility = View.GONE

        viewCache.multiListerBlock?.visibility = View.GONE

        // The listener is replaced on each bind and captures this relevantItem, while the position
        // is read at click time.
        itemView.setOnClickListener {
            onSimilarItemClick(adapterPosition, relevantItem, itemView)
        }
        // Only grid controllers show extra snippets. The CapiAd passed in carries just the
        // picture, so the snippets see no other ad data.
        if (viewController is SearchResultGridViewController) {
            val ad: MpAd = CapiAd()
            ad.pictures = listOf(relevantItem.picture)
            viewController.displayExtraSnippets(ad, viewCache, itemView.context)
        }
        // Similar items have no last-seen picture, so null is passed for it.
        viewController.setImage(
            viewCache.imageView,
            listOf(relevantItem.picture),
            null,
            itemsVisualisation,
        )
    }

    fun bind(itemsModel: SimilarItem) {
        // Any other view type leaves the holder unchanged.
        when (itemViewType) {
            FlexibleSearchResultsAdapter.VIEW_TYPE_SIMILAR_ITEM_LIST -> {
                displayRelevantItem(
                    viewController,
                    ItemsVisualisation.LIST,
                    itemsModel.item
                )
            }

            FlexibleSearchResultsAdapter.VIEW_TYPE_SIMILAR_ITEM_GRID -> {
                displayRelevantItem(
                    viewController,
                    ItemsVisualisation.GALLERY,
                    itemsModel.item
                )
            }
        }
    }

}
