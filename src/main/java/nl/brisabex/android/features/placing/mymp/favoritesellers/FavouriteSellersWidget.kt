/*
 * Shows a paged list of favourite sellers as rows with up to four listing images, a logo, name,
 * location, listing count and verified badge. The host calls setup to supply the callbacks. Until
 * then each callback is null, so row actions, next-page requests and bind notifications do
 * nothing. Data enters through show, which sets visibility and passes the list and next-page flag
 * to the paged base class. Each row reads its seller by position from the base class's items,
 * binds it, and sends profile opens and unfollows back through the callbacks.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.evtetec.android.core.ui.view.helper.addMarginedDividerItemDecoration
import com.evtetec.android.core.utils.textOrGone
import com.evtetec.android.core.utils.images.ImageManager
import java.util.LinkedList
import kotlin.jvm.JvmOverloads
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.databinding.ItemFavouriteSellerBinding
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersWidget.ViewState.FavouriteSeller
import nl.brisabex.android.features.placing.mymp.myads4.paging.SimplePagedRecyclerView

class FavouriteSellersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimplePagedRecyclerView<FavouriteSellersWidget.ViewState.FavouriteSeller>(context, attrs, defStyleAttr) {

    internal var onProfileSelect: ((ViewState.FavouriteSeller) -> Unit)? = null
    internal var onRemoveClick: ((ViewState.FavouriteSeller) -> Unit)? = null
    /**
     * Called with the seller id every time a row is bound, so rebinding the same seller calls it
     * again.
     */
    internal var onProfileBoundToView: ((String) -> Unit)? = null
    /**
     * Only setup assigns this field, and loadNextPage is the only place that reads it.
     */
    private var onNextPageRequest: (() -> Unit)? = null

    init {
        addMarginedDividerItemDecoration(context, 1)
    }

    override fun loadNextPage() {
        onNextPageRequest?.invoke()
    }

    fun setup(
        onNextPageRequest: () -> Unit,
        onProfileSelect: (ViewState.FavouriteSeller) -> Unit,
        onRemoveClick: (ViewState.FavouriteSeller) -> Unit,
        onProfileBoundToView: (String) -> Unit
    ) {
        this.onProfileSelect = onProfileSelect
        this.onRemoveClick = onRemoveClick
        this.onNextPageRequest = onNextPageRequest
        this.onProfileBoundToView = onProfileBoundToView
    }

    fun show(viewState: ViewState) {
        // GONE rather than INVISIBLE, so a hidden widget takes no layout space, and the list is
        // still submitted while hidden.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        submitList(viewState.favouriteSellers, viewState.hasNextPage)
    }

    /**
     * Identity is sellerId alone, so a seller whose name or images change counts as the same row
     * with new contents, compared by data-class equality over all fields.
     */
    override fun areItemsTheSame(
        oldItem: ViewState.FavouriteSeller,
        newItem: ViewState.FavouriteSeller
    ): Boolean = oldItem.sellerId == newItem.sellerId

    override fun areContentsTheSame(
        oldItem: ViewState.FavouriteSeller,
        newItem: ViewState.FavouriteSeller
    ): Boolean = oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFavouriteSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : ItemViewHolder(binding.root) {
            override fun bind(position: Int) {
                // Looks up the base class's current items at bind time, so position must index
                // that list.
                val seller = getItems()[position]
                this.bind(seller, onProfileSelect, onRemoveClick)
                // Replaces the listener that bind just set. This one reads the onProfileSelect
                // field when clicked, not the value passed in at bind time.
                itemView.setOnClickListener { onProfileSelect?.invoke(seller) }
                onProfileBoundToView?.invoke(seller.sellerId)
            }
        }
    }

    data class ViewState(
        val visible: Boolean,
        val favouriteSellers: List<FavouriteSeller>,
        val hasNextPage: Boolean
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

    abstract class ItemViewHolder(
        itemView: View
    ) : SimplePagedRecyclerView.ViewHolder(itemView) {
        private val imageManager: ImageManager = MpApplication.getInstance().imageManager
        /**
         * Wraps the view already inflated in onCreateViewHolder rather than inflating a new one.
         */
        private var binding = ItemFavouriteSellerBinding.bind(itemView)
        /**
         * Slot order is fixed, and displayAdImages fills the slots front to back.
         */
        private val adImageViews: List<ImageView> = with(binding) {
            listOf(listingImage1, listingImage2, listingImage3, listingImage4)
        }

        fun bind(
            favouriteSeller: FavouriteSeller,
            onProfileSelect: ((FavouriteSeller) -> Unit)?,
            onRemoveClick: ((FavouriteSeller) -> Unit)?
        ) {
            itemView.setOnClickListener { onProfileSelect?.invoke(favouriteSeller) }
            with(binding) {
                displayAdImages(favouriteSeller)
                // Visibility depends only on whether a logo URL exists, and the next call clears
                // the logo image when the URL is null.
                sellerLogoVisibilityGroup.visibility = if (favouriteSeller.sellerLogoUrl != null) View.VISIBLE else View.GONE
                displayImageOrReset(sellerLogo, favouriteSeller.sellerLogoUrl)
                sellerName.textOrGone(favouriteSeller.name)
                location.textOrGone(favouriteSeller.location)
                numberOfAds.textOrGone(favouriteSeller.numberOfListingsText)
                verifiedSellerBadge.visibility = if (!favouriteSeller.verifiedSeller)
                    View.GONE
                else
                    View.VISIBLE
                moreActions.setOnClickListener {
                    showPopup(it, favouriteSeller, onProfileSelect, onRemoveClick)
                }
            }
        }

        private fun displayAdImages(favouriteSeller: FavouriteSeller) {
            // poll returns null once the queue is empty, so spare slots are reset. For example,
            // two URLs fill slots 1 and 2 and clear slots 3 and 4, while with five URLs the fifth
            // is never shown.
            val imageUrls = LinkedList(favouriteSeller.listingImages.orEmpty())
            adImageViews.forEach {
                displayImageOrReset(it, imageUrls.poll())
            }
        }

        private fun displayImageOrReset(imageView: ImageView, imageUrl: String?) {
            if (imageUrl != null) {
                imageManager.loadBitmapInBackground(imageUrl, imageView, 0)
            } else {
                // Resource id 0 leaves no drawable, which clears an image left from an earlier
                // binding of this holder.
                imageView.setImageResource(0)
            }
        }

        private fun showPopup(
            view: View,
            favouriteSeller: FavouriteSeller,
            onProfileSelect: ((FavouriteSeller) -> Unit)?,
            onRemoveClick: ((FavouriteSeller) -> Unit)?
        ) {
            val popup = PopupMenu(itemView.context, view)
            popup.menuInflater.inflate(R.menu.my_mp_favourite_seller_actions_menu, popup.menu)
            // Returns true for every item, marking the click handled even for ids that neither
            // branch matches.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.openSellerProfile -> onProfileSelect?.invoke(favouriteSeller)
                    R.id.unfollowSeller -> onRemoveClick?.invoke(favouriteSeller)
                }
                true
            }
            popup.show()
        }
    }
}
