/*
 * Feed advertising adapter that fills ad slots with native search ads from a SearchAdController
 * kept in a shared holder. updateSearchTerm creates a controller and starts loading ads for the
 * term. createView inflates a slot and inserts the controller's ad view, and bindViewHolder fills
 * that view with the ad numbered for the slot's position. The adapter reports no items of its own
 * and ignores clicks and targeting; it answers which positions are ad slots and how to build them.
 * onDestroyView marks ads for reload on the next term update.
 */
package nl.brisabex.android.features.feeds.advertising

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.afsn.AdListener
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdRequest
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import nl.brisabex.android.utils.AdsensePosition
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import nl.brisabex.android.utils.widgets.AdsenseNativeUtils

class FeedAdsenseAdapter(
        private var searchTerm: String?,
        private val context: Context,
        private val advertisingPositionData: AdvertisingPositionData,
        private val indexOnPage: Int,
        private val sharedSearchAdControllerHolder: SharedSearchAdControllerHolder) :
        FeedAdvertisingAdapterBase() {

    companion object {
        private const val adsenseNativeStyleId = "YOUR_ADSENSE_STYLE_ID"
        private const val PAGE_SIZE_FOR_COMMERCIAL_CONTENT = 30
    }

    /**
     * Built once per adapter and handed to every controller this adapter creates.
     */
    private val listener: AdListener by lazy { createListener() }
    private var needsLoadingAdsOnUpdate = true

    /**
     * Maps a list position to an ad number per block of 30 items. Slots 1 and 2 interleave: for
     * position 65 (block 2), indexOnPage 1 gives 1 + 2*2 = 5 and indexOnPage 2 gives 6, while any
     * other slot gives 1 + 2 = 3.
     */
    private fun adsenseIdForPosition(position: Int) = if (indexOnPage == 1 || indexOnPage == 2) {
        indexOnPage + 2 * (position / PAGE_SIZE_FOR_COMMERCIAL_CONTENT)
    } else {
        1 + position / PAGE_SIZE_FOR_COMMERCIAL_CONTENT
    }

    override fun bindViewHolder(holder: FeedItemViewHolder, position: Int, itemViewType: Int) {
        val adsenseId = adsenseIdForPosition(position)
        // The ad view is the first child that createView put in the container; if no controller
        // existed at that point, nothing is populated.
        val adContainer = holder.itemView.findViewById<ViewGroup>(R.id.marketingContainer)?.getChildAt(0)
        adContainer?.let { sharedSearchAdControllerHolder.searchAdController?.populateAdView(it, "ad${adsenseId}") }
    }

    override fun getItemCount() = 0

    override fun onClick(position: Int) = Unit
    override fun getAdvertisingPositionData(): AdvertisingPositionData {
        return advertisingPositionData
    }
    override fun getAdvertisingOffsetForAdapterItem(adapterPosition: Int) = 0

    /**
     * Without a search term the slot uses the collapsed view type.
     */
    override fun getItemViewType(position: Int) =
            if (searchTerm.isNullOrEmpty()) com.evtetec.android.core.appresources.R.id.viewTypeFeedCollapsed
            else advertisingPositionData.viewType

    override fun createView(parent: ViewGroup, viewType: Int): View? {
        val adsenseView = LayoutInflater.from(parent.context).inflate(R.layout.adsense_native_staggered_gallery_item, parent, false)

        val adView: View? = sharedSearchAdControllerHolder.searchAdController?.createAdView()
        adView?.let {
            val adContainer = adsenseView.findViewById<ViewGroup>(R.id.marketingContainer)
            adContainer?.addView(adView)
        }

        return adsenseView
    }

    override fun updateTargeting(targetingConfigurations: Map<BannerTargetingPosition, TargetingConfiguration>?) = Unit

    override fun notifyItemCountChanged(itemCount: Int) = Unit

    // Ads repeat every 40 items
    override fun isAdvertisingPosition(position: Int) = position % 40 == advertisingPositionData.index

    override fun onDestroyView() {
        needsLoadingAdsOnUpdate = true
    }

    override fun updateSearchTerm(
            searchTermForAdvertising: String?,
            queryLimitInHours: Int,
            forceRefresh: Boolean) {
        // True when the term is unchanged; ads load only on first use or after onDestroyView, on a
        // new term, or when forced.
        val mightNeedRefresh = searchTermForAdvertising == searchTerm
        searchTerm = searchTermForAdvertising

        if (needsLoadingAdsOnUpdate || !mightNeedRefresh || forceRefresh) {
            needsLoadingAdsOnUpdate = false

            // A null or empty term still clears the reload flag but keeps the previous controller
            // and its ads.
            if (!searchTermForAdvertising.isNullOrEmpty()) {
                val adsenseChannel = AdsenseNativeUtils.getChannelsForSearchNative(AdsensePosition.FEED_HP,
                        searchTermQueryLimitInHours = queryLimitInHours)
                val searchadoptions =
                        AdsenseNativeUtils.getDefaultSearchAdOptionsBuilder().setChannel(adsenseChannel).build()

                val request = SearchAdRequest.Builder().setQuery(searchTermForAdvertising).build()
                // Each load replaces the shared controller, so views created from then on get
                // their ad view from the new one.
                sharedSearchAdControllerHolder.searchAdController = SearchAdController(context,
                        context.getString(com.evtetec.android.core.appresources.R.string.adsenseForShoppingInFeed),
                        adsenseNativeStyleId,
                        searchadoptions,
                        listener)
                sharedSearchAdControllerHolder.searchAdController?.loadAds(request)
            }
        }
    }

    private fun createListener() : AdListener {
        return AdListener()
    }
}
