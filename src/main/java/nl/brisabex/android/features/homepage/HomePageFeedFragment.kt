/*
 * Hosts the homepage feed list: it inflates its layout, shares an activity-scoped FeedsViewModel,
 * and turns that model's LiveData into tab selection, adapter ad settings and pull-to-refresh
 * state. Feed metadata, the selected feed, the ads flag, an initial tab index and page items each
 * have their own observer in observeFeedsData. Clicking an item freezes feed updates, and the next
 * onResume lifts that freeze instead of running a stale-check refresh. A one-time trending-tab
 * onboarding can be shown on a later resume.
 */
package nl.brisabex.android.features.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.adapter.AdapterVisiblePos
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.features.feeds.BaseFeedFragment
import nl.brisabex.android.features.feeds.FeedsViewModel
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.inject
import nl.brisabex.android.R as AppR
import com.evtetec.android.core.utils.HzPerformanceTracker as DeeplinkTracer
import unnamed.DisplayUtils
import unnamed.FeedTabSelection
import nl.brisabex.android.databinding.HomePageFeedsLayoutBinding
import nl.brisabex.android.R as HomeR
import com.evtetec.android.core.utils.activity.HomePageNavigationUtil as HomepageDeeplinkState
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.SettingsPrefs
import unnamed.TapTargetHelper
import nl.brisabex.android.R as ThemeR
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class HomePageFeedFragment : BaseFeedFragment() {

    /**
     * Set in onCreateView; the recyclerView, tabLayout and pullToRefreshLayout getters read
     * through it, so they work only once the view exists.
     */
    private var binding: HomePageFeedsLayoutBinding by viewLifecycleBinding()

    private val dbAdapter: TenantDatabase by inject()

    override val categoryId: String = "HomePage"

    override val gaEventCategory: GAEventCategory = GAEventCategory.HP
    override val recyclerView: RecyclerView get() = binding.homePageFeedItems
    override val tabLayout: TabLayout get() = binding.homeFeedsTabLayout
    /**
     * Looked up in the host activity's views rather than this fragment's layout, on first access,
     * so it needs an attached activity.
     */
    override val fab: FloatingActionButton by lazy { requireActivity().findViewById(HomeR.id.homepageFab) }
    override val fabAnchorId: Int = HomeR.id.homePageFeedItems

    private val categoryCache: CategoryCache by inject()

    /**
     * Scoped to the activity, so other holders of the same activity get this instance; the factory
     * with settings and database is used only when the provider has to create it.
     */
    override val feedsViewModel: FeedsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), HomeFeedsViewModelFactory(hzUserSettings, dbAdapter)
        ).get(FeedsViewModel::class.java)
    }

    /**
     * showAdsense is read once here; later changes reach the adapter only through
     * onShowAdsenseChange.
     */
    override val adapter: HomeScreenAdapter by lazy {
        HomeScreenAdapter(
            activity = requireActivity(),
            feedItemListener = this,
            layoutManager = layoutManager,
            categoryCache = categoryCache,
            showAdsense = feedsViewModel.canShowAdsense()
        )
    }
    private val pullToRefreshLayout: SwipeRefreshLayout get() = binding.discoveryPullToRefresh
    private val monolithConfig: AppFeatureConfig by inject()
    /**
     * Read once when the fragment instance is created, so later config changes are not seen by
     * this instance.
     */
    private val isOnBoardingForTrendingInHpEnabled = monolithConfig.isOnBoardingForTrendingInHpEnabled()
    /**
     * Cleared at the end of every onResume, so onboarding is considered from the second resume
     * onward.
     */
    private var isOpenedFirstTime = true

    /**
     * Adds an onboarding for users in HP
     */
    private fun addOnBoardingToFeedTab() {
        // Any exception here is swallowed, including a failed cast of the metadata value or a
        // missing tab view.
        try {
            (feedsViewModel.feedMetaData.value as Resource<List<FeedData>?>?)?.data?.let {
                // Runs only when there are exactly three feeds and the third has id "f12"; e.g.
                // feeds [a, b, f12] target the tab at index 2.
                if (it.size == 3 && it[2].feedId == "f12") {
                    (tabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(2)?.let { tabView ->
                        tabView.post {
                            TapTargetHelper().showTapTargetForView(
                                requireActivity(),
                                tabView,
                                getString(AppR.string.trendingOnBoardingTitle),
                                getString(AppR.string.trendingOnBoardingBody),
                                DisplayUtils.convertPixelsToDp(
                                    16f + tabView.width / 2
                                ).toInt(),
                                object : TapTargetHelper.TapTargetListener() {
                                    override fun onTargetClick() {
                                        // Tapping the target moves both the visible tab and the
                                        // selected feed in the view model.
                                        feedsTabHelper.selectTab(2, tabLayout)
                                        feedsViewModel.selectFeed("f12")
                                    }
                                }
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            //no op
        }
    }
    override fun observeFeedsData() {
        feedsViewModel.feedMetaData.observe(this) { feedMetaData ->
            if (feedMetaData != null && feedMetaData.status == ResourceStatus.SUCCESS) {
                // Any successful metadata response lifts a freeze set by an item click.
                feedsViewModel.removeFreezeOnFeedLoading()

                // Null data returns here, so the check below only catches an empty list, which
                // ends the startup trace with false.
                val feedsData = feedMetaData.data ?: return@observe
                onFeedMetaDataLoaded(feedsData)

                if (feedMetaData.data.isNullOrEmpty()) {
                    DeeplinkTracer.instance().stopHomepageStartupTrace(false)
                }
            }
        }

        // Each selection updates the tab content and decides whether swipe-to-refresh is allowed.
        feedsViewModel.selectedFeedData.observe(this) { selectedFeedData ->
            if (selectedFeedData == null) return@observe

            onFeedTabSelected(selectedFeedData)

            updateSwipeToRefreshState(selectedFeedData)
        }

        val showAdsenseLiveData = feedsViewModel.showAdsenseLiveData

        showAdsenseLiveData.observe(this) { showAdsense ->
            onShowAdsenseChange(showAdsense)
        }

        feedsViewModel.initialFeedIndex.observe(this) {
            // The selection is applied only when getContentIfNotHandled returns something.
            it?.getContentIfNotHandled()?.let(::selectTabFromFeedIndex)
        }

        // Null items stop the spinner and invalidate the list; SUCCESS also ends the startup
        // trace; ERROR only stops the spinner; other statuses leave it as it is.
        feedsViewModel.feedPageItems.observe(this) { feedItems ->
            if (feedItems == null) {
                pullToRefreshLayout.isRefreshing = false
                onFeedItemsInvalid()
                return@observe
            }

            when (feedItems.status) {
                ResourceStatus.SUCCESS -> {
                    pullToRefreshLayout.isRefreshing = false
                    onFeedItemsLoaded()
                    DeeplinkTracer.instance().stopHomepageStartupTrace()
                }
                ResourceStatus.ERROR -> {
                    pullToRefreshLayout.isRefreshing = false
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = HomePageFeedsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFeedItemClicked(view: View?, position: Int, adapterVisiblePos: AdapterVisiblePos) {
        // Frozen before the base handles the click, so the next onResume lifts the freeze instead
        // of checking for stale feeds.
        feedsViewModel.freezeFeedsUpdate()
        super.onFeedItemClicked(view, position, adapterVisiblePos)
    }

    override fun onResume() {
        super.onResume()

        feedsViewModel.onHomePageResume(adapter.isAdsenseForAdsEnable)

        // When the homepage was opened from a deeplink, neither unfreezing nor the stale refresh
        // happens on resume.
        if (!HomepageDeeplinkState.isHomepageStartedFromDeeplink()) {
            if (feedsViewModel.isFeedLoadingFrozen()) {
                feedsViewModel.removeFreezeOnFeedLoading()
            } else {
                feedsViewModel.refreshFeedsOnStale(System.currentTimeMillis())
            }
        }

        // Needs the flag enabled, a non-first resume, loaded metadata and the preference not yet
        // set. The preference is set right after the call, whether or not the feed layout matched
        // and a target appeared.
        if (isOnBoardingForTrendingInHpEnabled && !isOpenedFirstTime) {
            // Show the trending tab onboarding once, never on the first resume
            (feedsViewModel.feedMetaData.value as Resource<List<FeedData>?>?)?.data?.let {
                if (!SettingsPrefs.isHpTrendingTabOnBoardingShown()) {
                    addOnBoardingToFeedTab()
                    SettingsPrefs.setHpTrendingTabOnBoardingShown()
                }
            }
        }
        isOpenedFirstTime = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPullToRefreshView()
    }

    override fun trackFabClicked() {
        analyticsTracker.sendEvent(GAEventCategory.HP, "Fab", "Clicked")
    }

    private fun initPullToRefreshView() {
        with(pullToRefreshLayout) {
            setColorSchemeResources(AppR.color.refreshIconForeground)
            setProgressBackgroundColorSchemeResource(ThemeR.color.signalActionDefault)
            // A manual pull loads feed items with the current time.
            setOnRefreshListener {
                feedsViewModel.loadFeedItems(System.currentTimeMillis())
            }
            // Enabled at start; updateSwipeToRefreshState can disable it later for a selected
            // feed.
            isEnabled = true
        }
    }

    private fun onShowAdsenseChange(showAdsense: Boolean) {
        // The flag is stored first, so refreshAdapterAds uses the new value.
        adapter.setAdsenseForAdsEnable(showAdsense)
        adapter.refreshAdapterAds()
    }

    private fun selectTabFromFeedIndex(feedSelection: FeedTabSelection) {
        // Moves the visible tab and the model's selected feed together.
        feedsTabHelper.selectTab(feedSelection.feedIndex, tabLayout)
        feedsViewModel.selectFeed(feedSelection.feedId)
    }

    private fun updateSwipeToRefreshState(selectedFeedData: FeedData) {
        val currentSelectedFeed = feedsViewModel.selectedFeedData.value

        val isNewNearByFeed = selectedFeedData.feedId == "f2"
        val isLocationEnabled = selectedFeedData.feedLocation != null

        // Disabled only for the "f2" feed when it has no location; "f2" with a location, or any
        // other feed, stays enabled.
        pullToRefreshLayout.isEnabled = !isNewNearByFeed || isLocationEnabled
    }

}
