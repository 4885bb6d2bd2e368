/*
 * Shows a paged vertical list of favourite sellers, each row with up to four listing images, a
 * logo, name, location, listing count and a verified badge. A host calls setup to register
 * callbacks, then calls show with each new view state. show toggles visibility and hands the list
 * and next-page flag to the paging base. Rows created in onCreateViewHolder read items and
 * callbacks back from this widget. Callbacks stay null until setup runs, so clicks and page
 * requests before then do nothing.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.utils.textOrGone
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.mympvertical.R
import unnamed.ItemFavouriteSellerBinding
import com.evtetec.android.feature.mympvertical.myads4.SimplePagedRecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.LinkedList

class FavouriteSellersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SimplePagedRecyclerView<FavouriteSellersWidget.ViewState.FavouriteSeller>(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * One snapshot of the widget: whether it is shown, the rows to display, and whether more pages
     * can be requested.
     */
    data class ViewState(
        val visible: Boolean,
        val favouriteSellers: List<FavouriteSeller>,
        val hasNextPage: Boolean,
    ) {
        data class FavouriteSeller(
            val sellerId: String,
            val listingImages: List<String>? = null,
            val name: String? = null,
            val sellerLogoUrl: String? = null,
            val numberOfListingsText: String?,
            val location: String? = null,
            val hasSellerProfile: Boolean? = null,
            val verifiedSeller: Boolean,
        )
    }

    /**
     * Adds a margined divider between rows in the vertical layout.
     */
    init {
        addMarginedDividerItemDecoration(context, LinearLayoutManager.VERTICAL)
    }

    internal var onProfileSelect: ((ViewState.FavouriteSeller) -> Unit)? = null
    internal var onRemoveClick: ((ViewState.FavouriteSeller) -> Unit)? = null
    private var onNextPageRequest: (() -> Unit)? = null
    internal var onProfileBoundToView: ((String) -> Unit)? = null

    /**
     * Uses full data-class equality, so a change in any field makes that row rebind.
     */
    override fun areContentsTheSame(
        oldItem: ViewState.FavouriteSeller,
        newItem: ViewState.FavouriteSeller,
    ): Boolean = oldItem == newItem

    /**
     * Identity is the seller id alone, so two entries with the same id count as one item across
     * updates.
     */
    override fun areItemsTheSame(
        oldItem: ViewState.FavouriteSeller,
        newItem: ViewState.FavouriteSeller,
    ): Boolean = oldItem.sellerId == newItem.sellerId

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val binding = ItemFavouriteSellerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return FavouriteSellerViewHolder(
            this,
            binding.root,
        )
    }

    /**
     * The paging base calls this when more items are wanted; it does nothing until setup supplies
     * the callback.
     */
    override fun loadNextPage() {
        onNextPageRequest?.invoke()
    }

    /**
     * Each call overwrites all four callbacks. Rows bound later read the current values from this
     * widget.
     */
    fun setup(
        onNextPageRequest: () -> Unit,
        onProfileSelect: (ViewState.FavouriteSeller) -> Unit,
        onRemoveClick: (ViewState.FavouriteSeller) -> Unit,
        onProfileBoundToView: (String) -> Unit,
    ) {
        this.onProfileSelect = onProfileSelect
        this.onRemoveClick = onRemoveClick
        this.onNextPageRequest = onNextPageRequest
        this.onProfileBoundToView = onProfileBoundToView
    }

    /**
     * Example: with visible=false the widget is set to GONE but the list is still submitted, so
     * the data is current once it is shown again.
     */
    fun show(viewState: ViewState) {
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        submitList(
            viewState.favouriteSellers,
            viewState.hasNextPage,
        )
    }

    /**
     * Holds the row binding and the shared bind logic. Subclasses decide where the item and
     * callbacks come from.
     */
    abstract class ItemViewHolder(
        itemView: View,
    ) : SimplePagedRecyclerView.PagedViewHolder(itemView),
        KoinComponent {
        private var binding = ItemFavouriteSellerBinding.bind(itemView)

        /**
         * This order fixes which slot shows the first, second, third and fourth listing image.
         */
        private val adImageViews = listOf(
            binding.listingImage1,
            binding.listingImage2,
            binding.listingImage3,
            binding.listingImage4,
        )

        private fun displayAdImages(favouriteSeller: ViewState.FavouriteSeller) {
            // Copies the image URLs into a queue, with null treated as an empty list.
            val linkedList = LinkedList(favouriteSeller.listingImages ?: emptyList())
            for (v in adImageViews) {
                // poll returns null once the queue is empty. With two images the last two slots
                // are cleared, and images beyond four are ignored.
                val poll = linkedList.poll()
                displayImageOrReset(v, poll)
            }
        }

        private fun displayImageOrReset(view: ImageView, poll: String?) {
            if (poll != null) {
                getImageManager().loadBitmapInBackground(poll, view, 0)
            } else {
                // Resource 0 clears the drawable, so a recycled row doesn't keep the previous
                // seller's image.
                view.setImageResource(0)
            }
        }

        /**
         * Resolved from Koin on each call rather than stored.
         */
        private fun getImageManager(): ImageManager = get()

        private fun showPopup(
            view: View,
            favouriteSeller: ViewState.FavouriteSeller,
            onProfileSelect: ((ViewState.FavouriteSeller) -> Unit)?,
            onRemoveClick: ((ViewState.FavouriteSeller) -> Unit)?,
        ) {
            val context = itemView.context
            val popup = PopupMenu(context, view)
            popup.menuInflater.inflate(R.menu.my_mp_favourite_seller_actions_menu, popup.menu)

            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.openSellerProfile -> {
                        onProfileSelect?.invoke(favouriteSeller)
                    }

                    R.id.unfollowSeller -> {
                        onRemoveClick?.invoke(favouriteSeller)
                    }
                }
                // Returning true marks every menu click as handled, including ids not matched
                // above.
                true
            }

            popup.show()
        }

        fun bind(
            favouriteSeller: ViewState.FavouriteSeller,
            onProfileSelect: ((ViewState.FavouriteSeller) -> Unit)?,
            onRemoveClick: ((ViewState.FavouriteSeller) -> Unit)?,
        ) {
            itemView.setOnClickListener {
                onProfileSelect?.invoke(favouriteSeller)
            }
            displayAdImages(favouriteSeller)
            // The logo group and the logo image share the same null check, so a missing URL both
            // hides the group and resets the image.
            binding.sellerLogoVisibilityGroup.visibility = if (favouriteSeller.sellerLogoUrl != null) View.VISIBLE else View.GONE
            displayImageOrReset(binding.sellerLogo, favouriteSeller.sellerLogoUrl)
            binding.sellerName.textOrGone(favouriteSeller.name)
            binding.location.textOrGone(favouriteSeller.location)
            binding.numberOfAds.textOrGone(favouriteSeller.numberOfListingsText)
            binding.verifiedSellerBadge.visibility = if (favouriteSeller.verifiedSeller) View.VISIBLE else View.GONE
            // The popup captures this row's seller at bind time; rebinding replaces the listener
            // with the new seller.
            binding.moreActions.setOnClickListener {
                showPopup(it, favouriteSeller, onProfileSelect, onRemoveClick)
            }
        }
    }
}
