/*
 * Shows the items of one L1PageContent in a RecyclerView, picking a layout by the content's type.
 * addData stores the content and redraws everything. getItemViewType turns the content's type
 * string into an enum viewType, and onCreateViewHolder turns that viewType back into one of five
 * holder classes. Each holder binds the item at its position from items and reports clicks to the
 * constructor callback as context, position, type and item. The Compose holder for recent searches
 * routes its click through the composable instead of a view listener.
 */
package nl.brisabex.android.features.feeds.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.search.refine.presentation.ui.composable.ContinueSearch
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentItem
import nl.brisabex.android.datamodel.L1PageContentType
import nl.brisabex.android.databinding.ItemL1PageCarouselBodyTypeBinding as CarouselDefaultItemBinding
import unnamed.CarouselNeedsBasedSearchItemBinding
import unnamed.CarouselUserFavoritesBinding
import unnamed.JacksonJsonUtils
import unnamed.PopularCarsItemBinding
import com.evtetec.android.core.utils.getSafeAdapterPosition
import unnamed.loadPhotoUrl
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class L1PageCarouselAdapter(
    private val onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit,
) : RecyclerView.Adapter<L1PageCarouselAdapter.BaseViewHolder>() {

    /**
     * Null until addData is called; while null, items is empty and the adapter shows nothing.
     */
    private var data: L1PageContent? = null

    /**
     * Takes either an inflated View or a ComposeView; the superclass receives view ?:
     * composeView!!, so at least one of them must be non-null.
     */
    abstract inner class BaseViewHolder(
        view: View?,
        composeView: ComposeView?,
        type: L1PageContentType,
        private val onItemClickListener: ((Context, Int, L1PageContentType, L1PageContentItem) -> Unit)?,
    ) : RecyclerView.ViewHolder(view ?: composeView!!) {

        init {
            // Only view-based holders get a listener here; for the Compose holder view is null, so
            // no listener is set.
            view?.setOnClickListener {
                val safeAdapterPosition = this.getSafeAdapterPosition()
                // A click is dropped when getSafeAdapterPosition returns null.
                if (safeAdapterPosition != null) {
                    // The type passed is the one fixed when the holder was created, not read from
                    // the item.
                    onItemClickListener?.invoke(
                        view.context,
                        safeAdapterPosition,
                        type,
                        items[adapterPosition]
                    )
                }
            }
        }

        abstract fun <T : L1PageContentItem> onBind(data: T)

        /**
         * Loads the logo only when logoUrl has non-blank text. Otherwise it leaves the ImageView
         * untouched and logs an exception carrying the item serialized by JacksonJsonUtils, or an
         * empty string when that returns null.
         */
        fun <T : L1PageContentItem> loadPhoto(view: ImageView, data: T) {
            if (data.logoUrl.isNullOrBlank().not()) {
                view.loadPhotoUrl(data.logoUrl)
            } else {
                MpCrashAnalytics.logException(
                    Exception("L1PageCarouselAdapter - NPE"),
                    JacksonJsonUtils.string(data) ?: ""
                )
            }
        }
    }

    inner class UserFavoritesViewHolder(
        private val binding: CarouselUserFavoritesBinding,
        type: L1PageContentType,
        onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit,
    ) : BaseViewHolder(binding.root, null, type, onItemClickListener) {

        override fun <T : L1PageContentItem> onBind(data: T) {
            loadPhoto(binding.imgLogo, data)
            binding.txtTitle.text = data.displayTitle
            // Subtitle visibility depends only on whether displaySubtitle is non-null and
            // non-blank.
            binding.txtSubTitle.visibility = data.displaySubtitle.isNullOrBlank().not().toVisibility()
            binding.txtSubTitle.text = data.displaySubtitle
            // notAvailable is true only when published is false. For example, published = false
            // gives true, which shows both the overlay and the expired label; published = true or
            // null hides both.
            val notAvailable: Boolean? = if (data.published != null) data.published?.not() else null
            binding.overlay.visibility = if (notAvailable == true) View.VISIBLE else View.GONE
            binding.labelExpired.visibility = if (notAvailable == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same as the favorites binding but without the availability overlay.
     */
    inner class NeedsBasedSearchViewHolder(
        private val binding: CarouselNeedsBasedSearchItemBinding,
        type: L1PageContentType,
        onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit,
    ) : BaseViewHolder(binding.root, null, type, onItemClickListener) {

        override fun <T : L1PageContentItem> onBind(data: T) {
            loadPhoto(binding.imgLogo, data)
            binding.txtTitle.text = data.displayTitle
            binding.txtSubTitle.visibility = data.displaySubtitle.isNullOrBlank().not().toVisibility()
            binding.txtSubTitle.text = data.displaySubtitle
        }
    }

    /**
     * Built on a ComposeView, so the base init attaches no click listener; the click is handled in
     * the composable below.
     */
    inner class L1PageRecentSearchViewHolder(
        val composeView: ComposeView,
        val parentWidthPx: Int,
        val type: L1PageContentType,
        val onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit ) :
        BaseViewHolder(null, composeView, type, onItemClickListener) {
        /**
         * setContent runs again on every bind, replacing the previous composition with one for the
         * new item.
         */
        override fun <T : L1PageContentItem> onBind(data: T) {
            composeView.setContent {
                ContinueSearch(
                    onClick = {
                        val safeAdapterPosition = this@L1PageRecentSearchViewHolder.getSafeAdapterPosition()
                        if (safeAdapterPosition != null) {
                            // Unlike the base listener, this looks up the item with the checked
                            // safe position.
                            onItemClickListener.invoke(
                                composeView.context,
                                safeAdapterPosition,
                                type,
                                items[safeAdapterPosition]
                            )
                        }
                    },
                    lastSearchText = data.displaySubtitle ?: "",
                    parentWidthPx = parentWidthPx,
                )
            }
        }
    }
    /**
     * The reported type is always EV_POPULAR_CAR_MODELS, even for EV_BASED_ON_NEED content that
     * onCreateViewHolder also sends here.
     */
    inner class EvPopularCarModelsViewHolder(
        private val binding: PopularCarsItemBinding,
        private val onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit,
    ) : BaseViewHolder(binding.root, null, L1PageContentType.EV_POPULAR_CAR_MODELS, onItemClickListener) {

        override fun <T : L1PageContentItem> onBind(data: T) {
            loadPhoto(binding.imgLogo, data)
            binding.txtTitle.text = data.displayTitle
            binding.subtitle.text = data.displaySubtitle
        }
    }

    /**
     * Fallback holder for every type not matched by the branches in onCreateViewHolder; it binds
     * only logo and title.
     */
    inner class DefaultCarouselViewHolder(
        private val binding: CarouselDefaultItemBinding,
        private val type: L1PageContentType,
        onItemClickListener: (Context, Int, L1PageContentType, L1PageContentItem) -> Unit,
    ) : BaseViewHolder(binding.root, null, type, onItemClickListener) {

        override fun <T : L1PageContentItem> onBind(data: T) {
            loadPhoto(binding.imgLogo, data)
            binding.txtTitle.text = data.displayTitle
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // first throws NoSuchElementException when no enum entry has this viewType, for example
        // the -1 that getItemViewType returns for an unknown type string.
        val type = L1PageContentType.values().first { it.viewType == viewType }
        // Branch order maps USER_FAVORITES, RECENT_VIEWED and RECOMMENDATIONS to one layout, and
        // EV_POPULAR_CAR_MODELS and EV_BASED_ON_NEED to another.
        return if (viewType == L1PageContentType.NEEDS_BASED_SEARCH.viewType) {
            NeedsBasedSearchViewHolder(
                CarouselNeedsBasedSearchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                type,
                onItemClickListener
            )
        } else if (viewType == L1PageContentType.USER_FAVORITES.viewType || viewType == L1PageContentType.RECENT_VIEWED.viewType ||
            viewType == L1PageContentType.RECOMMENDATIONS.viewType) {
            UserFavoritesViewHolder(
                CarouselUserFavoritesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                type,
                onItemClickListener
            )
        } else if (viewType == L1PageContentType.RECENT_SEARCHES.viewType) {
            // Width is read from parent.measuredWidth at creation time, which is 0 if the parent
            // has not been measured yet.
            L1PageRecentSearchViewHolder(
                ComposeView(parent.context),
                parent.measuredWidth,
                type,
                onItemClickListener,
            )
        } else if (viewType == L1PageContentType.EV_POPULAR_CAR_MODELS.viewType ||
            viewType == L1PageContentType.EV_BASED_ON_NEED.viewType
        ) {
            EvPopularCarModelsViewHolder(
                PopularCarsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClickListener
            )
        } else {
            DefaultCarouselViewHolder(
                CarouselDefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                type,
                onItemClickListener
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: L1PageContent) {
        // Replaces the whole content; the previous items are not merged.
        this.data = data
        // Rebinds every position; the lint warning about the unspecific change notification is
        // suppressed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the same value for every position, because one content object has one type. The
        // match against each enum value is case-insensitive, and the result is -1 when data is
        // null or nothing matches.
        return L1PageContentType.values().firstOrNull { it.value.equals(data?.type, ignoreCase = true) }?.viewType ?: -1
    }

    /**
     * Computed on each access from data, so it always reflects the latest addData call.
     */
    val items: List<L1PageContentItem>
        get() = data?.items ?: emptyList()
}
