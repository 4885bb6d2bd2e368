/*
 * Shows the first relevant-items block of an ad in a grid and wires up click and display
 * analytics. On display, the grid gets an adapter and a click listener, and for similar or
 * seller-other items a scroll listener is registered on the hosting ScrollView. That listener
 * sends one "displayed" event when the controller reports the grid as shown, then unregisters
 * itself. Clicks send a "clicked" event and open the item through the router. onCreateView must
 * supply the views before displayRelevantItemsNormalVip runs, and onDestroyView unregisters the
 * listener and drops both views.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import android.graphics.Rect
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.ScrollView
import android.widget.TextView

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItem
import com.evtetec.android.core.datamodel.RelevantItemsType
import com.evtetec.android.core.tracking.analytics.GAEventCategory

import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.R as StringsR
import nl.brisabex.android.R

class RelevantAdsForNormalAdViewController(
    private val vipSuggestionsController: VipSuggestionsController,
    private val vipNavigationRouter: VipNavigationRouter,
    private val analyticsTracker: AnalyticsTracker2,
) {

    /**
     * Reused buffer: first filled with the ScrollView's hit rect, then overwritten on each scroll
     * by the grid's local visible rect.
     */
    private val scrollBounds = Rect()
    private var vip: View? = null
    private var scrollView: ScrollView? = null
    private var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Builds a listener per display call so the clicked event can carry the ad it was shown for; a
     * null item at the tapped position ends the handler without tracking or navigation.
     */
    private val relevantItemClickedListener: (ad: MpAd?) -> OnItemClickListener = { ad ->
        OnItemClickListener { parent, view, position, _ ->
            val viewAdapter = parent.adapter as VipSuggestionsAdapter
            val relevantItem = viewAdapter.getItem(position) as RelevantItem? ?: return@OnItemClickListener
            trackItemClick(ad, viewAdapter.itemsTypeEnum)
            vipNavigationRouter.startVipActivityFromRelevantItems(relevantItem, view)
        }
    }

    fun displayRelevantItemsNormalVip(ad: MpAd?) {
        // Only the first wrapper is used; a null ad or no wrappers returns before any view is
        // changed.
        val relevantItemsWrapper = ad?.relevantItemsWrappers
            ?.firstOrNull { true }
            ?: return
        val hasItems = !relevantItemsWrapper.items.isNullOrEmpty()
        val isSimilarItems = relevantItemsWrapper.relevantItemsType == RelevantItemsType.SIMILAR_ITEMS && hasItems
        val isSellerOtherItems = relevantItemsWrapper.relevantItemsType == RelevantItemsType.SELLER_OTHER_ITEMS && hasItems
        val suggestedItemsBlock = vip?.findViewById<View>(R.id.suggestedItemsBlock)
        suggestedItemsBlock.changeVisibility(if (isSimilarItems || isSellerOtherItems) VISIBLE else GONE)

        val simpleGridSuggestions = suggestedItemsBlock?.findViewById<GridView>(R.id.suggestionsGrid)
        val simpleGridSuggestionsTitle = suggestedItemsBlock?.findViewById<TextView>(R.id.suggestionsTitle)
        // The grid is filled whenever items exist and the grid view is found, even if the type is
        // neither similar nor seller-other items.
        val isVisible = simpleGridSuggestions != null && hasItems
        if (isVisible) {
            val vipSuggestionsAdapter = VipSuggestionsAdapter(simpleGridSuggestions!!.context, relevantItemsWrapper)
            simpleGridSuggestions.adapter = vipSuggestionsAdapter
            simpleGridSuggestions.onItemClickListener = relevantItemClickedListener(ad)
            // Any type other than similar items gets the more-from-advertiser title.
            simpleGridSuggestionsTitle?.setText(if (isSimilarItems) StringsR.string.vipSimilarItemsTitle else StringsR.string.vipMoreFromAdvertiserTitle)
            if (isSimilarItems || isSellerOtherItems) {
                scrollView?.getHitRect(scrollBounds)
                addScrollListener(ad, relevantItemsWrapper.relevantItemsType)
            }
        }
    }

    private fun addScrollListener(ad: MpAd?, relevantItemsType: RelevantItemsType?) {
        // Unregisters the previous listener before a new one is created, so repeated display calls
        // keep only one listener attached.
        removeScrollListener()
        scrollChangeListener = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                scrollView?.let {
                    // If the observer is dead or the ad view is detached, the listener unregisters
                    // itself instead of measuring.
                    if (it.viewTreeObserver?.isAlive == true && vip?.isAttachedToWindow == true) {
                        val suggestedItemsBlock = vip?.findViewById<View>(R.id.suggestedItemsBlock)
                            ?: return
                        val simpleGridSuggestions = suggestedItemsBlock.findViewById<GridView>(R.id.suggestionsGrid)
                            ?: return
                        val isLocalVisible = simpleGridSuggestions.getLocalVisibleRect(scrollBounds)
                        // Whether partial visibility counts as displayed is decided by the
                        // suggestions controller, not here.
                        val suggestionsIsDisplayed = vipSuggestionsController.suggestionsGridIsDisplayed(isLocalVisible)
                        if (suggestionsIsDisplayed) {
                            // Unregistering before sending ensures the displayed event is sent at
                            // most once per registration.
                            removeScrollListener()
                            // A type with no mapped displayed action ends tracking silently, after
                            // the listener has already been removed.
                            val casGaDisplayedAction = toCasGaDisplayedAction(relevantItemsType) ?: return
                            val event = getTrackEventCommandForVipSimilarItem(ad, GAEventCategory.VIP, casGaDisplayedAction)
                            event?.let {
                                analyticsTracker.sendEvent(it)
                            }
                        }
                    } else {
                        removeScrollListener()
                    }
                }
            }
        }
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
    }

    private fun removeScrollListener() {
        // The stored listener is not cleared here; onDestroyView nulls it separately.
        if (scrollChangeListener != null && scrollView != null && scrollView?.viewTreeObserver != null) {
            scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangeListener)
        }
    }

    private fun trackItemClick(ad: MpAd?, relevantItemsType: RelevantItemsType?) {
        val casGaAction = toCasGaClickedAction(relevantItemsType) ?: return
        val event = getTrackEventCommandForVipSimilarItem(ad, GAEventCategory.VIP, casGaAction)
        event?.let {
            analyticsTracker.sendEvent(it)
        }
    }

    /**
     * Forwarded Lifecycle events:
     */
    fun onCreateView(vip: View, scrollView: ScrollView) {
        // Both references are needed before display: without them the block lookup and the scroll
        // listener registration are skipped.
        this.vip = vip
        this.scrollView = scrollView
    }

    /**
     * The listener is removed while the ScrollView is still referenced, since removal needs its
     * observer.
     */
    fun onDestroyView() {
        removeScrollListener()
        scrollChangeListener = null
        vip = null
        scrollView = null
    }
}
