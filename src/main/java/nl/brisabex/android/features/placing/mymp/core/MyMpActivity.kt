/*
 * Runs the tabbed My Mp screen, whose view pager shows the fragments of MyMpFragmentPagerAdapter.
 * The chosen tab is kept in MpSettings rather than in the activity. Intent extras and onPause
 * write it there, and onResume reads it back and moves the pager. For that reason,
 * handleIntentParameters only stores a position, and the pager moves later, in onResume. The
 * companion object turns URL paths into launch intents. Its createIntent sends the caller to
 * MyMpNewActivity instead while the new-layout experiment is on.
 */
package nl.brisabex.android.features.placing.mymp.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.redirect.SupportedPath
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.features.placing.mymp.myads.MyAdsFragment
import com.evtetec.android.core.ui.view.CustomViewPager
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class MyMpActivity : MyMpBaseActivity() {

    /**
     * Built in the init block during construction, before onCreate, and attached to the pager in
     * setupViewPager.
     */
    private var pagerAdapter: MyMpFragmentPagerAdapter
    /**
     * Looks up the pager and asks the adapter for the fragment at its current item on every read,
     * so it needs the layout from onCreate to be set.
     */
    private val selectedTab: Fragment
        get() = pagerAdapter.getFragmentAtPosition(this.findViewById<CustomViewPager>(R.id.myMpViewPager).currentItem)

    init {
        pagerAdapter = MyMpFragmentPagerAdapter(supportFragmentManager, this)
    }

    /**
     * A missing extra and the default of -1 both leave the stored tab alone. An extra of 2 stores
     * 2, and the following onResume then scrolls the pager to item 2.
     */
    private fun handleIntentParameters() {
        val intentParameters = intent.extras
        if (intentParameters != null) {
            val initialTabPositionValue = intentParameters.getInt(INITIAL_TAB_POSITION, -1)

            if (initialTabPositionValue != -1) {
                MpSettings.setMyMpLastShownTab(initialTabPositionValue)
            }
        }
    }

    //set up the view pager with the tab adapter and the finish action mode on each page change
    private fun setupViewPager() {
        findViewById<CustomViewPager>(R.id.myMpViewPager).setAdapter(this.pagerAdapter)
        this.findViewById<CustomViewPager>(R.id.myMpViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@MyMpActivity.finishActionMode()
            }
        })
    }

    /**
     * Only an extend-ad confirmation with the My Ads tab showing does anything extra. It then
     * extends the ad by its URN and category and logs a repost attempt. super runs in every case.
     */
    override fun doPositiveClick(args: Bundle?) {
        val tab = this.selectedTab
        if (tab is MyAdsFragment && args != null && args.containsKey("KEY_POPUP_ACTION")) {
            val popUpAction = args.getString("KEY_POPUP_ACTION")
            if (popUpAction == "VALUE_EXTEND_AD_CONFIRMED") {
                // Bundle.getInt gives 0 when the key is absent.
                val categoryId = args.getInt("KEY_EXTEND_AD_CATEGORY")
                val myAdsFragment = tab

                // Extend selected ad...
                val adId = args.getString("KEY_EXTEND_AD_URN")
                myAdsFragment.extend(adId, categoryId)

                MpAnalyticsTracker.trackEventForSVipAd(PageType.RYI, GAEventCategory.RYI, "RepostAdAttempt", null, adId, categoryId)
            }
        }

        super.doPositiveClick(args)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_mp_activity)
        showLoginSuggestionDialogIfNeeded()
        setupViewPager()

        // Only on a fresh start: after recreation, the tab saved by onPause wins over the launch
        // extra.
        if (savedInstanceState == null) {
            handleIntentParameters()
        }
    }

    /**
     * Reached when a running instance is relaunched, for example with the single-top flags from
     * createIntentSingleTop; onResume follows and applies the stored tab.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        handleIntentParameters()
    }


    override fun onPause() {
        super.onPause()
        //save last shown tab for next time this activity opens
        MpSettings.setMyMpLastShownTab(this.findViewById<CustomViewPager>(R.id.myMpViewPager).currentItem)
    }

    override fun onResume() {
        super.onResume()
        //reopen on the last shown tab after pause
        val lastShownTab = MpSettings.getMyMpLastShownTab()
        // Scrolls smoothly to the stored position.
        this.findViewById<CustomViewPager>(R.id.myMpViewPager).setCurrentItem(lastShownTab, true)
    }

    companion object {

        /**
         * Extra key shared by both createIntent variants and read back in handleIntentParameters.
         */
        const val INITIAL_TAB_POSITION = "InitialTabPosition"
        /**
         * Url bid paths we support to open MyMp screen.
         */
        private val MY_BIDS_PATH = SupportedPath(*arrayOf("mybids", "biedingen", "bids"), isSupported = true)
        /**
         * Each set lists the words that stand for one tab; isContainedBy decides whether a path
         * matches them.
         */
        private val MY_FAVORITES_PATH = SupportedPath(*arrayOf("myfavorites", "favorieten", "favorites"), isSupported = true)
        private val MY_ADS_ULINK = SupportedPath(*arrayOf("advertenties", "ads", "myads"), isSupported = true)
        private val MY_SEARCHES_ULINK = SupportedPath(*arrayOf("zoekopdrachten", "searches"), isSupported = true)

        /**
         * Returns null for a null path and for a path that no set matches. The path is lowercased
         * with the default locale first. Sets are tried in the order ads, bids, favorites,
         * searches, and the first match picks the screen.
         */
        fun forPath(path: String?, context: Context): Intent? {
            if (path == null)
                return null

            val transformedPath = path.lowercase(java.util.Locale.getDefault())
            return when {
                MY_ADS_ULINK.isContainedBy(transformedPath) -> createIntentSingleTop(MyMpScreen.MY_ADS, context)
                MY_BIDS_PATH.isContainedBy(transformedPath) -> createIntentSingleTop(MyMpScreen.BIDS, context)
                MY_FAVORITES_PATH.isContainedBy(transformedPath) -> createIntentSingleTop(MyMpScreen.FAVORITES, context)
                MY_SEARCHES_ULINK.isContainedBy(transformedPath) -> createIntentSingleTop(MyMpScreen.SAVED_SEARCHES, context)
                else -> null
            }
        }

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task: activities above it
         * are finished and it gets onNewIntent instead of being recreated.
         */
        private fun createIntentSingleTop(screen: MyMpScreen, context: Context): Intent {
            return createIntent(context, screen).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, screen: MyMpScreen? = null): Intent {
            val intent: Intent
            // In the experiment, MyMpNewActivity.createIntent opens the fragment host for a
            // non-null screen and the new home otherwise. Outside it, the screen's tabPosition
            // becomes the initial tab extra.
            if (MpApplication.getAbbaTestController().isInMyMPNewLayoutExperiment()) {
                intent = MyMpNewActivity.createIntent(context, screen)
            } else {
                intent = Intent(context, MyMpActivity::class.java)
                if (screen != null) {
                    intent.putExtra(INITIAL_TAB_POSITION, screen.tabPosition)
                }
            }

            return intent
        }

        /**
         * Only used for testing
         */
        @JvmStatic
        @VisibleForTesting
        fun createIntent(screen: MyMpScreen): Intent {
            // No component is set, so this intent only carries the tab extra for tests.
            val intent = Intent()
            intent.putExtra(INITIAL_TAB_POSITION, screen.tabPosition)

            return intent
        }
    }
}
