/*
 * Shared base for feed screens: it shows feed items in a staggered grid with tabs, loads more
 * pages as the user scrolls, and reacts to favourite toggles, login, location and feedback
 * notifications. Subclasses supply the views, adapter, view model and category, and implement
 * observeFeedsData. The view model holds the feed state. This class mostly forwards events to it,
 * each with the current time in milliseconds, then pushes the selected feed's items into the
 * adapter through updateAdapterFromFeedItems. Observers owned by the fragment are registered in
 * onCreate; view-bound ones (location, feedback notifications) are registered later, once
 * viewLifecycleOwner exists.
 */
package nl.brisabex.android.features.feeds

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.FeedbackNotification
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.adapter.AdapterVisiblePos
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.FeedPageItems
import unnamed.LastKnownLocationProvider
import unnamed.LocaleManager
import unnamed.LocationProvider
import nl.brisabex.android.MpApplication
import unnamed.R2
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.SettingsPrefs
import unnamed.UrlBuilder
import unnamed.AppResources
import nl.brisabex.android.utils.htmlFormat

abstract class BaseFeedFragment : BaseFragment(), OnFeedAdClickedListener {

    /**
     * Set once the feedback notification is tapped. It is written in onSaveInstanceState and read
     * back in onActivityCreated, so a recreated fragment does not show the notification again.
     */
    private var notificationViewIsShown: Boolean = false

    private val feedbackNotificationConfig: FeedbackNotificationsConfig by inject()

    /**
     * Assigned in onActivityCreated from the lowercased current locale, just before
     * observeFeedbackNotifications starts collecting it; reading it earlier throws.
     */
    private lateinit var feedbackNotifications: Flow<FeedbackNotification>

    private val localeHelper by lazy { LocaleManager(MpApplication.getAppContext(), HzLanguageSettings(MpApplication.getAppContext())) }

    private val locationProvider: LocationProvider by inject()
    /**
     * Starting stream; onResume replaces it with the provider's current stream when that differs,
     * then observes it.
     */
    private var locationLiveData: LiveData<Location?> = locationProvider.getLocationLiveData()

    abstract val fab: FloatingActionButton
    abstract val fabAnchorId: Int
    abstract val recyclerView: RecyclerView
    abstract val tabLayout: TabLayout
    abstract val categoryId: String
    abstract val feedsViewModel: FeedsViewModel
    abstract val gaEventCategory: GAEventCategory
    abstract val adapter: BaseFeedsAdapter

    /**
     * The column count comes from an integer resource, so it can vary by configuration. Being
     * lazy, it is first built in initRecyclerView, once resources are available. Prefetch is off
     * and gaps are closed by moving items between spans.
     */
    val layoutManager: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(calculateAmountOfColumns(), StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            isItemPrefetchEnabled = false
        }
    }

    val feedsTabHelper: FeedsTabHelper by lazy { FeedsTabHelper(feedsViewModel, analyticsTracker) }

    /**
     * Runs on every scroll callback. While near the end, it keeps asking for page current+1 until
     * the adapter's page or hasMoreItems changes.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isNearlyScrolledToBottom() && adapter.hasMoreItems) {
                feedsViewModel.setFeedPage(adapter.getCurrentPage() + 1, System.currentTimeMillis())
            }
        }
    }

    val analyticsTracker: AnalyticsTracker by inject()
    val hzUserSettings: HzUserSettings by inject()

    abstract fun observeFeedsData()



    /**
     * Runs after the view exists, which observeFeedbackNotifications needs for viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defaults to false on a fresh start or when the key is absent.
        notificationViewIsShown = savedInstanceState?.getBoolean(NOTIFICATION_VIEW_SHOWN_KEY) ?: false
        feedbackNotifications = feedbackNotificationConfig
            .feedbackNotificationValues(localeHelper.currentLocale.toString().lowercase(localeHelper.currentLocale))
        observeFeedbackNotifications()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Metadata is requested only on a fresh creation, with the last known location if any;
        // when restoring from saved state this request is skipped.
        if (savedInstanceState == null) {
            feedsViewModel.loadFeedMetaData(System.currentTimeMillis(), getLocationForFeeds())
        }

        // These observers use the fragment itself as owner, so they are registered once per
        // fragment instance, not once per view.
        observeFeedsData()
        observeLoginData()
        observeAdsFavoriteAdded(gaEventCategory)
        observeAdsFavoriteRemoved(gaEventCategory)
    }

    override fun onResume() {
        super.onResume()

        // Detaching first stops a repeated onResume from adding a second observer to the same
        // stream.
        locationLiveData.removeObservers(viewLifecycleOwner)
        val newLocationLiveData  = locationProvider.getLocationLiveData()
        if (locationLiveData != newLocationLiveData) {
            locationLiveData = newLocationLiveData
        }
        observeLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(NOTIFICATION_VIEW_SHOWN_KEY, notificationViewIsShown)
    }

    override fun onDestroyView() {
        // The adapter is told before the base class tears the view down.
        adapter.onDestroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the layout manager, adapter and scroll listener to the new view, then clears
        // tabs left over from an earlier view; tabs are rebuilt when metadata arrives in
        // onFeedMetaDataLoaded.
        initRecyclerView()
        feedsTabHelper.clearTabsLayout(tabLayout)
    }

    open fun trackFabClicked() {}

    /**
     * Both this and onFeedItemsLoaded re-render the adapter from the view model's current items.
     */
    fun onFeedItemsInvalid() {
        updateAdapterFromFeedItems()
    }

    fun onFeedItemsLoaded() {
        updateAdapterFromFeedItems()
    }

    /**
     * An empty list is ignored, which also keeps getFeedIdToSelect from indexing into an empty
     * list. Order: tabs are drawn with the chosen id, the view model selects that feed, items are
     * requested, then the adapter shows whatever items are already present.
     */
    fun onFeedMetaDataLoaded(feedDataList: List<FeedData>) {
        if (feedDataList.isNotEmpty()) {
            val selectedFeedDataId = getFeedIdToSelect(feedDataList)
            displayTabs(feedDataList, selectedFeedDataId)
            feedsViewModel.selectFeed(selectedFeedDataId)
            feedsViewModel.loadFeedItems(System.currentTimeMillis())
            updateAdapterFromFeedItems()
        }
    }

    /**
     * Passes the tab's id and its login and location requirements to the view model, then
     * re-renders with the current items.
     */
    fun onFeedTabSelected(selectedFeedData: FeedData) {
        feedsViewModel.setFeedMetaData(selectedFeedData.feedId, selectedFeedData.loginRequired,
            selectedFeedData.locationRequired, System.currentTimeMillis())
        updateAdapterFromFeedItems()
    }

    /**
     * Does not navigate when no feed is selected, when pos is outside the current items, when
     * there is no activity, or when no clicked view was given. The clickedView check is the last
     * argument evaluated, so it runs only after the others pass.
     */
    override fun onFeedItemClicked(imageView: View?, pos: Int, adapterVisiblePos: AdapterVisiblePos) {
        val selectedFeedItems = feedsViewModel.selectedFeedItems
        val selectedFeedData = feedsViewModel.selectedFeedData.value ?: return
        if (pos < 0 || pos >= selectedFeedItems.size) return
        FeedsRouter().showVip(
            activity ?: return,
            categoryId = categoryId,
            ad = selectedFeedItems[pos],
            selectedFeedData = selectedFeedData,
            realAdPosition = pos,
            startingPage = feedsViewModel.requestedFeedPage,
            adapterVisiblePos = adapterVisiblePos,
            clickedView = imageView ?: return
        )
    }

    /**
     * adapterPosition is used directly as an index into the selected items, and the item there is
     * cast to FeedItem.
     */
    override fun onFeedItemFavoriteClicked(view: View?, adapterPosition: Int, adapterVisiblePos: AdapterVisiblePos) {
        val feedItem: FeedItem = feedsViewModel.selectedFeedItems[adapterPosition] as FeedItem
        feedsViewModel.toggleByFeedItem(feedItem, categoryId)
    }

    /**
     * Page 0 is the first load and is not tracked. For page 3 the action is "LoadMore3", labelled
     * ForYou or Nearby according to the adapter's selected feed, with the page number as the
     * value.
     */
    open fun trackLoadMoreFeeds() {
        if (feedsViewModel.requestedFeedPage > 0) {
            analyticsTracker.sendEvent(
                gaEventCategory, "LoadMore${feedsViewModel.requestedFeedPage}",
                if (adapter.isForYouFeedSelected) "ForYou" else "Nearby", feedsViewModel.requestedFeedPage
            )
        }
    }

    /**
     * Fills names so the return transition from the item detail screen lands on a view. The first
     * shared element name maps to the preview image of the grid child whose tag equals
     * newestItemOnPage; if that child is not on screen, it maps to a placeholder target above or
     * below. Nothing is mapped when any required input is null or empty.
     */
    fun reEnterFromVipAnimation(vipPos: Int, newestItemOnPage: String?, sharedElements: List<String>?,
                                names: MutableMap<String, View>?, adapterVisiblePos: AdapterVisiblePos?) {
        if (newestItemOnPage != null && sharedElements != null && sharedElements.isNotEmpty() && names != null) {
            // get possible last viewed pager item
            val possibleLastViewedPagerItem: View? = getPossibleLastViewedPagerItem(newestItemOnPage)
            if (possibleLastViewedPagerItem != null) {
                names[sharedElements[0]] = possibleLastViewedPagerItem.findViewById(R2.ViewIds.preview_image)
            } else {
                val view = this.view
                if (view == null || adapterVisiblePos == null) return
                // Adapter position 4 with selectedItemPos 10 picks the top placeholder; position
                // 12 picks the bottom one.
                if (adapter.getAdapterPosition(vipPos) < adapterVisiblePos.selectedItemPos) {
                    // the last viewed ad is not on screen, fall back to one of the two placeholder targets
                    names[sharedElements[0]] = requireView().findViewById(R2.ViewIds.fallbackAnimationTargetTop)
                } else {
                    names[sharedElements[0]] = requireView().findViewById(R2.ViewIds.fallbackAnimationTargetBottom)
                }
            }
        }
    }

    /**
     * Does nothing without a visible-position snapshot.
     */
    fun scrollToLastViewed(vipPos: Int, adapterVisiblePos: AdapterVisiblePos?) {
        if (adapterVisiblePos != null) {
            adapter.scrollToAd(vipPos, adapterVisiblePos)
        }
    }

    private fun calculateAmountOfColumns(): Int {
        return resources.getInteger(AppResources.IntegerResources.feeds_column_count)
    }

    private fun displayTabs(feedDataList: List<FeedData>, selectedFeedDataId: String) {
        feedsTabHelper.displayTabs(tabLayout, recyclerView, feedDataList, selectedFeedDataId)
    }

    /**
     * Keeps the current selection if its id is still in the new list, otherwise falls back to the
     * first feed. Example: with "b" selected, list [a, b, c] gives b and list [a, c] gives a. The
     * list must not be empty.
     */
    private fun getFeedIdToSelect(feedDataList: List<FeedData>) =
           (feedsViewModel.selectedFeedData.value?.feedId?.let { selectedId -> feedDataList.find { it.feedId == selectedId } })?.feedId
                    ?: feedDataList[0].feedId

    /**
     * Only the first span's last visible position is returned; with two columns and results [17,
     * 18] this gives 17. The empty branch is reached only when the span count is zero.
     */
    private fun getLastVisibleItemPosition(): Int {
        val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
        layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
        return if(lastVisibleItemPositions.isEmpty()) 0 else lastVisibleItemPositions[0]
    }

    private fun getLocationForFeeds(): Coordinates? =
        LastKnownLocationProvider(activity).getLastKnownLocation()

    /**
     * Scans only the attached child views and matches by tag, so an item scrolled off screen
     * yields null; a null id also yields null.
     */
    private fun getPossibleLastViewedPagerItem(lastViewedAdUrn: String?): View? {
        return lastViewedAdUrn?.let {
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                if (child != null && lastViewedAdUrn == child.tag) {
                    return child
                }
            }
            null
        }
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * Near the bottom means within four rows of the end. With 2 columns the distance is 8, so with
     * 50 items this is true once the first span's last visible position exceeds 42.
     */
    private fun isNearlyScrolledToBottom(): Boolean {
        val maxLoadFetchDistance = layoutManager.spanCount * 4
        return getLastVisibleItemPosition() > adapter.getItemCount() - maxLoadFetchDistance
    }

    /**
     * SUCCESS shows an undo snackbar and sends tracking, ERROR only leaves a crash breadcrumb, and
     * every other status is ignored.
     */
    private fun observeAdsFavoriteAdded(gaEventCategory: GAEventCategory) {
        feedsViewModel.addAdsFavoriteLiveData.observe(this, Observer { resource: Resource<MpAd> ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    onFavoriteAdded(resource.data, gaEventCategory)
                }

                ResourceStatus.ERROR -> {
                    onFailureObserveAdsFavoriteLiveData(resource.message)
                }

                else -> {
                }
            }
        })
    }

    private fun observeAdsFavoriteRemoved(gaEventCategory: GAEventCategory) {
        feedsViewModel.removeAdsFavoriteLiveData.observe(this, Observer { resource: Resource<MpAd> ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    onFavoriteRemoved(resource.data, gaEventCategory)
                }

                // An ad the user has bid on is not removed directly; the user is first asked to
                // confirm removing the bids as well.
                ResourceStatus.ERROR -> if (resource.errorCode ==
                    "ERROR_USER_HAS_BID_ON_AD"
                ) {
                    showRemoveBidsAsWellWarning(
                        resource.data
                    )
                } else {
                    onFailureObserveAdsFavoriteLiveData(resource.message)
                }

                else -> {
                }
            }
        })
    }

    private fun observeFeedbackNotifications() {
        // Collection is tied to the view's lifecycle, so each new view starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the fragment's view is at least CREATED and is cancelled when
            // it drops below that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                feedbackNotifications.collect {
                    activity?.let { hostActivity ->
                        val feedbackNotificationView by lazy {
                            hostActivity.findViewById<FeedbackNotificationView>(R2.ViewIds.feedBackNotificationView)
                        }
                        val title = it.title
                        val description = it.description
                        // The view is looked up in the host activity rather than in this
                        // fragment's view; the lazy lookup runs here, at the null check.
                        val showNotificationView = feedbackNotificationView != null && shouldShowFeedbackNotification(it)

                        // If the notification is already tapped, the view is missing, content is
                        // empty or the hash matches the stored one, the FAB is set up at once.
                        // Otherwise the FAB is set up only after the notification is tapped.
                        if (!notificationViewIsShown && showNotificationView) {
                            feedbackNotificationView.apply {
                                this.setTitle(title)

                                this.findViewById<TextView>(R2.ViewIds.description).apply {
                                    // The description is rendered as HTML, and links inside it are
                                    // made tappable.
                                    this.text = description.htmlFormat()
                                    this.movementMethod = LinkMovementMethod.getInstance()
                                    this.visibility = View.VISIBLE
                                }

                                this.visibility = View.VISIBLE
                                this.isClickable = true
                                this.setOnClickListener {
                                    notificationViewIsShown = true
                                    setupFab()
                                }
                                // Closing stores the callback's value through
                                // storeLastFeedbackNotificationHashCode, the counterpart of the
                                // getter read in shouldShowFeedbackNotification.
                                setOnCloseCallback {
                                    SettingsPrefs.storeLastFeedbackNotificationHashCode(it)
                                }
                            }
                        } else {
                            setupFab()
                        }
                    }
                }
            }
        }
    }

    private fun observeLocation() {
        // Null locations are skipped; each fix is forwarded as Coordinates with the current time.
        locationLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                feedsViewModel.setLocation(Coordinates(it.latitude, it.longitude), System.currentTimeMillis())
            }
        })
    }

    private fun observeLoginData() {
        // A null login state is ignored; each change is forwarded with the current time.
        hzUserSettings.isUserLoggedInLiveData.observe(this, Observer {
            if (it != null) {
                feedsViewModel.setLoginStateChanged(it, System.currentTimeMillis())
            }
        })
    }

    private fun onFabClicked() {
        // Short distances animate and long ones jump: from position 60 the list scrolls smoothly
        // to the top, from 250 it jumps straight there.
        if (getLastVisibleItemPosition() < SMOOTH_SCROLL_LIMIT) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun onFailureObserveAdsFavoriteLiveData(message: String?) {
        // Failures are only recorded as a crash-reporting breadcrumb; nothing is shown to the
        // user.
        MpCrashAnalytics.leaveBreadcrumb("Ads Favorite Failure $message")
    }

    /**
     * A null ad skips both the snackbar and tracking. The snackbar's undo removes the favourite
     * again using the same ad identifiers.
     */
    private fun onFavoriteAdded(data: MpAd?, gaEventCategory: GAEventCategory) {
        if (data == null) {
            return
        }
        onFavoriteToggle(true, View.OnClickListener {
            feedsViewModel.removeAdsFavorite(
                data.getAdUrn(), categoryId, data.getPageLocation(),
                data.getCorrelationId(), data.casTrackingData
            )
        })
        analyticsTracker.sendEventForAd(
            gaEventCategory, "WatchlistAddSuccess",
            UrlBuilder.getCategoryString(data.getAdCategory()), data.getAdUrn()
        )
    }

    /**
     * Mirror of onFavoriteAdded: undo adds the favourite back with the same identifiers.
     */
    private fun onFavoriteRemoved(data: MpAd?, gaEventCategory: GAEventCategory) {
        if (data == null) {
            return
        }
        onFavoriteToggle(false,
            View.OnClickListener { feedsViewModel.addAdsFavorite(data.getAdUrn(), categoryId, data.getPageLocation(), data.getCorrelationId(), data.getCasTrackingData()) })
        analyticsTracker.sendEventForAd(
            gaEventCategory, "WatchlistRemoveSuccess",
            UrlBuilder.getCategoryString(data.getAdCategory()),
            data.getAdUrn()
        )
    }

    /**
     * Without a view, neither the snackbar nor its undo action is shown.
     */
    private fun onFavoriteToggle(added: Boolean, listener: View.OnClickListener) {
        val view = view
        if (view != null) {
            val stringId = if (added) AppResources.StringIds.vipFavoriteAdded else AppResources.StringIds.vipFavoriteDeleted
            val snackbar = Snackbar.make(view, view.context.getString(stringId), BaseTransientBottomBar.LENGTH_SHORT)
            snackbar.setActionTextColor(-0x1)
            snackbar.setAction(AppResources.StringIds.undo, listener)
            snackbar.show()
        }
    }

    /**
     * Each call installs a new behaviour bound to recyclerView and anchors the FAB to the bottom
     * end of fabAnchorId. Tapping the FAB scrolls to the top, hides the FAB and lets subclasses
     * track the tap.
     */
    @SuppressLint("RestrictedApi")
    internal fun setupFab() {
        val layoutParams = fab.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = FeedsFabBehavior(context, null, recyclerView)
        layoutParams.anchorId = fabAnchorId
        layoutParams.anchorGravity = Gravity.BOTTOM or Gravity.END
        fab.apply {
            this.setOnClickListener {
                onFabClicked()
                fab.visibility = View.INVISIBLE
                trackFabClicked()
            }
        }
    }

    /**
     * Shows only when title and description are both non-empty and the notification's hashCode
     * differs from the stored value.
     */
    internal fun shouldShowFeedbackNotification(currentFeedbackNotification: FeedbackNotification): Boolean {
        val hasContent = currentFeedbackNotification.title.isNotEmpty() && currentFeedbackNotification.description.isNotEmpty()
        val lastFeedbackNotificationHash = SettingsPrefs.getLastFeedbackNotificationHashCode()
        val currentHash = currentFeedbackNotification.hashCode()

        return hasContent && currentHash != lastFeedbackNotificationHash
    }

    /**
     * Returns silently when there is no activity or no ad. Cancel does nothing; OK repeats the
     * removal with an extra true argument.
     */
    private fun showRemoveBidsAsWellWarning(data: MpAd?) {
        if (activity == null) {
            return
        }
        if (data != null) {
            AppAlertDialog.Builder(requireActivity())
                .setMessage(AppResources.StringIds.vipRemoveFromFavoritesRemoveBiddingsAlert)
                .setCancelable(true)
                .setInverseBackgroundForced(true)
                .setNegativeButton(
                    AppResources.StringIds.cancel
                ) { _: DialogInterface?, _: Int -> }
                .setPositiveButton(
                    AppResources.StringIds.ok
                ) { _: DialogInterface?, _: Int ->
                    feedsViewModel.removeAdsFavorite(
                        data.getAdUrn(), categoryId, data.getPageLocation(), data.getCorrelationId(),
                        data.casTrackingData, true
                    )
                }.create().show()
        }
    }

    /**
     * Nothing is rendered without a selected feed. The adapter receives the items, the requested
     * page and the current last visible position, then tracking runs, so every re-render at page 1
     * or higher sends a LoadMore event.
     */
    private fun updateAdapterFromFeedItems() {
        val feedItems = feedsViewModel.selectedFeedItems
        val selectedFeedData: FeedData = feedsViewModel.selectedFeedData.value ?: return
        adapter.updateFeeds(selectedFeedData, FeedPageItems(feedItems, feedsViewModel.requestedFeedPage), getLastVisibleItemPosition())
        trackLoadMoreFeeds()
    }

    companion object {
        /**
         * FAB taps from a last visible position below this scroll smoothly.
         */
        private const val SMOOTH_SCROLL_LIMIT = 100
        /**
         * Bundle key for notificationViewIsShown.
         */
        private const val NOTIFICATION_VIEW_SHOWN_KEY = "notification_view_is_shown"
    }
}
