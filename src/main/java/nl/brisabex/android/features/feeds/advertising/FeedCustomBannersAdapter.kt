/*
 * Shows custom-format native banners from Google Mobile Ads at the feed positions described by one
 * AdvertisingPositionData. updateTargeting picks the targeting for this position and prepares an
 * ad loader builder. notifyItemCountChanged then requests a banner for each ad position not yet in
 * customAdsCache, storing one CustomBannerCache per position to receive the loaded ad or the
 * failure. getItemViewType collapses positions that failed to load or have no targeting, and
 * bindViewHolder fills the inflated banner view from the cached ad. Targeting must be set before
 * positions are requested, because a position requested without it is cached as failed and never
 * requested again.
 */
package nl.brisabex.android.features.feeds.advertising

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import org.koin.java.KoinJavaComponent
import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AppResources
import unnamed.BannerAdsUtils
import unnamed.LocationProvider
import nl.brisabex.android.R
import unnamed.R2
import com.evtetec.android.core.ui.view.MultiScreenHelper as ViewUtils

class FeedCustomBannersAdapter(
    private val contentsChangedListener: AdvertisingAdapterContentsChangedListener,
    private val advertisingPositionData: AdvertisingPositionData,
) : FeedAdvertisingAdapterBase() {
    override fun getAdvertisingPositionData(): AdvertisingPositionData = advertisingPositionData

    private val locationProvider: LocationProvider = KoinJavaComponent.get(LocationProvider::class.java)
    private var targeting: TargetingConfiguration? = null
    private val customAdsCache = HashMap<Int, CustomBannerCache>()
    private var nativeAdLoader: AdLoader.Builder? = null

    /**
     * Does nothing until the cache holds loaded ad data. It fills the text from the ad's "text"
     * asset and shows the sponsored line only for a non-empty "supplied_by" asset. It loads the
     * image with a loading placeholder and hides the logo when the ad has none. The impression is
     * recorded last, through the cache.
     */
    private fun displayBanner(holder: RecyclerView.ViewHolder, customBannerCache: CustomBannerCache) {
        val nativeCustomTemplateAd = customBannerCache.bannerData ?: return
        holder.itemView.findViewById<TextView>(R2.ViewIds.textBanner).apply {
            ViewUtils.setText(this, nativeCustomTemplateAd.getText("text")?.toString())
        }

        holder.itemView.findViewById<TextView>(R2.ViewIds.sponsored).let { suppliedByTextView ->
            val suppliedByStr = nativeCustomTemplateAd.getText("supplied_by")

            if (!suppliedByStr.isNullOrEmpty()) {
                ViewUtils.setText(suppliedByTextView, suppliedByStr.toString())
                ViewUtils.changeVisibility(suppliedByTextView, View.VISIBLE)
            } else {
                ViewUtils.changeVisibility(suppliedByTextView, View.GONE)
            }
        }

        holder.itemView.findViewById<ImageView>(R2.ViewIds.image).let { bannerImageView ->
            val imageUrlStr = nativeCustomTemplateAd.getImage("image")?.uri?.toString()
            if (!imageUrlStr.isNullOrEmpty() && bannerImageView != null) {
                AppContextProvider.getInstance().imageManager
                    .loadBitmapInBackground(imageUrlStr, bannerImageView, R.drawable.loading_onwhite)
            }
        }

        holder.itemView.findViewById<ImageView>(R2.ViewIds.logo).let { logoImageView ->
            val logoImageUrlStr = nativeCustomTemplateAd.getImage("logo")?.uri?.toString()
            if (!logoImageUrlStr.isNullOrEmpty() && logoImageView != null) {
                logoImageView.visibility = View.VISIBLE
                AppContextProvider.getInstance().imageManager
                    .loadBitmapInBackground(logoImageUrlStr, logoImageView, 0)
            } else {
                logoImageView.visibility = View.GONE
            }
        }

        customBannerCache.recordImpressionIfNeeded()
    }

    private fun getCustomBannerFailedToLoadListener(customBannerCache: CustomBannerCache): AdListener {
        return CustomBannerLoadFailedListener(customBannerCache)
    }

    private fun requestBannerForPosition(adapterItemIndex: Int) {
        // Copied into a local value so the null check smart-casts it.
        val targeting = this.targeting
        if (targeting != null) {
            // The entry is stored before the request starts, so a later notifyItemCountChanged
            // sees the position as handled and does not request it again.
            val customBannerCache = CustomBannerCache(adapterItemIndex, contentsChangedListener).setLoading()
            customAdsCache[adapterItemIndex] = customBannerCache
            val listener = NativeCustomFormatAd.OnCustomFormatAdLoadedListener { customBannerCache.onContentsLoaded(it) }
            // updateTargeting sets nativeAdLoader from the same targeting value, so the loader is
            // expected to be set whenever targeting is. A loaded ad goes to onContentsLoaded, and
            // a failure reaches onLoadFailed through CustomBannerLoadFailedListener.
            nativeAdLoader!!.forCustomFormatAd(advertisingPositionData.template.id, listener, null)
                .withAdListener(getCustomBannerFailedToLoadListener(customBannerCache))
                .build().loadAd(BannerAdsUtils.getAdManagerAdRequestBuilder(locationProvider, targeting).build())
        } else {
            // Without targeting no request is made, and the failed entry makes the position
            // collapse.
            customAdsCache[adapterItemIndex] = CustomBannerCache(adapterItemIndex, contentsChangedListener).setFailedToLoad()
        }
    }

    /**
     * While targeting exists, a position that is still loading or not yet requested is not
     * collapsed.
     */
    private fun shouldCollapseBanner(adapterItemIndex: Int): Boolean {
        return if (targeting != null) {
            customAdsCache[adapterItemIndex]?.failedToLoad == true
        } else true
    }

    /**
     * FeedAdvertisingAdapterWithAdsenseForShopping computes the slot count itself rather than
     * reading this value.
     */
    override fun getItemCount(): Int = 0

    /**
     * None matches only the position index itself. OnceInPage matches the same offset in each
     * 40-item page, so index 5 gives 5, 45 and 85. IndependentOfPage matches every (index + 1)th
     * item up to maxTimes times, so index 4 with maxTimes 3 gives 4, 9 and 14, the limit being 5 *
     * 3 - 1 = 14.
     */
    override fun isAdvertisingPosition(adapterItemIndex: Int): Boolean {
        return when (advertisingPositionData.advertisingRepeatType) {
            AdvertisingRepeatType.None -> adapterItemIndex == advertisingPositionData.index
            AdvertisingRepeatType.OnceInPage -> adapterItemIndex % FeedAdvertisingAdapterWithAdsenseForShopping.PAGE_SIZE == advertisingPositionData.index
            AdvertisingRepeatType.IndependentOfPage -> adapterItemIndex % (advertisingPositionData.index + 1) == advertisingPositionData.index && adapterItemIndex <= (advertisingPositionData.index + 1) * (advertisingPositionData.maxTimes) - 1
        }
    }

    /**
     * The range includes itemCount itself. Entries are never removed from customAdsCache, so each
     * position is requested at most once and a failed one is not retried.
     */
    override fun notifyItemCountChanged(itemCount: Int) {
        IntRange(0, itemCount)
            .filter { i -> isAdvertisingPosition(i) && customAdsCache[i] == null }
            .forEach(this::requestBannerForPosition)
    }

    override fun onClick(feedAdvertisingPosition: Int) {
        customAdsCache[feedAdvertisingPosition]?.handleClick()
    }

    /**
     * Entries stay in the map after they are destroyed, so their positions are not requested
     * again.
     */
    override fun onDestroyView() {
        customAdsCache.values.map {
            it.destroy()
        }
    }

    override fun getItemViewType(adapterItemIndex: Int): Int {
        return if (shouldCollapseBanner(adapterItemIndex)) {
            AppResources.ViewTypeIds.viewTypeFeedCollapsed
        } else {
            advertisingPositionData.viewType
        }
    }

    override fun getAdvertisingOffsetForAdapterItem(adapterItemIndex: Int): Int {
        return 0
    }

    /**
     * advertisingIndex is used directly as the customAdsCache key, and that map holds adapter item
     * indices. When there is no entry, nothing is bound.
     */
    override fun bindViewHolder(holder: FeedItemViewHolder, advertisingIndex: Int, viewType: Int) {
        customAdsCache[advertisingIndex]?.apply {
            displayBanner(holder, this)
        }
    }

    /**
     * The same layout is inflated for every view type. attachToRoot is false because the
     * RecyclerView attaches the view itself.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View? {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(R2.layout.custom_banner_staggered, parent, false)

    }

    /**
     * When the map has no entry for this position, both targeting and the loader become null, so
     * later requests are cached as failed. Entries already in the cache are left untouched.
     */
    override fun updateTargeting(targetingConfigurations: Map<BannerTargetingPosition, TargetingConfiguration>) {
        targeting = targetingConfigurations[advertisingPositionData.bannerTargetingPosition]
        nativeAdLoader = targeting?.let { BannerUtils.getCustomBannersLoaderBuilder(it) } ?: null
    }
}
