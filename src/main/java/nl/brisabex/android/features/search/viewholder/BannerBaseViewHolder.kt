/*
 * Base view holder for banner ad rows, built like the Adsense base. Bind empties the container and
 * fetches a banner for the position from the advertising controller, passing the item's context.
 * An unmeasured container defers the fetch with post until after layout. The item view is made
 * visible only when a banner is returned.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.features.search.controller.LrpAdvertisingController

abstract class BannerBaseViewHolder(
        itemView: View,
        private val flexibleSearchAdvertisingController: LrpAdvertisingController
) : RecyclerView.ViewHolder(itemView) {

    abstract val marketingContainer: ViewGroup

    private fun setupDebugMenu(view: View): Boolean {
        flexibleSearchAdvertisingController.setupAdsSdkDebugMenu(itemView.context)
        return true
    }

    private fun displayBanner(position: Int) {
        flexibleSearchAdvertisingController
                .fetchBannerView(itemView.context, position, marketingContainer)
                ?.apply {
                    itemView.visibility = View.VISIBLE
                    // The banner is added only when it has no parent, because Android allows a
                    // view only one parent.
                    if (this.parent == null) {
                        marketingContainer.addView(this)
                    }
                }
    }

    open fun bind(position: Int) {
        marketingContainer.removeAllViews()
        if (marketingContainer.width > 0 && marketingContainer.height > 0) {
            displayBanner(position)
        } else {
            // Container not measured yet; wait until it has been laid out.
            marketingContainer.post { displayBanner(position) }
        }
    }
}
