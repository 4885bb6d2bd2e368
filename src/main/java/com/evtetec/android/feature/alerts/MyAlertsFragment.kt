/*
 * Shows the signed-in user's alerts in a pull-to-refresh list with endless paging, and lets the
 * user delete them by swiping one row or by selecting several in a contextual action mode. Rows
 * leave the adapter at once, but the controller only gets the delete after the undo snackbar is
 * dismissed without its action. Loading goes through MyAlertsController, and the screen reacts
 * through the greenrobot-style onEventMainThread handlers, which update the adapter, the loading
 * dots and the login/empty view. The flags isSwipingEnabled, isLoadingInProgress and actionMode
 * keep swiping, the wait text and the action-mode title consistent with each other.
 */
package com.evtetec.android.feature.alerts

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.IBadger
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent
import com.evtetec.android.core.networking.bffapi.generic.GenericApiCallResultEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.login.ILoginOptionsDialogFragmentFactory
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.core.ui.view.LoadingDotsAnimator
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.action.IActionPerformer
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.alerts.config.ModuleConfig
import com.evtetec.android.feature.alerts.databinding.MyAlertsBinding
import com.evtetec.android.feature.alerts.datamodel.Alert
import com.github.ybq.endless.Endless
import com.evtetec.android.feature.alerts.event.AlertsDeleteFailedEvent
import com.evtetec.android.feature.alerts.event.AlertsReceivedEvent
import de.greenrobot.event.EventBus
import org.koin.android.ext.android.inject

/**
 * The fragment is its own ActionMode.Callback for the multi-select delete bar, and the adapter's
 * click listener, so taps and long-presses come back here.
 */
class MyAlertsFragment :
    MpFragment(),
    ActionMode.Callback,
    RecyclerViewItemClickListener<Alert> {

    /**
     * Assigned in onViewCreated; the swipe callback, deleteItems and the update methods all use
     * it, so none of them may run before the view exists.
     */
    private lateinit var alertsAdapter: AlertsAdapter

    /**
     * Adds the loading row at the end of the list; showAlerts turns paging on or off and ends a
     * pending load.
     */
    private lateinit var endlessLoader: Endless

    internal val alertsController: MyAlertsController by inject()
    internal val tracker: AnalyticsTracker by inject()
    private val imageManager: ImageManager by inject()
    private val userSettings: HzUserSettings by inject()
    private val badger: IBadger by inject()
    private val actionPerformer: IActionPerformer by inject()
    private val loginOptionsDialogFragmentFactory: ILoginOptionsDialogFragmentFactory by inject()
    private val moduleConfig: ModuleConfig by inject()

    /**
     * Set only when a load starts while the adapter is empty, and cleared by AlertsReceivedEvent;
     * updateEmptyView uses it to show the wait text and hide the retry button.
     */
    private var isLoadingInProgress = false

    /**
     * Non-null only between onCreateActionMode/onPrepareActionMode and onDestroyActionMode;
     * updateActionModeTitle dereferences it with !!, so it must only be called while a mode is
     * active.
     */
    private var actionMode: ActionMode? = null

    /**
     * Set to false while the action mode is open, so a swipe cannot remove rows while selected
     * positions are held.
     */
    private var isSwipingEnabled = true

    private var binding: MyAlertsBinding by viewLifecycleBinding()

    /**
     * Drag flags are 0, so rows cannot be reordered; swiping works in both horizontal directions.
     */
    private val simpleCallback =
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                return if (isSwipingEnabled && viewHolder is AlertsAdapter.AlertsViewHolder) {
                    // proceed only for AlertsViewHolder, meaning alerts are swipeable
                    super.getSwipeDirs(recyclerView, viewHolder)
                } else {
                    // swiping disabled or viewHolder is not an AlertsViewHolder
                    0
                }
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // The position is read before onItemDismiss removes the row, and the returned
                // alert is captured by both the undo and the dismiss closures.
                val position = viewHolder.adapterPosition
                val alert = alertsAdapter.onItemDismiss(position)
                val snackbar =
                    Snackbar.make(
                        view!!,
                        R.string.alertDeleted,
                        Snackbar.LENGTH_LONG,
                    )
                        .setAction("Undo") {
                            // Undo reinserts through insertBasedOnDate rather than at the saved
                            // position.
                            alertsAdapter.insertBasedOnDate(alert)
                            updateEmptyView()
                            enablePullToRefresh(userLoggedIn())
                            tracker.sendEvent(
                                GAEventCategory.ALERTS_CENTER,
                                "UndoDeleteItem",
                                "FromSwipe",
                            )
                        }
                // The alert reaches the controller only when the snackbar goes away for a reason
                // other than its action, such as timeout, a swipe or being replaced by another
                // snackbar; pressing Undo reports DISMISS_EVENT_ACTION, so nothing is deleted.
                snackbar.addCallback(
                    object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(
                            transientBottomBar: Snackbar?,
                            event: Int,
                        ) {
                            super.onDismissed(transientBottomBar, event)
                            if (event != DISMISS_EVENT_ACTION) {
                                // delete only at dismiss event, if no action was taken
                                alertsController.deleteAlert(alert)
                                tracker.sendEvent(
                                    GAEventCategory.ALERTS_CENTER,
                                    "DeleteItem",
                                    "FromSwipe",
                                )
                            }
                            // Pull-to-refresh is restored on every dismissal, whether the delete
                            // was undone or not, ending the block set at the end of onSwiped.
                            enablePullToRefresh(userLoggedIn())
                        }
                    },
                )

                snackbar.setActionTextColor(Color.WHITE)

                snackbar.show()

                updateEmptyView()
                // While the delete is pending, the controller still holds the alert, and a refresh
                // would run showAlerts, which copies the controller's list back into the adapter;
                // disabling refresh keeps the removed row from reappearing.
                enablePullToRefresh(false)
            }
        }

    /**
     * Sorts the positions ascending, then removes from the highest down so earlier removals don't
     * shift indices still to come: with [1, 3], row 3 goes first and then row 1, whereas removing
     * 1 first would move the old row 3 to index 2. The caller's list is sorted in place, and the
     * collected alerts end up in descending position order.
     */
    private fun deleteItems(positions: MutableList<Int>) {
        positions.sort()

        val alerts: MutableList<Alert> = ArrayList(positions.size)
        var i = positions.size - 1
        while (i >= 0) {
            alerts.add(alertsAdapter.onItemDismiss(positions[i]))
            i--
        }
        updateEmptyView()
        enablePullToRefresh(false)
        // One snackbar covers the whole batch, with the same undo and dismiss rules as the swipe
        // path.
        val snackbar =
            Snackbar.make(requireView(), R.string.alertsRemoved, Snackbar.LENGTH_LONG)
                .setAction("Undo") {
                    tracker.sendEvent(
                        GAEventCategory.ALERTS_CENTER,
                        "UndoDeleteItems",
                        "FromLongPress",
                    )
                    alertsAdapter.insertItemsBasedOnDate(alerts)
                    updateEmptyView()
                    enablePullToRefresh(userLoggedIn())
                }
        snackbar.addCallback(
            object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(
                    transientBottomBar: Snackbar?,
                    event: Int,
                ) {
                    super.onDismissed(transientBottomBar, event)
                    if (event != DISMISS_EVENT_ACTION) {
                        alertsController.deleteAlerts(alerts)
                        tracker.sendEvent(
                            GAEventCategory.ALERTS_CENTER,
                            "DeleteItems",
                            "FromLongPress",
                        )
                    }
                    enablePullToRefresh(userLoggedIn())
                }
            },
        )

        snackbar.setActionTextColor(Color.WHITE)

        snackbar.show()
    }

    private fun disableSwiping() {
        isSwipingEnabled = false
    }

    /**
     * The parameter only sets whether the pull gesture is enabled, not the spinner; the view check
     * lets late snackbar callbacks call this without touching the binding when there is no view.
     */
    internal fun enablePullToRefresh(refreshing: Boolean) {
        if (view != null) {
            binding.refreshing.isEnabled = refreshing
        }
    }

    private fun enableSwiping() {
        isSwipingEnabled = true
    }

    /**
     * A null or empty current user id counts as logged out.
     */
    internal fun userLoggedIn(): Boolean = !TextUtils.isEmpty(userSettings.currentUserId)

    /**
     * Does nothing when logged out; when logged in, the spinner started here is stopped by the
     * AlertsReceivedEvent handler or by showAlerts.
     */
    private fun refresh() {
        if (userLoggedIn()) {
            binding.refreshing.isRefreshing = true
            alertsController.updateAlertsInBackground()
        }
    }

    /**
     * Replaces the adapter's contents with the controller's list, allows another page only while
     * the controller reports more data, and loadMoreComplete ends Endless's pending load.
     */
    private fun showAlerts() {
        alertsAdapter.setItems(alertsController.alerts)
        binding.refreshing.isRefreshing = false
        endlessLoader.setLoadMoreAvailable(!alertsController.isAllDataLoaded)
        endlessLoader.loadMoreComplete()
    }

    /**
     * Long-clicks are turned off so a second long-press can't start another mode.
     * startSupportActionMode runs onCreateActionMode, which clears the selection and sets
     * actionMode, so the toggle must come after it. The bounds check skips positions outside 0
     * until itemCount, such as -1.
     */
    private fun startActionMode(position: Int) {
        binding.recyclerView.isLongClickable = false
        (activity as AppCompatActivity?)!!.startSupportActionMode(this)
        if (position >= 0 && position < alertsAdapter.itemCount) {
            alertsAdapter.toggleSelection(position)
            updateActionModeTitle()
        }
        enablePullToRefresh(false)
        disableSwiping()
    }

    /**
     * Runs only when the module config enables it, using a tag taken from resources.
     */
    private fun triggerSurvey(activity: Activity) {
        if (moduleConfig.supportsNotificationCenterSurvey) {
            val tag = getString(R.string.zalviRiaSurveyTagNotificationCenter)
            ZalviRiaWrapper.triggerSurveyForTag(activity, tag)
        }
    }

    /**
     * The count picks the plural form and also fills the format argument, so 1 and 3 selected get
     * different wording.
     */
    private fun updateActionModeTitle() {
        val selectedItemCount = alertsAdapter.selectedItemCount
        actionMode!!.title =
            resources.getQuantityString(
                R.plurals.actionModeItemCountFormat,
                selectedItemCount,
                selectedItemCount,
            )
    }

    /**
     * Loading dots are shown, and isLoadingInProgress is set, only for a logged-in user with an
     * empty list; in every other case the dots are hidden. The controller is asked to update in
     * all cases.
     */
    private fun updateAlertsInBackground() {
        if (userLoggedIn()) {
            if (alertsAdapter.itemCount == 0) {
                isLoadingInProgress = true
                binding.loadingDots.loadingDotsLayout.visible()
                LoadingDotsAnimator.animateLoading(
                    requireContext(),
                    binding.loadingDots.loadingDotsLayout,
                )
            } else {
                binding.loadingDots.loadingDotsLayout.gone()
            }
        } else {
            binding.loadingDots.loadingDotsLayout.gone()
        }
        alertsController.updateAlertsInBackground()
    }

    /**
     * Logged out: login text, login button shown, view visible. Logged in and loading: wait text,
     * button hidden, view visible only if the list is empty. Logged in with items: view hidden.
     * Logged in, empty and idle: no-alerts text with a try-again button.
     */
    private fun updateEmptyView() {
        val loggedIn = userLoggedIn()
        val empty = alertsAdapter.isEmpty
        binding.loginOrEmptyText.text =
            when {
                !loggedIn -> getString(R.string.alertsLoginToSeeAlerts)
                isLoadingInProgress -> getString(R.string.waitText)
                else -> getString(R.string.alertsNoAlerts)
            }
        binding.loginOrRetryButton.visibility =
            if (loggedIn && (!empty || isLoadingInProgress)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.loginOrRetryButton.text =
            if (!loggedIn) {
                getString(R.string.loginText)
            } else {
                getString(R.string.tryAgain)
            }
        binding.loginOrEmptyView.visibility =
            if (!loggedIn || empty) {
                View.VISIBLE
            } else {
                View.GONE
            }
        enablePullToRefresh(loggedIn)
    }

    /**
     * Rebinds only when the sizes differ, for example 10 rows in the adapter against 20 in the
     * controller after a page arrives; a list of equal size is left as it is.
     */
    private fun updateView() {
        if (alertsController.alerts != null) {
            if (alertsAdapter.itemCount != alertsController.alerts.size) {
                showAlerts()
            }
        }
        updateEmptyView()
    }

    /**
     * The positions are read before finishing the mode, because finishing runs onDestroyActionMode
     * and the adapter's finishActionMode. The cast requires MyAlertsActivity as the host; any
     * other host throws ClassCastException.
     */
    override fun onActionItemClicked(
        mode: ActionMode,
        item: MenuItem,
    ): Boolean {
        if (item.itemId == R.id.delete) {
            val positions = alertsAdapter.selectedItemPositions
            (activity as MyAlertsActivity).finishActionMode()
            deleteItems(positions)
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectAlertFeatures()
    }

    /**
     * Keeps the mode for title updates and starts from an empty selection; returning true shows
     * the bar.
     */
    override fun onCreateActionMode(
        mode: ActionMode,
        menu: Menu,
    ): Boolean {
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.delete_action_menu, menu)
        actionMode = mode
        alertsAdapter.clearSelection()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        MyAlertsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    /**
     * Undoes what startActionMode changed; pull-to-refresh is re-enabled unconditionally here,
     * without checking login.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        alertsAdapter.finishActionMode()
        binding.recyclerView.isLongClickable = true
        actionMode = null
        enablePullToRefresh(true)
        enableSwiping()
    }

    /**
     * Shows the logged-in layout first, then starts a fetch with the spinner.
     */
    fun onEventMainThread(userLoginSuccessfulEvent: UserLoginSuccessfulEvent?) {
        updateEmptyView()
        refresh()
    }

    /**
     * Runs on every invalidation of the mode and refreshes the count title each time.
     */
    override fun onPrepareActionMode(
        mode: ActionMode,
        menu: Menu,
    ): Boolean {
        alertsAdapter.startActionMode(-1)
        actionMode = mode
        updateActionModeTitle()
        return true
    }

    /**
     * Re-syncs with the controller, whose list may have changed while the screen was not in front.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The click listener is on the whole empty view: logged-out users get the login options
        // dialog, logged-in users trigger a tracked reload.
        binding.loginOrEmptyView.setOnClickListener {
            if (!userLoggedIn()) {
                loginOptionsDialogFragmentFactory
                    .getDialog(
                        null,
                        getString(R.string.alertsLoginToSeeAlerts),
                        null,
                    ).show(requireActivity().supportFragmentManager, "login_options_fragment")
            } else {
                tracker.sendEvent(
                    GAEventCategory.ALERTS_CENTER,
                    GoogleAnalyticsEvents.RELOAD_ALERTS.value,
                    "Clicked",
                )
                updateAlertsInBackground()
            }
        }
        binding.refreshing.setColorSchemeResources(R.color.refreshIconForeground)
        binding.refreshing.setProgressBackgroundColorSchemeResource(
            com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault,
        )
        binding.refreshing.setSize(SwipeRefreshLayout.LARGE)
        // Starts with the pull gesture allowed only for a logged-in user; later calls to
        // updateEmptyView keep this in step.
        binding.refreshing.isEnabled = userLoggedIn()
        binding.refreshing.setOnRefreshListener { refresh() }
        // Bound to the view lifecycle, so it stops with the view; a positive badge count reloads
        // the list, while null or 0 is ignored.
        badger.observeLiveBadgeCount(viewLifecycleOwner) { alertsCount ->
            if (alertsCount != null && alertsCount > 0) {
                updateAlertsInBackground()
            }
        }
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter starts with the controller's current alerts, which may already be loaded.
        alertsAdapter =
            AlertsAdapter(
                requireActivity(),
                alertsController.alerts,
                this,
                imageManager,
                actionPerformer,
            )
        binding.recyclerView.adapter = alertsAdapter
        val loadingDotsLayout =
            LayoutInflater.from(activity)
                .inflate(
                    com.evtetec.android.core.ui.R.layout.loading_dots_view,
                    binding.recyclerView,
                    false,
                )
        // Reaching the end asks the controller for another page; showAlerts later ends the load
        // and decides whether more pages are offered.
        endlessLoader = Endless.applyTo(binding.recyclerView, loadingDotsLayout)
        endlessLoader.setLoadMoreListener {
            alertsController.loadMoreAlerts()
        }
        ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.recyclerView)

        // The first load starts as soon as the view exists; the dots appear only if the adapter
        // started empty.
        updateAlertsInBackground()

        triggerSurvey(requireActivity())
    }

    override fun onItemClick(
        item: Alert?,
        position: Int,
        deleteModeOn: Boolean,
        view: View,
    ) {
        // In selection mode a tap toggles the row, and deselecting the last row ends the mode
        // instead of showing a zero count.
        if (deleteModeOn) {
            alertsAdapter.toggleSelection(position)

            if (alertsAdapter.selectedItemCount == 0) {
                (activity as MyAlertsActivity).finishActionMode()
            } else {
                updateActionModeTitle()
            }
        } else {
            // Outside selection mode, a null item or an alert with no click-through action does
            // nothing.
            item?.clickThroughAction?.let {
                actionPerformer.performAction(it, activity, view)
            }
        }
    }

    override fun onItemLongClick(
        item: Alert?,
        position: Int,
    ) {
        startActionMode(position)
    }

    /**
     * Shows a non-empty message, then removes the sticky event so EventBus does not deliver it
     * again on the next registration.
     */
    @Suppress("unused")
    fun onEventMainThread(event: GenericApiCallResultEvent) {
        if (!TextUtils.isEmpty(event.message)) {
            Snackbar.make(requireView(), event.message, Snackbar.LENGTH_LONG).show()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Suppress("unused")
    fun onEventMainThread(deleteFailedEvent: AlertsDeleteFailedEvent) {
        Snackbar.make(
            requireView(),
            getString(R.string.deleteFailed),
            Snackbar.LENGTH_LONG,
        ).show()
        // Puts back alerts that a swipe or batch delete had already removed from the adapter.
        alertsAdapter.insertItemsBasedOnDate(deleteFailedEvent.alerts)
        updateEmptyView()
    }

    @Suppress("unused")
    fun onEventMainThread(alertsReceivedEvent: AlertsReceivedEvent) {
        // Loading state, dots and spinner are cleared before the result is checked, so both the
        // error and success paths leave the screen idle.
        isLoadingInProgress = false
        binding.loadingDots.loadingDotsLayout.gone()
        binding.refreshing.isRefreshing = false
        if (alertsReceivedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(
                resources.getString(R.string.errorTryAgainLater),
                requireActivity(),
            )
            binding.refreshing.isRefreshing = false
            updateEmptyView()
        } else {
            updateView()
        }
    }

    companion object {
        const val TAG: String = "MyAlertsFragment"
    }
}
