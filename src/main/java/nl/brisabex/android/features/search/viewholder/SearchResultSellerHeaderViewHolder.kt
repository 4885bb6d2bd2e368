/*
 * Fills the seller header at the top of seller results, choosing the layout from the view type the
 * adapter gave this holder. Single-seller types show only seller information. Multi-lister types
 * show the search header with an expandable section that toggles on tap. Grid types also stretch
 * the header across every column. The expanded flag lives in this holder's own
 * SearchHeaderController, and clear resets it to collapsed.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.R
import nl.brisabex.android.features.search.adapter.FlexibleSearchResultsAdapter
import nl.brisabex.android.features.search.adapter.SellerHeaderInformationItem
import nl.brisabex.android.service.SearchHeaderController

class SearchResultSellerHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * There is one controller per holder, so its expanded flag carries over between binds until
     * clear or a multi-lister bind resets it.
     */
    private val viewHandler = SearchHeaderController()
    private val fullSpanner = FullSpanner()

    private fun displayMultiListerSearchHeader(itemsModel: SellerHeaderInformationItem) {
        // Every multi-lister bind starts collapsed, whatever state the recycled holder had.
        viewHandler.setExpanded(false)

        viewHandler.show(itemsModel.searchHeader, itemsModel.sellerInformation, itemView, true)
        // The layout must contain collapseTextViewLayout, because the listener is set on the
        // result without a null check.
        val cta = itemView.findViewById<View>(R.id.collapseTextViewLayout)
        cta.setOnClickListener {
            // The flag is flipped, then the header is redrawn from the model captured at this
            // bind. Each bind replaces the previous listener.
            viewHandler.toggleExpanded()
            viewHandler.show(itemsModel.searchHeader, itemsModel.sellerInformation, itemView, false)
        }
    }

    private fun displayUserSearchHeader(itemsModel: SellerHeaderInformationItem) {
        viewHandler.show(itemsModel.sellerInformation, itemView)
    }

    fun bind(itemsModel: SellerHeaderInformationItem) {
        // For any view type not listed here, the holder is left unchanged.
        when (itemViewType) {
            FlexibleSearchResultsAdapter.VIEW_TYPE_SELLER_HEADER_LIST -> {
                displayUserSearchHeader(itemsModel)
            }

            FlexibleSearchResultsAdapter.VIEW_TYPE_SELLER_HEADER_GRID -> {
                displayUserSearchHeader(itemsModel)
                // In a grid, the header spans every column instead of taking one cell.
                fullSpanner.fullSpan(this, true)
            }

            FlexibleSearchResultsAdapter.VIEW_TYPE_SELLER_HEADER_MULTI_LIST -> {
                displayMultiListerSearchHeader(itemsModel)
            }

            FlexibleSearchResultsAdapter.VIEW_TYPE_SELLER_HEADER_MULTI_GRID -> {
                displayMultiListerSearchHeader(itemsModel)
                fullSpanner.fullSpan(this, true)
            }
        }
    }

    fun clear() {
        viewHandler.setExpanded(false)
    }
}
