/*
 * Carries the inputs for one VIP page request and derives tracking values from them, using its own
 * non-blank values and otherwise falling back to the ad's.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.datamodel.MpAd

data class VipPageInfo(
    val itemUrn: String,
    val isPreview: Boolean,
    val isComparison: Boolean,
    val pageLocation: String?,
    val correlationId: String?,
    val casTrackingData: String?,
    val directSelectionByUser: Boolean,
    val source: VipItemCache.Source,
    val buyItNowEnabled: Boolean? = null,
) {
    private val isVipForFeeds = source is VipItemCache.Source.Homepage || source is VipItemCache.Source.Category
    fun getCasTrackingData(ad: MpAd?) = if (casTrackingData.isNullOrBlank()) ad?.casTrackingData else casTrackingData
    fun getCorrelationId(ad: MpAd?) = if (correlationId.isNullOrBlank()) ad?.correlationId else correlationId

    /**
     * Only a prefetch the user didn't trigger gets a swipe location, using the feed variant for
     * Homepage or Category sources; e.g. isPrefetch=true, directSelectionByUser=false, Homepage
     * source yields SWIPE_PREFETCH_FEED, otherwise pageLocation is returned.
     */
    fun getPageLocation(isPrefetch: Boolean): String? {
        val isPrefetchByScrolling = !directSelectionByUser && isPrefetch
        return when {
            isPrefetchByScrolling && isVipForFeeds -> FETCH_PAGE_LOCATION_FEEDS
            isPrefetchByScrolling -> FETCH_PAGE_LOCATION
            else -> pageLocation
        }
    }

    companion object {
        const val FETCH_PAGE_LOCATION = "SWIPE_PREFETCH"
        const val FETCH_PAGE_LOCATION_FEEDS = "SWIPE_PREFETCH_FEED"
    }
}
