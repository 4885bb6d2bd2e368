/*
 * Shows a swipeable pager of ad detail pages for one feed, backed by a ViewModel that loads the
 * feed in numbered pages. onCreate wires the adapter and page listener onto the pager, starts the
 * first load unless the ViewModel already holds items, and then observes feedItems. Each
 * successful result replaces the adapter's items, and only the first result jumps to the clicked
 * index. onPageSelected stores the position in the ViewModel, asks for the next page at the end of
 * the list and flags swipes for analytics. On exit, the current position and the reentry positions
 * from the intent go to the reenter helper.
 */
package nl.brisabex.android.features.feeds

import com.evtetec.android.core.datamodel.MpRequestCode
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.adapter.AdapterVisiblePos
import com.evtetec.android.core.ui.view.HackyViewPager
import nl.brisabex.android.features.vip.feeds.VipFeedsPagerViewModel
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.inject
import unnamed.ActivityFeedsVipPagerBinding
import unnamed.CoreResources.ColorRes
import unnamed.CoreResources.DimenIds
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.FirebasePerformance as PerfTracer
import androidx.core.app.ActivityCompat as PermissionRequests
import nl.brisabex.android.features.vip.feeds.VipFeedsPagerAdapter
import nl.brisabex.android.features.vip.feeds.VipFeedsViewModelFactory as VipFeedsPagerViewModelFactory
import unnamed.VipReenterTransition
import nl.brisabex.android.activity.vip.VipPagerActivity as VipSwipeAware

class FeedsVipPagerActivity : VipSwipeAware(), ViewPager.OnPageChangeListener {
    private lateinit var vipPager: HackyViewPager
    /**
     * Becomes true once any page other than the initial index is selected, and is exposed to the
     * base class through isVipSwiped.
     */
    private var vipSwiped = false
    private val feedId: String by lazy { intent.getStringExtra(EXTRA_FEED_ID)!! }
    private val categoryId: String by lazy { intent.getStringExtra(EXTRA_CATEGORY_ID)!! }
    private val selectedAdUrn by lazy { intent.getStringExtra(EXTRA_SELECTED_AD_URN)!! }
    /**
     * NaN is the "absent" default, so a missing latitude or longitude gives null. For example,
     * latitude 52.1 with no longitude extra yields no Coordinates.
     */
    private val feedLocation: Coordinates? by lazy {
        val latitude = intent.getDoubleExtra(EXTRA_FEED_LOCATION_LATITUDE, Double.NaN)
        val longitude = intent.getDoubleExtra(EXTRA_FEED_LOCATION_LONGITUDE, Double.NaN)
        if (latitude.isNaN() || longitude.isNaN()) {
            null
        } else {
            Coordinates(latitude, longitude)
        }
    }
    /**
     * Both indexes default to 0 when the extra is absent.
     */
    private val initialFeedIndex by lazy { intent.getIntExtra(EXTRA_CLICKED_FEED_INDEX, 0) }
    private val initialPageIndex by lazy { intent.getIntExtra(EXTRA_STARTING_PAGE, 0) }
    private val dbAdapter by inject<TenantDatabase>()

    /**
     * ViewModelProvider returns the retained instance after recreation, so the factory arguments
     * only matter the first time.
     */
    private val viewModel: VipFeedsPagerViewModel by lazy {
        val factory = VipFeedsPagerViewModelFactory(
            feedLocation,
            categoryId,
            "HOMEPAGE_DISCOVERY",
            hzUserSettings,
            dbAdapter,
        )
        ViewModelProvider(this, factory)[VipFeedsPagerViewModel::class.java]
    }

    private val vipPagerHelper: VipReenterTransition by lazy {
        VipReenterTransition(this)
    }

    private val adapter: VipFeedsPagerAdapter by lazy {
        VipFeedsPagerAdapter(
            this,
            selectedAdUrn,
            viewModel,
            categoryId,
            supportFragmentManager,
        )
    }

    /**
     * Re-reads the intent on every access, with Int.MIN_VALUE as the "not set" marker. All three
     * extras must be present: first=3 and last=7 with no selected extra gives null.
     */
    private val adapterPositionsForReentry: AdapterVisiblePos?
        get() {
            val firstVisibleItemPosOnReenter =
                intent.getIntExtra(EXTRA_FIRST_VISIBLE_ITEM_POS_ON_REENTER, Int.MIN_VALUE)
            val lastVisibleItemPosOnReenter =
                intent.getIntExtra(EXTRA_LAST_VISIBLE_ITEM_POS_ON_REENTER, Int.MIN_VALUE)
            val selectedItemPosOnReenter =
                intent.getIntExtra(EXTRA_SELECTED_ITEM_POS_ON_REENTER, Int.MIN_VALUE)
            return if (
                firstVisibleItemPosOnReenter != Int.MIN_VALUE &&
                lastVisibleItemPosOnReenter != Int.MIN_VALUE &&
                selectedItemPosOnReenter != Int.MIN_VALUE
            ) {
                AdapterVisiblePos(
                    firstVisibleItemPosOnReenter,
                    lastVisibleItemPosOnReenter,
                    selectedItemPosOnReenter,
                )
            } else {
                null
            }
        }

    @AddTrace(name = "VipFeedsPagerActivityStartup")
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = PerfTracer.startTrace("VipFeedsPagerActivityStartup")
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedsVipPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding root is the pager itself, so it is configured in place.
        vipPager = binding.root.apply {
            this.adapter = this@FeedsVipPagerActivity.adapter
            setOnPageChangeListener(this@FeedsVipPagerActivity)
            pageMargin = resources.getDimensionPixelSize(DimenIds.vipPaddingDouble)
            setPageMarginDrawable(ColorRes.borderDisabled)
        }
        // Holds back the enter transition only when a shared-image extra is present. Otherwise the
        // transition runs immediately.
        if (intent.hasExtra("transition_enter_image_url")) {
            PermissionRequests.postponeEnterTransition(this)
        }

        // Loads the first page on a fresh start, or when the ViewModel holds no pages yet. After
        // recreation a retained ViewModel already holds the loaded pages, so loading again is skipped.
        if (savedInstanceState == null || viewModel.feedItems.value == null) {
            viewModel.loadMoreItems(feedId, System.currentTimeMillis(), initialPageIndex)
        }

        observeData()
        trace.stop()
    }

    private fun observeData() {
        // Results whose status is not SUCCESS, or that have no data or feedItems, leave the
        // adapter untouched.
        viewModel.feedItems.observe(this) { rdFeedPage ->
            if (rdFeedPage?.status == ResourceStatus.SUCCESS) {
                rdFeedPage.data?.let { feedPage ->
                    feedPage.feedItems?.let {
                        // The full list replaces the adapter contents, and notifyDataSetChanged
                        // makes the pager rebuild its pages.
                        adapter.setItems(it, feedPage.lastPage)
                        adapter.notifyDataSetChanged()

                        // -1 is treated as "not positioned yet". After the first jump, itemIndex
                        // keeps the user's position, so later pages do not snap back.
                        if (viewModel.itemIndex == -1) {
                            viewModel.itemIndex = initialFeedIndex
                            vipPager.currentItem = initialFeedIndex
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the position just past the last item. With 20 items, position 20 matches and 19 does
     * not. When the list is null, no position matches.
     */
    private fun isLastAdPosition(position: Int) =
        position == viewModel.feedItems.value?.data?.feedItems?.size

    /**
     * The helper receives the current position, its ad and the reentry positions before the base
     * transition finishes.
     */
    override fun finishAfterTransition() {
        vipPagerHelper.onBackPressed(
            vipPager.currentItem,
            adapter.getAd(vipPager.currentItem),
            MpRequestCode.VIP_FROM_FEEDS,
            adapterPositionsForReentry,
            false,
        )
        super.finishAfterTransition()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        Unit

    override fun onPageSelected(position: Int) {
        if (isLastAdPosition(position)) {
            // Requests the page after the adapter's last one; for example, lastPage 2 loads page
            // 3.
            viewModel.loadMoreItems(
                feedId,
                System.currentTimeMillis(),
                adapter.lastPage + 1,
            )
        }

        // Keeps the position in the ViewModel so it survives recreation and blocks the initial
        // jump in observeData.
        viewModel.itemIndex = position

        // Any selection other than the initial index counts as a swipe, including a swipe back
        // toward it. The event is sent for every such selection.
        if (position != initialFeedIndex) {
            vipSwiped = true
            analyticsTracker.sendEvent(GAEventCategory.VIP, "VipSwiped", FEEDS_GA_KEY)
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * The base class reads and may reset the flag through this property.
     */
    override var isVipSwiped: Boolean
        get() = vipSwiped
        set(isVipSwiped) {
            vipSwiped = isVipSwiped
        }

    companion object {
        private const val EXTRA_FEED_ID = "feedId"
        private const val EXTRA_CATEGORY_ID = "categoryId"
        private const val EXTRA_SELECTED_AD_URN = "selectedAdUrn"
        private const val EXTRA_CLICKED_FEED_INDEX = "clickedFeedIndex"
        private const val EXTRA_STARTING_PAGE = "startingPage"
        private const val EXTRA_FEED_LOCATION_LATITUDE = "feedLocationLatitude"
        private const val EXTRA_FEED_LOCATION_LONGITUDE = "feedLocationLongitude"
        /**
         * These keys are internal so that callers in the module can put the reentry positions that
         * adapterPositionsForReentry reads.
         */
        internal const val EXTRA_FIRST_VISIBLE_ITEM_POS_ON_REENTER =
            "firstVisibleItemPosOnReenter"
        internal const val EXTRA_LAST_VISIBLE_ITEM_POS_ON_REENTER =
            "lastVisibleItemPosOnReenter"
        internal const val EXTRA_SELECTED_ITEM_POS_ON_REENTER = "selectedItemPosOnReenter"

        private const val FEEDS_GA_KEY = "Feeds"
    }
}
