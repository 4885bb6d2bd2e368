/*
 * Base view holder for Adsense rows. Bind empties the container, then asks the advertising
 * controller for a view for the position and adds it. An unmeasured container defers the fetch
 * with post until after layout. Subclasses supply the container.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

abstract class AdsenseBaseViewHolder(
        itemView: View,
        private val flexibleSearchAdvertisingController: LrpAdvertisingController
) : RecyclerView.ViewHolder(itemView) {

    abstract val marketingContainer: ViewGroup

    private fun displayAdsense(position: Int) {
        flexibleSearchAdvertisingController
                .fetchAdsenseView(position, marketingContainer)
                ?.apply {
                    itemView.visibility = View.VISIBLE
                    // A view that already has a parent is not added again, because Android allows
                    // a view only one parent.
                    if (this.parent == null) marketingContainer.addView(this)
                }
    }

    open fun bind(position: Int) {
        marketingContainer.removeAllViews()
        if (marketingContainer.width > 0 && marketingContainer.height > 0) {
            displayAdsense(position)
        } else {
            // Container not measured yet; wait until it has been laid out.
            marketingContainer.post { displayAdsense(position) }
        }
    }
}
