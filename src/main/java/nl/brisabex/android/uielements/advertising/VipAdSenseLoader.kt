/*
 * Fills the child groups of a vip AdSense container with search ad views built from the listed
 * ad's title and category. loadAdSense styles the container, then posts one creation step per
 * child ViewGroup, and each step builds a SearchAdView, starts its request and adds it to its
 * group. pendingAds and generation coordinate those posted steps with destroy, and adViews keeps
 * each result for pause, resume and destroy.
 */
package nl.brisabex.android.uielements.advertising

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.search.SearchAdView
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import com.evtetec.android.core.advertising.adsense.AdsenseStyle
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import unnamed.AdsenseSearchRequests
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.DesignResources
import unnamed.DisplayUtils
import unnamed.ResourceIds8

/**
 * This class loads an Afsh ad over Afs ad
 */
class VipAdSenseLoader(
    internal val analyticsTracker: AnalyticsTracker2,
    private val ad: MpAd,
    private val isTablet: Boolean)
{
    /**
     * Null entries mark children whose ad view could not be created; they stay in the list and are
     * skipped by the null-safe calls.
     */
    private val adViews = ArrayList<SearchAdView?>()

    /**
     * Counts posted creation steps that have not run yet; together with adViews it blocks a second
     * load while one is in flight.
     */
    private var pendingAds = 0

    /**
     * Bumped by destroy so that steps posted earlier see a stale value and do nothing.
     */
    private var generation = 0

    fun loadAdSense(adViewGroup: ViewGroup?) {
        adViewGroup?.let {
            // Only the first call after construction or destroy starts loading; later calls find
            // views or pending steps and return.
            if (adViews.isEmpty() && pendingAds == 0) {
                showAdSense(it, QueryState.ShoppingWithAdTitle)
            }
        }
    }

    fun destroy() {
        adViews.forEach {
            it?.adListener = null
            it?.destroy()
        }
        adViews.clear()
        pendingAds = 0
        // Example: two steps are posted at generation 0 and destroy runs before them; pendingAds
        // is reset to 0, generation becomes 1, and both steps return early without decrementing.
        generation++
    }

    fun pause() = adViews.forEach { it?.pause() }

    fun resume() = adViews.forEach { it?.resume() }

    private fun showAdSense(container: ViewGroup, queryState: QueryState) {
        adjustBackgroundLayout(queryState, container)
        // The child index becomes the position in the request, so non-ViewGroup children still
        // count: children [text, group, group] give positions 1 and 2.
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i) is ViewGroup) {
                val adViewGroup = container.getChildAt(i) as ViewGroup
                addAdSenseToLayout(container, adViewGroup, i)
            }
        }
    }

    private fun adjustBackgroundLayout(queryState: QueryState, adSenseContainer: ViewGroup) {
        // loadAdSense always passes ShoppingWithAdTitle, which selects the adSenseBack colour and
        // zero horizontal padding.
        val backgroundColorId = if (isRegularAdSense(queryState)) DesignResources.ColorIds.t1Background03 else ResourceIds8.ColorIds.adSenseBack
        val padding = if (isRegularAdSense(queryState)) adSenseContainer.resources.getDimensionPixelSize(DesignResources.DimenIds.spacingXxs) else 0
        adSenseContainer.setBackgroundColor(ColorResolver.getColor(adSenseContainer.context, backgroundColorId))
        adSenseContainer.setPadding(padding, 0, padding, 0)
    }

    private fun isRegularAdSense(queryState: QueryState) = queryState == QueryState.RegularWithAdTitle

    private fun addAdSenseToLayout(container: ViewGroup, adViewGroup: ViewGroup?, position: Int) {
        if (adViewGroup != null) {
            container.visibility = View.VISIBLE
            pendingAds++
            val postedGeneration = generation
            // Deferring the work gives the now-visible container a layout pass, so the measured
            // width read by getWidth is normally set by then.
            container.post {
                if (postedGeneration != generation) return@post
                pendingAds--
                val adViewMyAfs = getAdViewAfshOverAfs(position, adViewGroup, container)
                adViews.add(adViewMyAfs)
                adViewMyAfs?.let {
                    adViewGroup.addView(adViewMyAfs)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getAdViewAfshOverAfs(position: Int, adViewGroup: ViewGroup, adContainer: ViewGroup): SearchAdView? {
        return try {
            val vipPosition = if (isTablet) AdsensePosition.TABLET_VIP_BOTTOM else AdsensePosition.PHONE_VIP_BOTTOM
            val adsenseChannelIds = AdsenseSearchRequests.getChannelsForVip(vipPosition, ad.adCategory)
            val adView = AdsenseSearchRequests.getView(adViewGroup.context, adViewGroup.context.getString(ResourceIds8.StringIds.adsenseWithAfshSupportInVip))
            adView.loadAd(
                AdsenseSearchRequests.getStyledRequestForAfshOverAfs(
                    ad.title,
                    position,
                    adsenseChannelIds,
                    getWidth(adViewGroup),
                    adViewGroup.context.getString(AdsenseStyle.VIP.id)
                )
            )
            adView.adListener = AdSenseListener(adContainer, adViewGroup, this)
            adView
        } catch(e: Exception) {
            MpCrashAnalytics.logException(e)
            null
        } catch(e: NoClassDefFoundError) {
            MpCrashAnalytics.logException(e)
            null
        }
    }

    private fun getWidth(adViewGroup: ViewGroup) = DisplayUtils.convertPixelsToDp(adViewGroup.measuredWidth.toFloat()).toInt()

    enum class QueryState {
        ShoppingWithAdTitle,
        RegularWithAdTitle
    }
}
