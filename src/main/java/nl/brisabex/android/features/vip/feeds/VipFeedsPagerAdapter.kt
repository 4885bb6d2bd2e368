/*
 * Turns a feed into pager pages. setItems maps feed items to FeedAd values and replaces the
 * FeedAds snapshot. getCount and getItem then build one VipFragment per ad, preferring the view
 * model's cached ad over a partial one built from feed data. While more items may exist, one extra
 * loading page follows the ads.
 */
package nl.brisabex.android.features.vip.feeds

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import nl.brisabex.android.activity.vip.MpFragmentStatePagerAdapter
import nl.brisabex.android.activity.vip.VipPagerFragmentActivity
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipItemCache

/**
 * Adapter that creates a [VipFragment] page for each feed ad, plus a trailing load-more page
 * while more items are available.
 */
class VipFeedsPagerAdapter(
    private val activity: FragmentActivity,
    private val selectedAdUrn: String,
    private val viewModel: VipFeedsPagerViewModel,
    private val categoryId: String,
    fm: FragmentManager
) : MpFragmentStatePagerAdapter(fm) {

    /**
     * Starts empty with hasMoreItems true, so before setItems the pager shows only the loading
     * page.
     */
    private var feedAds = FeedAds()
    val lastPage: Int
        get() = feedAds.lastPage
    private val itemsCount: Int
        get() = feedAds.feedsList.size

    /**
     * Read from the launching intent on every access; only the directly selected ad's page
     * receives it.
     */
    private val transitionEnterImageUrl: String?
        get() = activity.intent.getStringExtra("transition_enter_image_url")

    /**
     * Copy the [FeedAd] data items into a [CapiAd]: urn, page location, correlation id, tracking data,
     * title, categoryId, price and image (if present). The resulting ad is marked as incomplete.
     *
     * @return the ad as a [CapiAd]
     */
    private fun toMpAd(ad: FeedAd): CapiAd {
        val mpAd = CapiAd(ad.itemUrn)

        mpAd.pageLocation = ad.pageLocation
        mpAd.setCorrelationId(ad.correlationId)
        mpAd.setCasTrackingData(ad.casTrackingData)
        mpAd.setTitle(ad.title)
        mpAd.setCategoryId(ad.categoryId)
        mpAd.setPrice(ad.price)

        // Without a picture the ad keeps whatever pictures CapiAd starts with.
        if (ad.picture != null) {
            mpAd.setPictures(listOf(ad.picture))
        }
        mpAd.setComplete(false)
        return mpAd
    }


    /**
     * Returns only the cached ad for a position, never the partial fallback; null at the loading
     * page index.
     */
    fun getAd(position: Int): MpAd? {
        return if (position < feedAds.feedsList.size) {
            val ad = feedAds.feedsList[position]
            viewModel.getCachedItem(ad.itemUrn)
        } else null
    }

    override fun getCount(): Int {
        // Example: 10 ads with hasMoreItems gives 11, the eleventh being the loading page at index
        // 10.
        return if (feedAds.hasMoreItems) itemsCount + 1 else itemsCount
    }

    override fun getItem(position: Int): Fragment {
        val mp3: Fragment
        if (position == feedAds.feedsList.size) {
            // create a dummy fragment for loading more ads in the view-pager
            mp3 = VipPagerFragmentActivity.LoadingFragment()
        } else {
            val adFeed = feedAds.feedsList[position]

            var ad = viewModel.getCachedItem(adFeed.itemUrn)

            // Fall back to a partial ad built from the feed data when it isn't cached
            if (ad == null) {
                ad = toMpAd(adFeed)
            }
            // Only the exact string "HomePage" selects the homepage source; any other id counts as
            // a category.
            val source = if (categoryId == "HomePage") {
                VipItemCache.Source.Homepage
            } else {
                VipItemCache.Source.Category
            }
            val args = Bundle()
            args.putSerializable("mpAd", ad)
            args.putBoolean("isPreview", false)
            args.putString("adUrn", adFeed.itemUrn)
            args.putString("pageLocation", adFeed.pageLocation)
            args.putString("correlationId", adFeed.correlationId)
            args.putString("casTrackingData", adFeed.casTrackingData)
            args.putBoolean("directSelection", adFeed.isDirectSelection)
            args.putSerializable("vipSource", source)
            // The enter-transition image goes only to the ad whose urn matched selectedAdUrn, and
            // only when non-blank.
            if (adFeed.isDirectSelection && !transitionEnterImageUrl.isNullOrBlank()) {
                args.putString(
                    "transition_enter_image_url",
                    transitionEnterImageUrl
                )
            }

            mp3 = VipFragment()
            mp3.setArguments(args)
        }

        return mp3
    }

    override fun getItemPosition(item: Any): Int {
        // Ensure we call the super for fragment that have been created previously
        return if (item !is VipFragment) {
            // Returning POSITION_NONE for the loading page makes the pager discard it when data
            // changes, so it is rebuilt at its new index after the list grows.
            POSITION_NONE
        } else super.getItemPosition(item)
    }

    /**
     * Empty input is ignored, keeping the previous snapshot and its hasMoreItems flag.
     */
    fun setItems(feedItems: List<FeedItem>, lastPage: Int) {
        if (feedItems.isNotEmpty()) {
            val feedsList = feedItems.map {
                FeedAd(
                    itemUrn = it.urn,
                    pageLocation = it.pageLocation,
                    correlationId = it.correlationId,
                    casTrackingData = it.casTrackingData,
                    isFavorite = it.isFavorite,
                    isDirectSelection = it.urn == selectedAdUrn,
                    title = it.title,
                    categoryId = it.categoryId,
                    price = it.price,
                    picture = it.picture
                )
            }

            val oldFeeds = this.feedAds.feedsList
            val oldLastPage = this.feedAds.lastPage
            // A newer page that left the list size unchanged means nothing was added, so the
            // load-more page is dropped; e.g. 20 items at page 1 then 20 at page 2 gives
            // hasMoreItems false and count 20.
            val noMorePages = feedsList.isNotEmpty() && oldFeeds.size == feedsList.size && oldLastPage < lastPage

            this.feedAds = FeedAds(
                feedsList = feedsList,
                lastPage = lastPage,
                hasMoreItems = !noMorePages
            )
        }
    }
}
