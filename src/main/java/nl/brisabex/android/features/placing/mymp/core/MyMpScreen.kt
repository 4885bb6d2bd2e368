/*
 * Lists the My MP screens in tab order and creates the fragment, page title and analytics event
 * for each. Each constant holds a title resource, a fragment class and a visibility checker, which
 * defaults to MpDataModel.alwaysVisible. The tab list and each screen's tab position are both
 * worked out by walking values() and skipping screens whose checker reports them hidden. These
 * checkers are read again on every call, so a flag change moves tab positions the next time they
 * are computed.
 */
package nl.brisabex.android.features.placing.mymp.core

import androidx.fragment.app.Fragment

import java.io.Serializable

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.adapter.VisibilityChecker
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.placing.mymp.myads.MyAdsFragment
import nl.brisabex.android.features.placing.mymp.myads.MyUnfinishedAdsFragment
import nl.brisabex.android.features.placing.mymp.mybids.MyBidsFragment
import nl.brisabex.android.features.placing.mymp.myfavorites.MyFavoritesFragment
import nl.brisabex.android.features.placing.mymp.mynewads.MyNewAdsFragment
import nl.brisabex.android.features.placing.mymp.mypayments.MyPaymentsOverviewFragment
import nl.brisabex.android.features.placing.mymp.recentlyviewed.MyRecentlyViewedFragment
import nl.brisabex.android.features.placing.mymp.savedsearch.MySearchHistoryFragment
import nl.brisabex.android.fragment.MpFragment
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType as PageType
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent

/**
 * Constant declaration order is the tab order, because tabPosition and createTabPositionList both
 * iterate values(); reordering constants reorders the tabs.
 */
enum class MyMpScreen(
    private val pageTitleRes: Int,
    private val fragmentType: Class<*>,
    private val checker: VisibilityChecker = MpDataModel.alwaysVisible)
: Serializable {

    BIDS(R.string.navigationMyMpBids,
        MyBidsFragment::class.java),

    FAVORITES(R.string.navigationMyMpFavorites,
        MyFavoritesFragment::class.java),

    UNFINISHED_ADS(R.string.navigationMyMpConcepts,
        MyUnfinishedAdsFragment::class.java),

    MY_ADS(R.string.navigationMyMpMyAds,
        MyAdsFragment::class.java),

    // Only shown when payments in messaging are enabled
    MY_PAYMENTS(R.string.navigationMyMpPayment,
        MyPaymentsOverviewFragment::class.java,
        object : VisibilityChecker {
            // FeatureMatrix is queried on every visibility check, not once when the enum loads, so
            // the tab list follows the flag's current value.
            override fun isVisible(): Boolean {
                return FeatureMatrix.instance().hasPaymentsInMessaging
            }
        }),

    SAVED_SEARCHES(R.string.navigationMyMpSearchHistory,
        MySearchHistoryFragment::class.java),

    RECENTLY_VIEWED(R.string.navigationMyMpRecentlyViewed, MyRecentlyViewedFragment::class.java);

    /**
     * MY_ADS and UNFINISHED_ADS are built by hand so the experiment can swap their fragment. Every
     * other screen is created by reflection from fragmentType, which needs an accessible
     * no-argument constructor and a Fragment subclass, or the call throws.
     */
    fun createFragmentInstance(): Fragment {

        return when (this) {
            MY_ADS -> createMyAdsFragment()
            UNFINISHED_ADS -> createMyUnfinishedAdsFragment();
            else -> fragmentType.newInstance() as Fragment
        }
    }

    private fun createMyAdsFragment(): MpFragment =
        when {
            // Inside the experiment both MY_ADS and UNFINISHED_ADS return MyNewAdsFragment, so the
            // two tabs show the same fragment type.
            MpApplication.getAbbaTestController().isInMyMPNewLayoutExperiment() -> { MyNewAdsFragment() }
            else -> { MyAdsFragment() }
        }

    private fun createMyUnfinishedAdsFragment(): MpFragment =
        when {
            MpApplication.getAbbaTestController().isInMyMPNewLayoutExperiment() -> MyNewAdsFragment()
            else -> MyUnfinishedAdsFragment()
        }

    fun getPageTitleRes(): Int =
        pageTitleRes

    /**
     * MY_PAYMENTS has no branch and falls to else, so callers get null for it and must skip
     * page-view tracking.
     */
    val pageViewEvent: PageViewGaEvent?
        get() = when(this) {
                    BIDS -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/BIDS%s", null), PageType.MY_BIDS)
                    FAVORITES -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/FAVORITES%s", null), PageType.MY_FAVORITES)
                    UNFINISHED_ADS -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYSYI%s", null), PageType.MY_DRAFTS)
                    MY_ADS -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYADS%s", null), PageType.MY_ADS)
                    SAVED_SEARCHES -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/SEARCHES%s", null), PageType.MY_SAVED_SEARCHES)
                    RECENTLY_VIEWED -> PageViewGaEvent(
                        GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/RECENTLY_VIEWED%s", null), PageType.MY_RECENTLY_VIEWED)
                    else -> null
                }

    // Index among the visible screens, or -1 when this screen is hidden
    val tabPosition: Int
        get() {
            // Example with every other screen visible: if MY_PAYMENTS is hidden, SAVED_SEARCHES
            // gets 4 (BIDS 0, FAVORITES 1, UNFINISHED_ADS 2, MY_ADS 3); if it is shown,
            // MY_PAYMENTS gets 4 and SAVED_SEARCHES 5.
            var result = 0
            for (screen in MyMpScreen.values()) {
                if (screen.checker.isVisible) {
                    if (screen == this) {
                        return result
                    }

                    // Only visible screens advance the counter, so hidden screens take no slot.
                    ++result
                }
            }
            return -1
        }

    companion object {

        /**
         * Uses the same filter and order as tabPosition, so a screen's index in this list equals
         * its tabPosition as long as visibility does not change between the calls.
         */
        @JvmStatic
        fun createTabPositionList(): List<MyMpScreen> {
            val result = ArrayList<MyMpScreen>()
            for (screen in MyMpScreen.values()) {
                if (screen.checker.isVisible) {
                    result.add(screen)
                }
            }
            return result
        }
    }
}
