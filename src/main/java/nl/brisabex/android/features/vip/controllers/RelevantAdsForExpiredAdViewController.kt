/*
 * Shows items related to an expired ad in a staggered grid and routes clicks on them. The host
 * passes its root view through onCreateView and clears it through onDestroyView;
 * displayRelevantItemsExpiredVip does nothing while no view is held. Each display builds a new
 * layout manager and adapter and fills it from the ad's first relevant-items wrapper. That wrapper
 * is kept so that its correlationId can go with a later item click.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.ExpiredSimilarItemsAdapter
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItem
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper

class RelevantAdsForExpiredAdViewController(
    private val vipNavigationRouter: VipNavigationRouter,
    private val analyticsTracker: AnalyticsTracker,
) : ExpiredSimilarItemsAdapter.ExpiredVipClickListener {

    private var expiredVipRelevantItemsAdapter: ExpiredSimilarItemsAdapter? = null
    private var relevantItemsWrapper: RelevantItemsWrapper? = null
    private var vip: View? = null
    /**
     * Built once per controller from the application context, so it does not depend on the held
     * view.
     */
    private val drawableProvider = MpCategoryLogoDrawableProvider(MpApplication.getAppContext())

    private fun initializeAdapter(ad: MpAd, vip: View) {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            vip.resources.getInteger(R.integer.staggered_column_count), StaggeredGridLayoutManager.VERTICAL,
        )
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        staggeredGridLayoutManager.isItemPrefetchEnabled = false

        expiredVipRelevantItemsAdapter = ExpiredSimilarItemsAdapter(ad, this, drawableProvider)
        vip.findViewById<RecyclerView>(nl.brisabex.android.R.id.recommendedAdSuggestions).apply {
            layoutManager = staggeredGridLayoutManager
            adapter = expiredVipRelevantItemsAdapter
        }
    }

    fun displayRelevantItemsExpiredVip(ad: MpAd?) {
        if (ad == null) return
        // Without a held view the call returns before any adapter is built.
        val vip = this.vip ?: return
        initializeAdapter(ad, vip)
        // Only the first wrapper is used. A null or empty list sets relevantItemsWrapper to null,
        // replacing any earlier wrapper, and the adapter then gets an empty list.
        ad.relevantItemsWrappers?.getOrNull(0).also { relevantItemsWrapper = it }
        expiredVipRelevantItemsAdapter?.setItems(relevantItemsWrapper?.items ?: arrayListOf())
    }

    fun onCreateView(vip: View) {
        this.vip = vip
    }

    fun onDestroyView() {
        vip = null
    }

    override fun onSellerOtherItemsClick(ad: MpAd?) {
        vipNavigationRouter.showSOIFromEVip(ad)
    }

    override fun onSimilarItemExpiredAdButtonClick(ad: MpAd?) {
        vipNavigationRouter.showL1FromEVip(ad)
    }

    override fun onSimilarItemExpiredAdListClick(ad: MpAd?, item: RelevantItem?, sourceView: View) {
        val gaEventModel = AdAnalyticsHelper.getTrackEventCommandForVipSimilarItem(
            ad,
            GAEventCategory.EVIP,
            GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.value,
        )
        // The event is sent only when the helper builds one for this ad; navigation happens either
        // way.
        if (gaEventModel != null) {
            analyticsTracker.sendEvent(gaEventModel)
        }
        // correlationId is null when the last display found no wrapper.
        vipNavigationRouter.startVipActivityFromSimilarItem(item, relevantItemsWrapper?.correlationId, sourceView)
    }
}
