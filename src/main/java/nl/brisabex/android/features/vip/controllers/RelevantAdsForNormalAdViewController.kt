/*
 * Shows the first relevant-items group of an ad in the VIP suggestions grid, and tracks clicks and
 * the moment the grid scrolls into view. The fragment passes in its root view and scroll view
 * through onCreateView before displayRelevantItemsNormalVip runs, and clears them in
 * onDestroyView. Display fills the grid with a VipSuggestionsAdapter and attaches a click listener
 * that tracks the click and then navigates. It also registers a scroll listener on the scroll
 * view's tree observer, which removes itself once the grid counts as displayed. The extension
 * functions map an item type to an analytics action string, or to null to skip tracking.
 */
package nl.brisabex.android.features.vip.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ScrollView
import android.widget.TextView

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.view.MultiScreenHelper

import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipSuggestionsAdapter
import com.evtetec.android.core.datamodel.RelevantItemsType
import com.evtetec.android.core.datamodel.RelevantItemsType.CAS_SIMILAR_ITEMS
import com.evtetec.android.core.datamodel.RelevantItemsType.SELLER_OTHER_ITEMS
import com.evtetec.android.core.datamodel.RelevantItemsType.SIMILAR_ITEMS
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItem
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper

/**
 * View controller on fragment lifecycle, together with [VipSuggestionsController] displays relevant items
 * for normal ads.
 */
class RelevantAdsForNormalAdViewController(
    private val vipSuggestionsController: VipSuggestionsController,
    private val vipNavigationRouter: VipNavigationRouter,
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Set in onCreateView and cleared in onDestroyView; the scroll listener is registered on, and
     * removed from, this view's tree observer.
     */
    private var scrollView: ScrollView? = null
    private var vip: View? = null
    /**
     * Kept so removeScrollListener can unregister the same instance; at most one is registered at
     * a time, because addScrollListener removes the previous one first.
     */
    private var scrollChangeListener: OnScrollChangedListener? = null
    /**
     * Shared rect: display fills it with the scroll view's hit rect, and each scroll event
     * overwrites it through getLocalVisibleRect.
     */
    private val scrollBounds = Rect()

    /**
     * The listener is bound to the given ad, but reads the item and its type from the grid's
     * adapter, so it assumes that adapter is a VipSuggestionsAdapter.
     */
    private fun relevantItemClickedListener(ad: MpAd): AdapterView.OnItemClickListener {
        return object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, postion: Int, id: Long) {
                val adapter = parent.adapter as VipSuggestionsAdapter

                // A null item at this position ends the click with no tracking and no navigation.
                val relevantItem = adapter.getItem(postion) as RelevantItem? ?: return

                // The type comes from the adapter, so a SELLER_OTHER_ITEMS grid sends a different
                // click action than a similar-items grid.
                val type = adapter.getItemsTypeEnum()
                trackItemClick(ad, type)

                vipNavigationRouter.startVipActivityFromRelevantItems(relevantItem, view)
            }
        }
    }

    /**
     * Removing the earlier listener first keeps repeated display calls from stacking listeners on
     * the observer.
     */
    private fun addScrollListener(ad: MpAd, itemsType: RelevantItemsType) {
        removeScrollListener()
        scrollChangeListener = object : OnScrollChangedListener {
            override fun onScrollChanged() {
                // Each guard unregisters the listener once the views are gone, dead or detached,
                // so later scroll events after the view is torn down do no further work.
                val scrollView = scrollView ?: run {
                    removeScrollListener()
                    return
                }

                val observer = scrollView.viewTreeObserver ?: run {
                    removeScrollListener()
                    return
                }

                if (!observer.isAlive) {
                    removeScrollListener()
                    return
                }

                val vip = vip ?: run {
                    removeScrollListener()
                    return
                }

                if (!vip.isAttachedToWindow) {
                    removeScrollListener()
                    return
                }

                // A missing grid returns without removing the listener, so the next scroll event
                // checks again.
                val gridView = vip.findViewById<View?>(R.id.suggestedItemsBlock)
                    ?.findViewById<GridView?>(R.id.suggestionsGrid) ?: return

                // Returns true when any part of the grid is on screen and writes the visible part,
                // in the grid's own coordinates, into scrollBounds.
                val visible = gridView.getLocalVisibleRect(scrollBounds)

                // Whether this counts as displayed is decided by VipSuggestionsController; the
                // listener is removed before tracking, so the event is sent at most once per
                // registration.
                if (vipSuggestionsController.suggestionsGridIsDisplayed(visible)) {
                    removeScrollListener()

                    // Only similar-item types have a displayed action; for SELLER_OTHER_ITEMS the
                    // listener is still removed, but nothing is sent.
                    val action = itemsType.toCasGaDisplayedAction() ?: return

                    AdAnalyticsHelper.getTrackEventCommandForVipSimilarItem(
                        ad,
                        GAEventCategory.VIP,
                        action
                    )?.run {
                        analyticsTracker.sendEvent(this)
                    }
                }
            }
        }

        scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
    }

    /**
     * Types without a clicked action, or a null command from the helper, send nothing.
     */
    private fun trackItemClick(ad: MpAd, itemsType: RelevantItemsType) {
        val action = itemsType.toCasGaClickedAction() ?: return

        AdAnalyticsHelper.getTrackEventCommandForVipSimilarItem(
            ad,
            GAEventCategory.VIP,
            action
        )?.run {
            analyticsTracker.sendEvent(this)
        }
    }

    /**
     * Only unregisters the listener; the field keeps its reference, which is why onDestroyView
     * nulls it separately.
     */
    private fun removeScrollListener() {
        scrollChangeListener?.let {
            scrollView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
    }

    /**
     * Shows relevant items for a normal Vip: either similar or from the same seller - based on what
     * [MpAd.relevantItemsWrappers] returned, sets listeners and GA tracking.
     */
    fun displayRelevantItemsNormalVip(ad: MpAd?) {
        // Only the first wrapper is used; a null ad or a null or empty wrapper list returns before
        // the block's visibility is touched.
        val relevantItemsWrapper = ad?.relevantItemsWrappers?.firstOrNull() ?: return
        val hasRItems = !relevantItemsWrapper.items.isNullOrEmpty()
        val type = relevantItemsWrapper.relevantItemsType

        val displaySimilarItems = type == SIMILAR_ITEMS && hasRItems
        val displayItemsFromSeller = type == SELLER_OTHER_ITEMS && hasRItems

        val suggestedItemsBlock = vip?.findViewById<View?>(R.id.suggestedItemsBlock)

        // Visible only for SIMILAR_ITEMS or SELLER_OTHER_ITEMS with at least one item; any other
        // type or an empty list hides the block.
        MultiScreenHelper.changeVisibility(
            suggestedItemsBlock,
            if (displaySimilarItems || displayItemsFromSeller) View.VISIBLE else View.GONE
        )

        val suggestionsGrid = suggestedItemsBlock?.findViewById<GridView?>(R.id.suggestionsGrid)
        val suggestionsTitle = suggestedItemsBlock?.findViewById<TextView?>(R.id.suggestionsTitle)

        suggestionsGrid?.run {
            // Because run is inline, this return leaves displayRelevantItemsNormalVip itself, so
            // an empty list sets no adapter, listener or title.
            if (relevantItemsWrapper.items.isNullOrEmpty()) return

            adapter = VipSuggestionsAdapter(context, relevantItemsWrapper)
            onItemClickListener = relevantItemClickedListener(ad)

            // Only SIMILAR_ITEMS gets the similar-items title; every other type gets the
            // advertiser title.
            MultiScreenHelper.setText(
                suggestionsTitle,
                if (displaySimilarItems) {
                    com.evtetec.android.core.appresources.R.string.vipSimilarItemsTitle
                } else {
                    com.evtetec.android.core.appresources.R.string.vipMoreFromAdvertiserTitle
                }
            )

            if (displaySimilarItems || displayItemsFromSeller) {
                // Track the moment the suggestions grid becomes visible while scrolling.
                scrollView?.getHitRect(scrollBounds)

                // The scroll listener is registered only for the two types that make the block
                // visible.
                addScrollListener(ad, type)
            }
        }
    }

    /**
     * Must be called before displayRelevantItemsNormalVip; otherwise the view lookups find nothing
     * and no scroll listener can be attached.
     */
    fun onCreateView(vip: View, scrollView: ScrollView) {
        this.vip = vip
        this.scrollView = scrollView
    }

    /**
     * The listener is removed while scrollView is still set, since removal goes through its
     * observer; then all view references are dropped.
     */
    fun onDestroyView() {
        removeScrollListener()
        scrollChangeListener = null
        vip = null
        scrollView = null
    }
}

/**
 * Only SIMILAR_ITEMS and CAS_SIMILAR_ITEMS map to an action; every other type returns null, and
 * the caller then skips tracking.
 */
fun RelevantItemsType.toCasGaDisplayedAction(): String? {
    return when (this) {
        SIMILAR_ITEMS, CAS_SIMILAR_ITEMS -> GoogleAnalyticsEvents.SIMILAR_ITEMS_DISPLAYED.value
        else -> null
    }
}

/**
 * SELLER_OTHER_ITEMS uses a literal action string, both similar-item types share one constant, and
 * any other type returns null.
 */
fun RelevantItemsType.toCasGaClickedAction(): String? {
    return when (this) {
        SELLER_OTHER_ITEMS -> "OtherItemFromSameCasSeller"
        SIMILAR_ITEMS, CAS_SIMILAR_ITEMS -> GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.value
        else -> null
    }
}
