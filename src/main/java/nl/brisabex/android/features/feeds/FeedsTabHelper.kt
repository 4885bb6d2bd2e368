/*
 * Builds a TabLayout with one tab per feed and links tab selection to the view model, analytics
 * and a scroll of the feed list back to its top. displayTabs clears the old tabs and listeners,
 * adds a tab tagged with each feed id, and only then attaches the selection listener. Because of
 * that order, the tab preselected while adding does not call selectFeed or send an event. The feed
 * id travels as the tab tag and is read back when a tab is selected.
 */
package nl.brisabex.android.features.feeds

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.datamodel.feeds.FeedData
import nl.brisabex.android.datamodel.MpSettings

/**
 * Helper class to manage feed tabs UI
 */
class FeedsTabHelper(
    private val feedsViewModel: FeedsViewModel,
    private val analyticsTracker: AnalyticsTracker
) {

    companion object {
        const val TRENDING_FEED_ID = "f12"

    }


    /**
     * Marks the tab selected only when its tag equals feedIdToSelect.
     */
    private fun addTab( tabLayout: TabLayout, title:String?, tag: String, feedIdToSelect:String) {
        tabLayout.newTab().setText(title).setTag(tag).also {
            tabLayout.addTab(it, tag == feedIdToSelect)
        }
    }


    private fun setupTabSelectedListener(tabLayout: TabLayout, adapter:RecyclerView) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Scrolls to the top before switching feeds; a tab with a null tag only scrolls.
            override fun onTabSelected(tab: TabLayout.Tab) {
                adapter.scrollToPosition(0)
                val feedId = tab.tag as String?
                // We should find a better solution than setting tag
                if(feedId != null) {
                    feedsViewModel.selectFeed(feedId)
                    analyticsTracker.sendEvent(
                        GAEventCategory.HP,
                        "TabClicked",
                        feedId
                    )
                    if (TRENDING_FEED_ID == feedId) { //on trending tag open, we switch the flag calling setter
                        MpSettings.setHpTrendingTabOnBoardingShown()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab only scrolls back to the top, without selecting the feed
            // again or tracking.
            override fun onTabReselected(tab: TabLayout.Tab) {
                adapter.scrollToPosition(0)
            }
        })

    }

    fun clearTabsLayout(feedsTabLayout: TabLayout?) {
        // Remove old tab layout listener
        feedsTabLayout?.clearOnTabSelectedListeners()
        feedsTabLayout?.removeAllTabs()
    }

    fun displayTabs(feedsTabLayout: TabLayout?, feedsRecyclerView: RecyclerView?, feedDataList: List<FeedData>, feedIdToSelect: String) {
        if(feedsTabLayout == null || feedsRecyclerView == null) {
            return
        }
        // Clearing first keeps repeated calls from stacking listeners or duplicating tabs; an
        // empty list leaves the layout empty with no listener attached.
        clearTabsLayout(feedsTabLayout)
        if (feedDataList.isEmpty()) return
        // Setup new tabs
        feedDataList.forEach { feedData ->
            addTab(feedsTabLayout, feedData.displayTitle, feedData.feedId, feedIdToSelect)
        }
        setupTabSelectedListener(feedsTabLayout, feedsRecyclerView)

    }

    /**
     * Returns null when the layout is null or the index has no tab; selecting fires the listener
     * once displayTabs has attached it.
     */
    fun selectTab(index:Int, feedsTabLayout: TabLayout?): Unit? {
        if(feedsTabLayout != null) {
            return feedsTabLayout.getTabAt(index)?.select()
        }
        return null
    }

}
