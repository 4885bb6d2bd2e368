/*
 * Turns a search session into the rows of a RecyclerView and renders each row. It maps every
 * SearchResultItem to a BaseListingItem, picks a view type and view holder for each row, and binds
 * that holder by its adapter position. Listings are kept twice: as rows in items and as MpAd
 * entries in listings. Two hash maps translate between a row index and a listing index, and
 * updatePositionMaps rebuilds them after items is replaced. Ad rows ask lrpAdvertisingController
 * whether to show or collapse, and every bind asks it to prefetch the next ad position. Clicks
 * travel from holder callbacks back through the adapter into searchResultListEventHandler, and
 * setVisualisation does not notify, so new layouts appear only when rows are rebound.
 */
package nl.brisabex.android.features.search.adapter

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItem
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.ItemsVisualisation.GALLERY
import nl.brisabex.android.activity.search.ItemsVisualisation.LIST
import nl.brisabex.android.activity.search.ItemsVisualisation.MAP
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import kotlin.math.max
import nl.brisabex.android.features.search.adapter.automotive.AdItemCardWidget
import nl.brisabex.android.features.search.controller.LrpAdvertisingController
import nl.brisabex.android.features.search.model.SearchResultItemType
import nl.brisabex.android.features.search.model.SearchResultItemType.ADSENSE
import nl.brisabex.android.features.search.model.SearchResultItemType.DAC7_BANNER
import nl.brisabex.android.features.search.model.SearchResultItemType.DEFAULT_LISTING
import nl.brisabex.android.features.search.model.SearchResultItemType.DISCLAIMER
import nl.brisabex.android.features.search.model.SearchResultItemType.DISPLAY_BANNER
import nl.brisabex.android.features.search.model.SearchResultItemType.FOOTER
import nl.brisabex.android.features.search.model.SearchResultItemType.ICAS_SIBLING_LISTING
import nl.brisabex.android.features.search.model.SearchResultItemType.ICAS_TOPBLOCK_LISTING
import nl.brisabex.android.features.search.model.SearchResultItemType.SELLER_HEADER_INFORMATION
import nl.brisabex.android.features.search.model.SearchResultItemType.SHIPPING_PROMOTION
import nl.brisabex.android.features.search.model.SearchResultItemType.SRP_HEADER_NATIVE_AD
import nl.brisabex.android.features.search.model.SearchResultItemType.SRP_LIST_NATIVE_AD
import nl.brisabex.android.features.search.viewholder.SearchResultFooterViewHolder
import nl.brisabex.android.uielements.SearchResultViewController as AdSnippetBase
import unnamed.AdCompareSelection
import nl.brisabex.android.features.search.viewholder.AdsenseBaseViewHolder as AdViewHolder
import nl.brisabex.android.databinding.AdmobWrapperListViewBinding as AdmobWrapperBinding
import nl.brisabex.android.databinding.AdmobWrapperRegularGridViewBinding as AdmobWrapperBinding2
import nl.brisabex.android.uielements.SearchResultGridViewController as AdSnippetRenderer
import nl.brisabex.android.features.search.viewholder.AdsenseListViewHolder
import nl.brisabex.android.databinding.AdsenseNativeStaggeredGalleryItemBinding as AdsenseWrapperGridBinding
import nl.brisabex.android.databinding.AdsenseWrapperListViewBinding as AdsenseWrapperListBinding
import unnamed.AppResources
import nl.brisabex.android.features.search.viewholder.BannerListViewHolder
import nl.brisabex.android.features.search.adapter.SearchRecyclerItem as BaseListingItem
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import nl.brisabex.android.features.search.viewholder.CollapsedViewHolder as CollapsedAdViewHolder
import nl.brisabex.android.features.search.adapter.ComparableAd as CompareOptions
import nl.brisabex.android.features.search.adapter.automotive.AdItemViewHolder as CarAdViewHolder
import unnamed.Dac7BannerUseCase
import unnamed.Dac7BannerViewHolder
import nl.brisabex.android.features.search.adapter.SimilarItemsHeader as DefaultContentState
import nl.brisabex.android.features.search.adapter.AdsenseItem as DefaultEmptyState
import nl.brisabex.android.features.search.adapter.DisclaimerItem as DefaultEmptyState2
import nl.brisabex.android.features.search.adapter.DefaultListing
import nl.brisabex.android.features.search.adapter.Dac7BannerItem as DefaultPlaceholder
import nl.brisabex.android.databinding.AdSearchResultListItemDisclaimerBinding as DisclaimerBinding
import nl.brisabex.android.features.search.viewholder.SearchResultDisclaimerViewHolder as DisclaimerViewHolder
import nl.brisabex.android.features.search.adapter.BannerItem as DisplayBannerItem
import nl.brisabex.android.features.search.adapter.UnSupportedItem as EmptyItem
import unnamed.EmptyViewHolder
import nl.brisabex.android.databinding.ExpiredVipHeaderBinding
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.uielements.SearchResultListViewController as ImmoAdSnippet
import nl.brisabex.android.features.search.adapter.LoadingView as LoadingItem
import nl.brisabex.android.databinding.AdSearchResultListItemPendingBinding as LoadingViewBinding
import nl.brisabex.android.features.search.viewholder.BannerBaseViewHolder as LrpBannerViewHolder
import nl.brisabex.android.features.search.viewholder.AdsenseGridViewHolder as MarketingAdViewHolder
import nl.brisabex.android.features.search.viewholder.BannerGridViewHolder as MarketingAdViewHolder2
import nl.brisabex.android.features.search.adapter.NativeAdItem
import nl.brisabex.android.features.search.viewholder.NativeAdListViewHolder
import nl.brisabex.android.nativead.model.NativeAdEventListener
import nl.brisabex.android.features.search.viewholder.NativeAdGridViewHolder as NativeAdViewHolder
import nl.brisabex.android.features.search.viewholder.NativeAdBaseViewHolder as NativeAdViewHolderBase
import unnamed.R2
import nl.brisabex.android.features.search.adapter.FooterItem as SearchFooterItem
import nl.brisabex.android.databinding.SearchFooterListviewBinding
import nl.brisabex.android.databinding.SearchNativeAdInGridviewBinding as SearchNativeAdBinding
import nl.brisabex.android.databinding.SearchNativeAdInListviewBinding as SearchNativeAdBinding2
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import nl.brisabex.android.features.search.SearchResultHeaderHelper
import nl.brisabex.android.features.search.model.SearchResultItem
import nl.brisabex.android.activity.search.SearchResultListEventHandler
import nl.brisabex.android.features.search.viewholder.SearchResultListingViewHolder
import nl.brisabex.android.features.search.adapter.SellerHeaderInformationItem
import nl.brisabex.android.features.search.viewholder.SearchResultSellerHeaderViewHolder as SellerHeaderViewHolder
import unnamed.ShippingPromotionBinding
import nl.brisabex.android.features.search.adapter.ShippingPromotionItem
import unnamed.ShippingPromotionViewHolder
import nl.brisabex.android.features.search.adapter.SimilarItem
import nl.brisabex.android.features.search.viewholder.SearchResultSimilarItemViewHolder as SimilarItemViewHolder
import nl.brisabex.android.features.search.viewholder.SearchResultSimilarItemsHeaderViewHolder as SimilarItemsHeaderViewHolder
import nl.brisabex.android.features.search.adapter.IcasSiblingListing as SiblingListing
import nl.brisabex.android.features.search.nativead.SponsoredSearchMediaViewController as SponsoredAdController
import nl.brisabex.android.features.search.viewholder.SponsoredHeaderViewHolder
import nl.brisabex.android.features.search.adapter.SponsoredSearchHeaderItem
import nl.brisabex.android.features.search.adapter.IcasTopBlockListing as TopBlockListing
import unnamed.ViewBindingViewHolder
import com.evtetec.android.core.utils.inflateView

/**
 * isCarSearch is a function, so it is read again on each getListingViewType call and reflects the
 * caller's current state. searchResultViewController starts as the list snippet and is replaced by
 * setVisualisation. Holders receive the controller instance that is current when they are created.
 */
class FlexibleSearchResultsAdapter @JvmOverloads constructor(
    private val searchResultListEventHandler: SearchResultListEventHandler,
    private val nativeAdEventListener: NativeAdEventListener,
    private val gaEventCategory: GAEventCategory?,
    private val sponsoredSearchMediaViewController: SponsoredAdController,
    private val lrpAdvertisingController: LrpAdvertisingController,
    private val isCarSearch: () -> Boolean,
    private var searchResultViewController: AdSnippetBase = ImmoAdSnippet(gaEventCategory, true),
    private val fullSpanner: FullSpanner = FullSpanner(),
    private val dac7BannerUseCase: Dac7BannerUseCase,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view type ids are read from AppResources, not declared as compile-time constants. So
     * onCreateViewHolder compares them as values in order, and if two ids were equal the earlier
     * branch would win. Only the four seller header ids and the two similar item ids are public.
     */
    companion object {
        val VIEW_TYPE_SELLER_HEADER_LIST = AppResources.ViewTypeIds.viewTypeSellerSearchHeaderList
        val VIEW_TYPE_SELLER_HEADER_GRID = AppResources.ViewTypeIds.viewTypeSellerSearchHeaderGrid
        val VIEW_TYPE_SELLER_HEADER_MULTI_LIST = AppResources.ViewTypeIds.viewTypeMultiListerSearchHeaderList
        val VIEW_TYPE_SELLER_HEADER_MULTI_GRID = AppResources.ViewTypeIds.viewTypeMultiListerSearchHeaderGrid
        private val VIEW_TYPE_SPONSORED_HEADER = AppResources.ViewTypeIds.viewTypeSponsoredSearchHeader
        private val VIEW_TYPE_NORMAL_AD_LIST = AppResources.ViewTypeIds.viewTypeNormalAdList
        private val VIEW_TYPE_NORMAL_CAR_AD_LIST = AppResources.ViewTypeIds.viewTypeNormalCarAdList
        private val VIEW_TYPE_NORMAL_AD_GRID = AppResources.ViewTypeIds.viewTypeNormalAdStaggeredGrid
        private val VIEW_TYPE_BANNER_LIST = AppResources.ViewTypeIds.viewTypeAdMobList
        private val VIEW_TYPE_BANNER_GRID = AppResources.ViewTypeIds.viewTypeAdMobStaggeredGrid
        private val VIEW_TYPE_ADSENSE_LIST = AppResources.ViewTypeIds.viewTypeAdSenseList
        private val VIEW_TYPE_ADSENSE_GRID = AppResources.ViewTypeIds.viewTypeAdSenseStaggered
        private val VIEW_TYPE_NATIVE_AD_LIST = AppResources.ViewTypeIds.viewTypeNativeAdList
        private val VIEW_TYPE_NATIVE_AD_GRID = AppResources.ViewTypeIds.viewTypeNativeAdGrid
        /**
         * This id has no branch of its own in onCreateViewHolder. Its else branch tells it apart
         * from every other unknown id.
         */
        private val VIEW_TYPE_COLLAPSED_ADVERTISEMENT = AppResources.ViewTypeIds.viewTypeAdvertisingCollapsed
        private val VIEW_TYPE_LOADING_VIEW = AppResources.ViewTypeIds.viewTypeLoadingView
        private val VIEW_TYPE_DISCLAIMER_VIEW = AppResources.ViewTypeIds.viewTypeDisclaimerView
        private val VIEW_TYPE_SHIPPING_PROMOTION_VIEW = AppResources.ViewTypeIds.viewTypeShippingPromotionView
        private val VIEW_TYPE_DAC7_BANNER_VIEW = AppResources.ViewTypeIds.viewTypeDAC7AwarenessView
        private val VIEW_TYPE_FOOTER = AppResources.ViewTypeIds.viewTypeFooter
        private val VIEW_TYPE_SIMILAR_ITEMS_HEADER = AppResources.ViewTypeIds.viewTypeRelevantItemsHeader
        val VIEW_TYPE_SIMILAR_ITEM_LIST = AppResources.ViewTypeIds.viewTypeRelevantItemsListView
        val VIEW_TYPE_SIMILAR_ITEM_GRID = AppResources.ViewTypeIds.viewTypeRelevantItemsGridView

        /**
         * Marks "no listing here". getListingPosition returns the same value -1 as a literal, so
         * comparisons against NO_POSITION stay consistent.
         */
        private const val NO_POSITION = -1
    }

    /**
     * Stays null until the first updateItems. createFooterItem then falls back to false for both
     * flags.
     */
    private var searchParams: SearchParams? = null
    /**
     * One entry per RecyclerView row, so an adapter position is an index into this list.
     * updateItems and clear replace it wholesale. setLoadMoreProgressVisibility and
     * updateFooterState change it in place and notify only the affected index.
     */
    private var items: MutableList<BaseListingItem> = mutableListOf()
    /**
     * Indexed by listing position, not adapter position. Use getListingPosition before reading it
     * with a row index.
     */
    private var listings: List<MpAd> = listOf()
    private var itemsVisualisation: ItemsVisualisation = ItemsVisualisation.LIST

    /**
     * Both maps are filled only by updatePositionMaps and emptied only by clear. A missing key
     * means the row or listing index has no counterpart.
     */
    private val adapterPosToListingPosMap = HashMap<Int, Int>()
    private val listingPosToAdapterPosMap = HashMap<Int, Int>()
    private val searchResultHeaderHelper = SearchResultHeaderHelper()

    /**
     * Numbers the listing rows in order and skips all other rows. For example, items
     * [SellerHeader, DefaultListing, Banner, TopBlockListing] gives adapter 1 -> listing 0 and
     * adapter 3 -> listing 1, and the reverse entries 0 -> 1 and 1 -> 3. It must run after items
     * is assigned, because it reads the current list.
     */
    private fun updatePositionMaps() {
        var currentDataPositionCounter = 0
        for ((arrayPos, element) in items.withIndex()) {
            // These are the same three classes that getItemViewType sends to getListingViewType.
            // Any new listing row class has to be added in both places to be counted.
            if (element is DefaultListing || element is TopBlockListing || element is SiblingListing) {
                adapterPosToListingPosMap[arrayPos] = currentDataPositionCounter
                listingPosToAdapterPosMap[currentDataPositionCounter] = arrayPos
                currentDataPositionCounter++
            }
        }
    }

    /**
     * Replaces the lists rather than clearing them. A list previously returned by
     * getSearchRecyclerItems therefore keeps its old contents.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear(
        notifyChanged: Boolean,
        resetAds: Boolean,
    ) {
        items = mutableListOf()
        listings = listOf()

        // When resetAds is true, both the banner controller and the sponsored media controller are
        // cleared.
        if (resetAds) {
            resetAdvertisingPositions()
        }

        adapterPosToListingPosMap.clear()
        listingPosToAdapterPosMap.clear()

        // When notifyChanged is false, nothing is reported to the RecyclerView, and the caller has
        // to notify it afterwards.
        if (notifyChanged) {
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.clear($resetAds)")
            notifyDataSetChanged()
        }
    }

    /**
     * Counts MpAd listings, not rows. Headers, ads and the footer are excluded, and
     * createFooterItem uses this value as its listing count.
     */
    fun getAdCount(): Int {
        return listings.size
    }

    /**
     * Calculate in which adapter displayPos the listing is
     *
     * @param position position in listing array
     * @return The adapter displayPos of the given listing array displayPos.
     */
    fun getAdapterPosition(position: Int): Int {
        // If we find an element that is DisclaimerItem, we return the input property
        items.getOrNull(position).let {
            // This check reads items with the given index directly. If that row is the disclaimer,
            // the index is returned unchanged instead of being translated.
            if (it is DefaultEmptyState2) {
                return position
            }
        }
        // Otherwise the value is treated as a listing index and looked up. An index that
        // updatePositionMaps never produced yields NO_POSITION.
        return listingPosToAdapterPosMap[position] ?: NO_POSITION
    }

    /**
     * Searches from the given position backwards for the nearest adapter position that holds a listing item and returns it.
     *
     * @param position position in the adapter
     * @return The found adapter position, or the given position if none was found.
     */
    fun getClosestListingPosition(position: Int): Int {
        // Walks downward and includes 0. For rows [Header, Listing, Banner] and position 2, index
        // 2 has no listing, index 1 does, so the result is 1. A negative position skips the loop
        // and is returned as is.
        for (index in position downTo 0) {
            val listingPosition = getListingPosition(index)
            if (listingPosition != NO_POSITION) {
                return index
            }
        }
        return position
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so it must cover every subclass of BaseListingItem, and a new
     * row class will not compile until it gets a branch. The ad branches ask
     * lrpAdvertisingController on each call, so the same row can change type when it is notified
     * again.
     */
    override fun getItemViewType(index: Int): Int {
        val viewType =
            when (val item = items[index]) {
                is DefaultListing, is TopBlockListing, is SiblingListing -> getListingViewType()
                is SellerHeaderInformationItem -> getSellerInformationViewType(item)
                is SponsoredSearchHeaderItem -> VIEW_TYPE_SPONSORED_HEADER
                is DisplayBannerItem -> getDisplayBannerViewType(index)
                is DefaultEmptyState -> getAdsenseViewType(index)
                is NativeAdItem -> getNativeAdViewType(item)
                is DefaultEmptyState2 -> VIEW_TYPE_DISCLAIMER_VIEW
                is ShippingPromotionItem -> VIEW_TYPE_SHIPPING_PROMOTION_VIEW
                is DefaultPlaceholder -> VIEW_TYPE_DAC7_BANNER_VIEW
                is LoadingItem -> VIEW_TYPE_LOADING_VIEW
                is SearchFooterItem -> VIEW_TYPE_FOOTER
                is DefaultContentState -> VIEW_TYPE_SIMILAR_ITEMS_HEADER
                is SimilarItem -> getSimilarItemsViewType(itemsVisualisation)
                is EmptyItem -> AppResources.ViewTypeIds.viewTypeEmpty
            }

        return viewType
    }

    /**
     * Returns the live list typed as read-only. Callers see later in-place changes such as the
     * loading row, but not a replacement made by updateItems or clear.
     */
    fun getSearchRecyclerItems(): List<BaseListingItem> {
        return items
    }

    /**
     * Records the message with MpCrashAnalytics, so a crash report shows which adapter mutation
     * came last.
     */
    fun leaveBreadCrumbs(message: String) {
        MpCrashAnalytics.leaveBreadcrumb(message)
    }

    /**
     * Rebinds one row. If controller state has changed, getItemViewType is asked again and the row
     * may switch between its shown and collapsed forms.
     */
    fun notifyContentChanged(index: Int) {
        leaveBreadCrumbs("FlexibleSearchResultsAdapter.notifyContentChanged($index)")
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Branches are tried in order and the first matching holder class wins. Banner, adsense
        // and Dac7 holders bind themselves. CarAdViewHolder receives the raw row and fresh
        // callbacks on each bind. A collapsed holder only reports the collapse, and holders
        // without a branch stay unbound.
        when (holder) {
            is SearchResultListingViewHolder -> bind(holder, position)
            is SellerHeaderViewHolder -> bind(holder, position)
            is SponsoredHeaderViewHolder -> bind(holder, position)
            is LrpBannerViewHolder -> holder.bind(position)
            is AdViewHolder -> holder.bind(position)
            is NativeAdViewHolderBase -> bind(holder, position)
            is DisclaimerViewHolder -> bind(holder)
            is ShippingPromotionViewHolder -> bind(holder, position)
            is ViewBindingViewHolder -> bind(holder)
            is SearchResultFooterViewHolder -> bind(holder, position)
            is SimilarItemsHeaderViewHolder -> holder.bind()
            is SimilarItemViewHolder -> bind(holder, position)
            is CollapsedAdViewHolder -> onCollapsedItemBind(position)
            is CarAdViewHolder ->
                holder.bind(
                    position = position,
                    searchRecyclerItem = items[position],
                    onSearchResultItemWebsiteClick = { onItemWebsiteClick(it) },
                    onSearchResultItemClick = { index, anchorView ->
                        onItemClick(index, anchorView)
                    },
                )
            is Dac7BannerViewHolder -> holder.bind()
            else -> {
                // No op
            }
        }
        // Runs after every bind, including collapsed and empty rows. The controller always sees
        // the current bind position together with the whole row list.
        lrpAdvertisingController.prefetchNextAdvertisingPosition(position, items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Runs for every new holder, before its view type is inspected, and hands the controller
        // the RecyclerView parent.
        lrpAdvertisingController.prepareForPrefetching(parent)
        val layoutInflater = LayoutInflater.from(parent.context)

        // The branches compare runtime ids in order. VIEW_TYPE_COLLAPSED_ADVERTISEMENT and
        // viewTypeEmpty both fall through to the else branch.
        return when (viewType) {
            // All four seller header variants use the same holder class and differ only in layout.
            // getSellerInformationViewType decides which one a row gets.
            VIEW_TYPE_SELLER_HEADER_LIST -> {
                val view = parent.inflateView(R2.layout2.search_header_listview)
                SellerHeaderViewHolder(view)
            }
            VIEW_TYPE_SELLER_HEADER_GRID -> {
                val view = parent.inflateView(R2.layout2.search_header_gridview)
                SellerHeaderViewHolder(view)
            }

            VIEW_TYPE_SELLER_HEADER_MULTI_LIST -> {
                val view = parent.inflateView(R2.layout2.search_header_multilister_listview)
                SellerHeaderViewHolder(view)
            }
            VIEW_TYPE_SELLER_HEADER_MULTI_GRID -> {
                val view = parent.inflateView(R2.layout2.search_header_multilister_gridview)
                SellerHeaderViewHolder(view)
            }

            VIEW_TYPE_SPONSORED_HEADER -> {
                val view = parent.inflateView(R2.layout2.search_sponsored_header)
                // namInfoClickListener resolves the info URL when the click happens, so a recycled
                // header always reports the row it currently shows.
                SponsoredHeaderViewHolder(view, sponsoredSearchMediaViewController, namInfoClickListener)
            }
            VIEW_TYPE_NORMAL_AD_LIST -> {
                val view = parent.inflateView(R2.layout2.ad_search_result_list_item)
                // Used for the plain list layout when isCarSearch returns false. The item click
                // callback passes an adapter position, which onItemClick translates to a listing
                // index. Which onItemWebsiteClick overload runs depends on the parameter type the
                // holder declares for that callback.
                SearchResultListingViewHolder(view, { index, anchorView ->
                    onItemClick(index, anchorView)
                }, { onItemWebsiteClick(it) }, { index, checked -> onCompareClick(index, checked) })
            }

            // Car listings use a widget built in code instead of an inflated layout, and they bind
            // through the CarAdViewHolder branch.
            VIEW_TYPE_NORMAL_CAR_AD_LIST -> {
                val itemView =
                    AdItemCardWidget(
                        context = parent.context,
                        parentView = parent,
                    )
                CarAdViewHolder(view = itemView)
            }
            // Gallery listings share the list holder class. bind gives them a single span and
            // reports their height to the ad controller.
            VIEW_TYPE_NORMAL_AD_GRID -> {
                val view = parent.inflateView(R2.layout2.ad_search_result_gallery_item)
                // We need to handle it like the normal list item
                SearchResultListingViewHolder(view, { index, anchorView ->
                    onItemClick(index, anchorView)
                }, { onItemWebsiteClick(it) }, { index, checked -> onCompareClick(index, checked) })
            }
            // The list banner holder gets no fullSpanner, while the grid variants below receive it
            // so they can set their own span.
            VIEW_TYPE_BANNER_LIST -> {
                val binding = AdmobWrapperBinding.inflate(layoutInflater, parent, false)
                BannerListViewHolder(binding, lrpAdvertisingController)
            }
            VIEW_TYPE_BANNER_GRID -> {
                val binding = AdmobWrapperBinding2.inflate(layoutInflater, parent, false)
                MarketingAdViewHolder2(binding, lrpAdvertisingController, fullSpanner)
            }
            VIEW_TYPE_ADSENSE_LIST -> {
                val binding = AdsenseWrapperListBinding.inflate(layoutInflater, parent, false)
                AdsenseListViewHolder(binding, lrpAdvertisingController)
            }
            VIEW_TYPE_ADSENSE_GRID -> {
                val binding = AdsenseWrapperGridBinding.inflate(layoutInflater, parent, false)
                MarketingAdViewHolder(binding, lrpAdvertisingController, fullSpanner)
            }
            // Both native ad holders share nativeAdEventListener and the ad controller. bind
            // supplies them with the row's native advertisement.
            VIEW_TYPE_NATIVE_AD_LIST -> {
                val binding = SearchNativeAdBinding2.inflate(layoutInflater, parent, false)
                NativeAdListViewHolder(binding, nativeAdEventListener, lrpAdvertisingController)
            }
            VIEW_TYPE_NATIVE_AD_GRID -> {
                val binding = SearchNativeAdBinding.inflate(layoutInflater, parent, false)
                NativeAdViewHolder(binding, nativeAdEventListener, lrpAdvertisingController)
            }
            // The loading row needs no data. Its only bind step sets it to a single span.
            VIEW_TYPE_LOADING_VIEW -> {
                val binding = LoadingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewBindingViewHolder(binding)
            }
            VIEW_TYPE_SHIPPING_PROMOTION_VIEW -> {
                val binding = ShippingPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A new CarrierIconProvider is created for each holder, and the click callbacks
                // pass back the holder's position for lookup in items.
                ShippingPromotionViewHolder(
                    binding,
                    CarrierIconProvider(),
                    fullSpanner,
                    { onShippingPromotionClick(it) },
                    { onShippingPromotionDismissClick(it) },
                )
            }
            VIEW_TYPE_DISCLAIMER_VIEW -> {
                val binding = DisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The more-info span is one shared listener object, and the close callback goes
                // straight to the event handler.
                DisclaimerViewHolder(
                    binding,
                    fullSpanner,
                    { onDisclaimerCloseClick() },
                    disclaimerMoreInfoClickListener,
                )
            }
            VIEW_TYPE_DAC7_BANNER_VIEW -> {
                // Reported when a holder is created, not when it is bound. Rebinding a recycled
                // holder does not report again, but each newly created holder does.
                searchResultListEventHandler.onDAC7BannerDisplayed()
                // The DAC7 banner inflates the shipping promotion binding and hands it to its own
                // holder class.
                val binding = ShippingPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Dac7BannerViewHolder(
                    binding,
                    fullSpanner,
                    { onDAC7BannerClose() },
                    { onDAC7BannerClick() },
                )
            }
            VIEW_TYPE_FOOTER -> {
                val binding = SearchFooterListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The footer click triggers the save-search handler, and the footer content comes
                // from the row's SearchFooterItem.
                SearchResultFooterViewHolder(binding, fullSpanner, { onFooterClick() })
            }
            VIEW_TYPE_SIMILAR_ITEMS_HEADER -> {
                val binding = ExpiredVipHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SimilarItemsHeaderViewHolder(binding, fullSpanner)
            }
            VIEW_TYPE_SIMILAR_ITEM_LIST -> {
                val view = parent.inflateView(R2.layout2.ad_search_result_list_item)
                // Similar items reuse the listing layouts. They receive searchResultViewController
                // as it is at creation time, so holders created before a setVisualisation call
                // keep the earlier controller.
                SimilarItemViewHolder(view, searchResultViewController, { index, relevantItem, anchorView ->
                    onSimilarItemClick(index, relevantItem, anchorView)
                })
            }
            VIEW_TYPE_SIMILAR_ITEM_GRID -> {
                val view = parent.inflateView(R2.layout2.ad_search_result_gallery_item)
                SimilarItemViewHolder(view, searchResultViewController, { index, relevantItem, anchorView ->
                    onSimilarItemClick(index, relevantItem, anchorView)
                })
            }
            else -> {
                // Any id not matched above, viewTypeEmpty included, gets an EmptyViewHolder, and
                // onBindViewHolder does nothing for it.
                if (viewType == VIEW_TYPE_COLLAPSED_ADVERTISEMENT) {
                    CollapsedAdViewHolder(parent)
                } else {
                    EmptyViewHolder(parent)
                }
            }
        }
    }

    /**
     * Only toggles the controller flag. Prefetch calls from onBindViewHolder still happen and are
     * left for the controller to act on.
     */
    fun pausePreFetching() {
        lrpAdvertisingController.prefetchingEnabled = false
    }

    fun resetAdvertisementHeightCalculation() {
        lrpAdvertisingController.resetAdvertisementHeightCalculation()
    }

    /**
     * Clears the ad slot state in both controllers. clear calls this when resetAds is true.
     */
    fun resetAdvertisingPositions() {
        lrpAdvertisingController.clear()
        sponsoredSearchMediaViewController.clear()
    }

    fun resumePreFetching() {
        lrpAdvertisingController.prefetchingEnabled = true
    }

    /**
     * LoadingItem is used as a single value and found with indexOf, so there is at most one
     * loading row, and it is always appended at the end. With 20 rows, showing it inserts index
     * 20, and hiding it removes whatever index it was found at. Repeated calls with the same flag
     * do nothing.
     */
    fun setLoadMoreProgressVisibility(isVisible: Boolean) {
        val index = items.indexOf(LoadingItem)
        if (index < 0) {
            if (isVisible) {
                items.add(LoadingItem)
                leaveBreadCrumbs("FlexibleSearchResultsAdapter.setLoadMoreProgressVisibility($index-$isVisible-${items.lastIndex})")
                notifyItemInserted(items.lastIndex)
            }
        } else {
            if (!isVisible) {
                items.removeAt(index)
                leaveBreadCrumbs("FlexibleSearchResultsAdapter.setLoadMoreProgressVisibility($index-$isVisible)")
                notifyItemRemoved(index)
            }
        }
    }

    /**
     * Updates the mode and the controller's span layout but does not notify. Existing rows keep
     * their old view type until they are rebound.
     */
    fun setVisualisation(
        itemsVisualisation: ItemsVisualisation,
        spanCount: Int,
    ) {
        this.itemsVisualisation = itemsVisualisation
        lrpAdvertisingController.setItemsVisualisation(itemsVisualisation, spanCount)

        when (itemsVisualisation) {
            // In MAP mode the previous snippet controller stays in place.
            LIST -> searchResultViewController = ImmoAdSnippet(gaEventCategory, true)
            GALLERY -> {
                searchResultViewController =
                    AdSnippetRenderer(
                        gaEventCategory,
                        true,
                        true,
                    )
            }
            MAP -> {
                // No op here
            }
        }
    }

    /**
     * Changes the comparable rows in place and rebinds each one separately, so the compare
     * checkbox and switch reflect the new selection.
     */
    fun updateCompareModel(searchCompareModel: AdCompareSelection) {
        items.forEachIndexed { index, element ->
            if (element is CompareOptions) {
                element.update(searchCompareModel)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Updates the footer using the values from the [searchParams].
     *
     */
    fun updateFooterState() {
        // Builds a new footer from the current searchParams and listing count, because the footer
        // row holds a snapshot of them.
        val index = items.indexOfFirst { it is SearchFooterItem }
        if (index != -1) {
            items[index] = createFooterItem()
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateFooterState($index)")
            notifyItemChanged(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        searchSession: SearchResult,
        searchCompareModel: AdCompareSelection? = null,
    ) {
        // searchParams and listings are assigned before the equality check, so they change even
        // when the early return below keeps the old rows.
        searchParams = searchSession.searchParams
        listings = searchSession.ads?.toList() ?: listOf()
        leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems(listings assignment - ${listings.size} - ${searchSession.flexibleSearchItems.size})")
        // toRecyclerItems calls createFooterItem, which reads listings, so the listings assignment
        // above must come first.
        val newItems =
            searchSession.flexibleSearchItems.toRecyclerItems()
                .apply {
                    // The compare state is applied to the new rows before they are compared with
                    // the current ones and before they are shown.
                    searchCompareModel?.let { updateComparableAds(this, searchCompareModel) }
                }
        // Captured before items is replaced, so the next-page branch can tell how many rows are
        // new.
        val currentCount = items.size
        val newCount = newItems.size

        // List equality compares the rows element by element. An empty result never takes this
        // early return, so an empty session still replaces the rows and notifies.
        if (newItems.isNotEmpty() && items == newItems) {
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems(items is equal to newItems - ${items.size} - ${newItems.size})")
            return
        }

        val pageIndex = searchSession.searchParams.page

        leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems(items = newItems.toMutableList())")

        items = newItems.toMutableList()

        // Must follow the assignment of items. The maps describe whatever list is in items when
        // this runs.
        updatePositionMaps()

        leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems(updating flexibleSearchAdvertisingController - $pageIndex - ${newItems.size})")

        // The controller gets targeting, the search flag and the new rows before any notify, so
        // the view type queries after the notify see the new ad indexes.
        lrpAdvertisingController.targetingConfigurations = searchSession.targetingConfigurations
        lrpAdvertisingController.isSoiSearch = searchSession.searchParams.isSoiSearch
        lrpAdvertisingController.calculateAdvertisingIndexes(newItems)

        // We only append to the adapter if we're loading a next page and there's increase in the total number of items.
        if (pageIndex > 0 && newCount > currentCount) {
            // With 20 items before and 40 after, this notifies a range starting at 20, the first new
            // row, with a count of 20.
            val rangeStartInclusive = currentCount
            val rangeEndExclusive = max(newCount - currentCount, 0)
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems($pageIndex-$currentCount-$newCount)")
            notifyItemRangeInserted(rangeStartInclusive, rangeEndExclusive)
        } else {
            // Used for the first page, or when a later page does not grow the list. The whole list
            // is redrawn because rows may have changed anywhere.
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateItems($pageIndex-$currentCount-$newCount-notifyDataSetChanged)")
            notifyDataSetChanged()
        }
    }

    /**
     * Updates the seller header state using the values set as [SellerHeaderViewHolder.bind] parameters.
     *
     */
    fun updateSellerHeaderState() {
        // Does not rebuild the header row. It only rebinds it, so the holder reads its data again
        // from the existing item.
        val index = items.indexOfFirst { it is SellerHeaderInformationItem }
        if (index != -1) {
            leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateSellerHeaderState($index)")
            notifyItemChanged(index)
        }
    }

    /**
     * Replaces the targeting map. It prefetches only for a positive position, then rebinds every
     * banner row so its view type and content are computed again with the new targeting.
     */
    fun updateTargetingData(
        targetingConfigurationsMap: HashMap<BannerTargetingPosition, TargetingConfiguration>,
        currentPosition: Int,
    ) {
        lrpAdvertisingController.targetingConfigurations = targetingConfigurationsMap

        if (currentPosition > 0) {
            lrpAdvertisingController.prefetchNextAdvertisingPosition(currentPosition, items)
        }

        items.forEachIndexed { index, item ->
            if (item is DisplayBannerItem) {
                leaveBreadCrumbs("FlexibleSearchResultsAdapter.updateTargetingData($index)")
                notifyItemChanged(index)
            }
        }
    }

    private fun bind(
        holder: ShippingPromotionViewHolder,
        position: Int,
    ) {
        // The promotion spans the full width in grid mode.
        fullSpanner.fullSpan(holder, true)

        // Tolerates a position that no longer holds a promotion. In that case the holder is left
        // without new data.
        if (position != NO_POSITION) {
            items.getOrNull(position)?.let { item ->
                (item as? ShippingPromotionItem)?.promotionData?.let { promotionData ->
                    holder.bind(promotionData)
                }
            }
        }
    }

    private fun bind(
        holder: SimilarItemViewHolder,
        position: Int,
    ) {
        // The row at this position must be a SimilarItem, otherwise the cast throws.
        // getItemViewType guarantees this for holders it created.
        holder.bind(itemsModel = items[position] as SimilarItem)
    }

    /**
     * The actual binding for our footer view holder.
     *
     * @param holder   The view holder to bind to.
     * @param position The position in the [items].
     */
    private fun bind(
        holder: SearchResultFooterViewHolder,
        position: Int,
    ) {
        // Same rule as above: the row must be a SearchFooterItem.
        holder.bind(adapterModel = items[position] as SearchFooterItem)
    }

    private fun bind(holder: DisclaimerViewHolder) {
        holder.bind()
    }

    private fun bind(holder: ViewBindingViewHolder) {
        // ViewBindingViewHolder is only used for the loading row, which takes a single span.
        fullSpanner.fullSpan(holder, false)
    }

    private fun bind(
        holder: SearchResultListingViewHolder,
        position: Int,
    ) {
        // Only in gallery mode does a listing get its span set and its height measured for ad
        // sizing. In list mode neither step runs.
        if (itemsVisualisation == ItemsVisualisation.GALLERY) {
            // Listings take a single span in the grid.
            fullSpanner.fullSpan(holder, false)
            lrpAdvertisingController.calculateAdvertisementHeightForGridView(holder.itemView, position)
        }
        // Is -1 when the row is not a mapped listing. The holder receives the full listings list
        // together with this index.
        val listingPosition = getListingPosition(position)
        holder.bind(
            listingPos = listingPosition,
            listings = listings,
            itemsVisualisation = itemsVisualisation,
            searchResultViewController = searchResultViewController,
            comparableItem = items[position] as? CompareOptions,
        )
    }

    /**
     * The actual binding for our NativeAdViewHolderBase.
     *
     * @param holder   The view holder to bind to.
     * @param position The position in the [items].
     */
    private fun bind(
        holder: NativeAdViewHolderBase,
        position: Int,
    ) {
        // When the row carries no advertisement, holder.bind is not called.
        val ad = (items[position] as NativeAdItem).nativeAdvertisement
        if (ad != null) {
            holder.bind(ad)
        }
    }

    /**
     * The actual binding for our viewHolders.
     *
     * @param holder   The view holder to bind to.
     * @param position The position in the [items].
     */
    private fun bind(
        holder: SponsoredHeaderViewHolder,
        position: Int,
    ) {
        // The header always spans the full width.
        fullSpanner.fullSpan(holder, true)

        // Same null handling as the native ad rows, after the header has been given its full span.
        val ad = (items[position] as SponsoredSearchHeaderItem).nativeAdvertisement
        if (ad != null) {
            holder.bind(ad)
        }
    }

    private fun bind(
        holder: SellerHeaderViewHolder,
        position: Int,
    ) {
        // The row must be a SellerHeaderInformationItem.
        holder.bind(items[position] as SellerHeaderInformationItem)
    }

    /**
     * The listing count is read from listings at call time. For example, with 40 ads loaded the
     * footer gets listingCount 40, and without searchParams both flags are false.
     */
    private fun createFooterItem(): SearchFooterItem {
        return SearchFooterItem(
            isSavedSearch = searchParams?.isSavedSearch ?: false,
            listingCount = getAdCount(),
            isCarSearch = searchParams?.isCarSearch ?: false,
        )
    }

    /**
     * Both header fields become null when the search item has no seller header information.
     */
    private fun createSellerHeaderItem(searchItem: SearchResultItem): SellerHeaderInformationItem {
        val sellerHeaderInformation = searchItem.sellerHeaderInformation
        return SellerHeaderInformationItem(
            sellerInformation = sellerHeaderInformation?.sellerInformation,
            searchHeader = sellerHeaderInformation?.searchHeader,
        )
    }

    /**
     * The header row is added only when at least one similar item exists, and every similar item
     * carries the same correlationId. For example, three items give [header, item, item, item],
     * and none give an empty list.
     */
    private fun createSimilarItems(searchItem: SearchResultItem): List<BaseListingItem> {
        val items = mutableListOf<BaseListingItem>()
        val correlationId = searchItem.similarItems?.correlationId
        val similarItems = searchItem.similarItems?.items?.map { SimilarItem(it, correlationId) } ?: emptyList()
        if (similarItems.isNotEmpty()) {
            items.add(DefaultContentState)
            items.addAll(similarItems)
        }
        return items
    }

    /**
     * One span object is shared by all disclaimer holders.
     */
    private val disclaimerMoreInfoClickListener =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                searchResultListEventHandler.onDisclaimerLoadMoreClick()
            }
        }

    /**
     * The controller decides per adapter position. A hidden slot becomes a collapsed row, and
     * onBindViewHolder reports that collapse to the event handler.
     */
    private fun getAdsenseViewType(position: Int): Int {
        if (lrpAdvertisingController.shouldShowAdsense(position)) {
            return when (itemsVisualisation) {
                GALLERY -> VIEW_TYPE_ADSENSE_GRID
                else -> VIEW_TYPE_ADSENSE_LIST
            }
        } else {
            return VIEW_TYPE_COLLAPSED_ADVERTISEMENT
        }
    }

    /**
     * Works like the adsense choice, but asks shouldShowBanner. Both list and map modes get the
     * list banner.
     */
    private fun getDisplayBannerViewType(position: Int): Int {
        if (lrpAdvertisingController.shouldShowBanner(position)) {
            return when (itemsVisualisation) {
                GALLERY -> VIEW_TYPE_BANNER_GRID
                else -> VIEW_TYPE_BANNER_LIST
            }
        } else {
            return VIEW_TYPE_COLLAPSED_ADVERTISEMENT
        }
    }

    /**
     * Translates the row index first. A row that is not a listing yields index -1, and getOrNull
     * then returns null.
     */
    private fun getListingItem(position: Int): MpAd? {
        val listingPosition = getListingPosition(position)
        return listings.getOrNull(listingPosition)
    }

    private fun getListingPosition(position: Int): Int {
        return adapterPosToListingPosMap[position] ?: -1
    }

    /**
     * isCarSearch is consulted only outside gallery mode. Gallery car searches use the normal grid
     * listing.
     */
    private fun getListingViewType(): Int {
        return when (itemsVisualisation) {
            GALLERY -> VIEW_TYPE_NORMAL_AD_GRID
            else ->
                if (isCarSearch()) {
                    VIEW_TYPE_NORMAL_CAR_AD_LIST
                } else {
                    VIEW_TYPE_NORMAL_AD_LIST
                }
        }
    }

    /**
     * The choice depends on the advertisement object rather than on the position, and a hidden ad
     * collapses its row.
     */
    private fun getNativeAdViewType(adItem: NativeAdItem): Int {
        if (lrpAdvertisingController.shouldShowNativeAd(adItem.nativeAdvertisement)) {
            return when (itemsVisualisation) {
                GALLERY -> VIEW_TYPE_NATIVE_AD_GRID
                else -> VIEW_TYPE_NATIVE_AD_LIST
            }
        } else {
            return VIEW_TYPE_COLLAPSED_ADVERTISEMENT
        }
    }

    private fun getSellerInformationViewType(sellerInformation: SellerHeaderInformationItem): Int {
        return searchResultHeaderHelper.getSellerHeaderItemViewType(itemsVisualisation, sellerInformation)
    }

    /**
     * MAP and LIST both get the list variant.
     */
    private fun getSimilarItemsViewType(visualisation: ItemsVisualisation): Int {
        return if (visualisation == ItemsVisualisation.GALLERY) VIEW_TYPE_SIMILAR_ITEM_GRID else VIEW_TYPE_SIMILAR_ITEM_LIST
    }

    /**
     * The row is looked up when the click happens. A non-sponsored row, a missing ad or an empty
     * info URL produces no event.
     */
    private val namInfoClickListener: (position: Int) -> Unit = { position ->
        items.getOrNull(position).let { item -> ((item as? SponsoredSearchHeaderItem)?.nativeAdvertisement)?.infoUrl }
            .let {
                if (!it.isNullOrEmpty()) {
                    searchResultListEventHandler.onNamInfoClick(it)
                }
            }
    }

    /**
     * A listing type without its payload becomes EmptyItem. Types without a branch, such as
     * SIMILAR_ITEMS if they reached here, also become EmptyItem, which toRecyclerItems avoids by
     * expanding similar items separately.
     */
    private fun mapToRecyclerItem(searchResultItem: SearchResultItem): BaseListingItem {
        return when (searchResultItem.itemType) {
            DEFAULT_LISTING -> searchResultItem.defaultListing?.let { DefaultListing(it) } ?: EmptyItem
            ICAS_TOPBLOCK_LISTING -> {
                return searchResultItem.icasTopBlockListing?.let { TopBlockListing(it) } ?: EmptyItem
            }
            ICAS_SIBLING_LISTING -> {
                return searchResultItem.icasSiblingListing?.let { SiblingListing(it) } ?: EmptyItem
            }
            SELLER_HEADER_INFORMATION -> createSellerHeaderItem(searchResultItem)
            SRP_HEADER_NATIVE_AD -> SponsoredSearchHeaderItem(searchResultItem.nativeAdvertisement)
            SRP_LIST_NATIVE_AD -> NativeAdItem(searchResultItem.nativeAdvertisement)
            DISPLAY_BANNER -> DisplayBannerItem
            ADSENSE -> DefaultEmptyState
            // The footer snapshot is taken now, so it depends on listings already holding the new
            // session's ads.
            FOOTER -> createFooterItem()
            DISCLAIMER -> DefaultEmptyState2
            SHIPPING_PROMOTION -> ShippingPromotionItem(searchResultItem.shippingPromotion)
            DAC7_BANNER -> DefaultPlaceholder
            else -> EmptyItem
        }
    }

    /**
     * Reports the adapter position of a row whose ad was collapsed.
     */
    private fun onCollapsedItemBind(position: Int) {
        searchResultListEventHandler.onListItemCollapse(position)
    }

    internal fun onCompareClick(
        position: Int,
        checked: Boolean,
    ) {
        // Out-of-range positions are ignored, but a row that is not a CompareOptions makes the
        // cast throw. The checked flag is stored on the row before the handler is told, so a
        // rebind shows the new state.
        items.getOrNull(position)?.let {
            (it as CompareOptions).let { compareItem ->
                compareItem.isCompareChecked = checked
                searchResultListEventHandler.onCompareCheckChange(position, checked, compareItem.ad)
            }
        }
    }

    internal fun onDAC7BannerClick() {
        searchResultListEventHandler.onDAC7BannerClick()
    }

    internal fun onDAC7BannerClose() {
        // Stores the closed state through the use case. The row is not removed here.
        dac7BannerUseCase.setDAC7BannerClosed()
    }

    internal fun onDisclaimerCloseClick() {
        searchResultListEventHandler.onDisclaimerDismissClick()
    }

    internal fun onFooterClick() {
        searchResultListEventHandler.handleSaveSearchButton()
    }

    internal fun onItemClick(
        position: Int,
        anchorView: View,
    ) {
        // The holder passes an adapter position. The handler gets the listing index and the MpAd,
        // and non-listing rows are ignored.
        val listingPosition = getListingPosition(position)
        listings.getOrNull(listingPosition)?.let {
            searchResultListEventHandler.listItemClicked(listingPosition, it, anchorView)
        }
    }

    /**
     * Unlike onItemClick, this index is used directly as a listing index without translation.
     */
    internal fun onItemWebsiteClick(index: Int) {
        listings.getOrNull(index)?.let { searchResultListEventHandler.listItemWebsiteClicked(it) }
    }

    internal fun onItemWebsiteClick(item: MpAd) {
        searchResultListEventHandler.listItemWebsiteClicked(item)
    }

    internal fun onShippingPromotionClick(position: Int) {
        // When the row is not a promotion, the handler still gets called, with a null URL.
        val shippingPromotion = items.getOrNull(position) as? ShippingPromotionItem
        searchResultListEventHandler.onShippingPromotionClick(shippingPromotion?.promotionData?.actionUrl)
    }

    internal fun onShippingPromotionDismissClick(position: Int) {
        val shippingPromotion = items.getOrNull(position) as? ShippingPromotionItem
        // Unlike the click handler, nothing is reported when the row is not a promotion.
        if (shippingPromotion != null) {
            searchResultListEventHandler.onShippingPromotionDismissClick(shippingPromotion.promotionData?.id)
        }
    }

    internal fun onSimilarItemClick(
        index: Int,
        item: RelevantItem,
        anchorView: View,
    ) {
        searchResultListEventHandler.relevantItemClicked(index, item, anchorView)
    }

    /**
     * Converts the internal search result items into items the RecyclerView will accept. A similar items entry is expanded into a
     * header followed by the similar items.
     *
     * @return The processed list.
     */
    private fun List<SearchResultItem>.toRecyclerItems(): List<BaseListingItem> {
        // Each item produces exactly one row, except similar items, which produce zero or more.
        // The result is returned as a read-only copy.
        val items = mutableListOf<BaseListingItem>()

        this.forEach { searchItem ->
            if (searchItem.itemType == SearchResultItemType.SIMILAR_ITEMS) {
                items.addAll(createSimilarItems(searchItem))
            } else {
                items.add(mapToRecyclerItem(searchItem))
            }
        }

        return items.toList()
    }

    /**
     * For example, if the maximum selection is reached and this ad is not selected,
     * isCompareChecked is false and isSwitchEnable is false. If the ad is selected, both are true,
     * so it can still be unselected.
     */
    private fun CompareOptions.update(compareModel: AdCompareSelection) {
        val compareEnable = compareModel.isCompareFeatureEnable

        // Compare is offered only for car ads, and only when the feature is enabled.
        this.isCompareEnable = compareEnable && ad.isCarAd

        // With nothing selected, every switch is enabled and unchecked.
        if (compareModel.selectedCompareAds.isEmpty()) {
            this.isCompareChecked = false
            this.isSwitchEnable = true
        } else {
            val adUrn = this.ad.adUrn
            this.isCompareChecked = compareModel.hasAdForCompare(adUrn)
            this.isSwitchEnable = isCompareChecked || !compareModel.hasReachedMax()
        }
    }
    private fun updateComparableAds(
        searchResults: List<BaseListingItem>,
        compareModel: AdCompareSelection,
    ) {
        // Only rows that are CompareOptions are updated. The other rows are passed over.
        searchResults.filterIsInstance<CompareOptions>().forEach { item: CompareOptions ->
            item.update(compareModel)
        }
    }

    fun animateAdImageOnReturningFromVIP(
        itemView: View,
        position: Int,
        visualisation: ItemsVisualisation,
        activity: FragmentActivity?,
        heroText: String?,
    ) {
        // Map mode has no listing image to animate.
        if (visualisation == ItemsVisualisation.MAP) {
            return
        }
        // The image loads only if the view holds an ImageViewWithAspectRatio preview and the
        // listing at this adapter position has a lastSeenPicture. Otherwise nothing happens.
        itemView.findViewById<View>(R2.id.preview_image)?.let { view ->
            if (view is ImageViewWithAspectRatio) {
                getListingItem(position)?.let { listingItem ->
                    listingItem.lastSeenPicture?.let { picture ->
                        searchResultViewController.loadImageAfterTransition(view, picture, activity, visualisation, heroText)
                    }
                }
            }
        }
    }
}
