/*
 * Shows the signed-in user's alerts in a RecyclerView with pull-to-refresh, endless paging,
 * swipe-to-delete and long-press multi-select deletion, backed by the application-wide
 * MyAlertsController. Fetching is asynchronous: the fragment asks the controller to update or load
 * more, and results come back through the onEventMainThread handlers, which clear loading state
 * and redraw through updateView and updateEmptyView. Deletes are optimistic: rows leave the
 * adapter at once, a Snackbar offers Undo, and the controller is asked to delete only when the
 * snackbar closes without its action. alertsController and alertsAdapter are set in
 * onActivityCreated, so code that uses them must run after it.
 */
package nl.brisabex.android.alerts;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.endless.Endless;
import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.alerts.Action;
import nl.brisabex.android.datamodel.alerts.Alert;
import nl.brisabex.android.event.UserLoginSuccessfulEvent;
import nl.brisabex.android.event.alerts.AlertsDeleteFailedEvent;
import nl.brisabex.android.event.alerts.AlertsReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.fragment.RecyclerViewItemClickListener;
import com.evtetec.android.core.networking.bffapi.generic.GenericApiCallResultEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.service.MyAlertsController;
import nl.brisabex.android.surveys.ApptentiveWrapper;
import nl.brisabex.android.uielements.LoadingDotsAnimator;
import nl.brisabex.android.utils.Badger;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class MyAlertsFragment extends MpFragment implements ActionMode.Callback,
                                                            RecyclerViewItemClickListener<Alert> {
    public static final String TAG = "MyAlertsFragment";
    /**
     * Handed to the adapter's startActionMode each time the action mode is prepared.
     */
    public static final int DELETE_DURATION = -1;

    private AlertsAdapter alertsAdapter;
    private RecyclerView recyclerView;
    private View loginOrEmptyView;
    private View loadingView;
    private View loadingDotsLayout;
    private SwipeRefreshLayout refreshingView;
    /**
     * True only while a first load into an empty list is running; it switches the empty panel to
     * the wait text and hides the retry button until an AlertsReceivedEvent clears it.
     */
    private boolean isLoadingInProgress;

    /**
     * Set in onCreateActionMode and onPrepareActionMode so updateActionModeTitle can reach it, and
     * reset to null in onDestroyActionMode.
     */
    private ActionMode actionMode;
    private MyAlertsController alertsController;
    private Endless endlessLoader;

    private GAEventCategory gaSource;

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            // The selection is read before the action mode is torn down, so the positions are
            // taken while the multi-select state still holds them.
            final List<Integer> selectedItemsPosition = alertsAdapter.getSelectedItemPositions();
            ((MyAlertsActivity) getActivity()).finishActionMode();
            deleteItems(selectedItemsPosition);
            return true;
        }
        return false;
    }

    private void deleteItems(final List<Integer> selectedItemPositions) {
        // Sorting ascending and then removing from the highest index down keeps the remaining
        // positions valid: for selected positions 5, 2 and 7, rows 7, 5 and 2 are removed in that
        // order, whereas removing 2 first would shift row 5 to index 4.
        Collections.sort(selectedItemPositions);
        final List<Alert> deletedItems = new ArrayList<>(selectedItemPositions.size());

        for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
            deletedItems.add(alertsAdapter.onItemDismiss(selectedItemPositions.get(i)));
        }

        updateEmptyView();
        // Must come after updateEmptyView, which re-enables pull-to-refresh for logged-in users;
        // refresh stays off until the snackbar is undone or dismissed.
        enablePullToRefresh(false);

        final Snackbar snackBar = Snackbar.make(getView(), R.string.alertsRemoved, Snackbar.LENGTH_LONG);
        snackBar.setAction("Undo", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, "UndoDeleteItems", "FromLongPress");

                // Undo only restores the adapter rows; the controller has not been asked to delete
                // anything yet.
                alertsAdapter.insertItemsBasedOnDate(deletedItems);

                updateEmptyView();
                enablePullToRefresh(userLoggedIn());
            }
        });
        snackBar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackBar, int event) {
                super.onDismissed(snackBar, event);

                // Only DISMISS_EVENT_ACTION means Undo was tapped; a timeout, swipe-away or a
                // newer snackbar replacing this one all commit the delete.
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    alertsController.deleteAlerts(deletedItems);
                    MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, "DeleteItems", "FromLongPress");
                }

                // Runs on both the undo and the commit path, so refresh always comes back once the
                // pending delete is settled.
                enablePullToRefresh(userLoggedIn());
            }
        });
        snackBar.setActionTextColor(Color.WHITE);
        snackBar.show();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.mymp_action_menu, menu);
        actionMode = mode;
        // Starts each action mode with an empty selection; startActionMode toggles the
        // long-pressed row only after startSupportActionMode returns, so that row survives this
        // clear.
        alertsAdapter.clearSelection();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.alerts_center_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.my_alerts, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        loginOrEmptyView = view.findViewById(R.id.loginOrEmptyView);
        loginOrEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same panel serves as a login prompt when logged out and as a reload button
                // when logged in with an empty list.
                if (!userLoggedIn()) {
                    LoginOptionsDialogFragment.showWithMessage(getActivity().getSupportFragmentManager(),
                                                               getString(R.string.alertsLoginToSeeAlerts));
                } else {
                    MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, GoogleAnalyticsEvents.RELOAD_ALERTS.getValue(), "Clicked");
                    updateAlertsInBackground();
                }
            }
        });
        loadingDotsLayout = view.findViewById(R.id.loadingDots);
        refreshingView = (SwipeRefreshLayout) view.findViewById(R.id.refreshing);
        refreshingView.setColorSchemeResources(R.color.refreshIconForeground);
        refreshingView.setProgressBackgroundColorSchemeResource(R.color.action);
        refreshingView.setSize(SwipeRefreshLayout.LARGE);
        // Only the starting state; updateEmptyView keeps this in step with the login state
        // afterwards.
        refreshingView.setEnabled(userLoggedIn());
        refreshingView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        if (getArguments() != null) {
            gaSource = (GAEventCategory) getArguments().getSerializable("GAEventCategory");
        }

        // A null state means a fresh creation, so the page view is not counted again after the
        // fragment is recreated from saved state.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackPageView("NotificationCenter", PageType.NOTIFICATION_CENTER);
        }

        //Update the alerts view automatically when the badge count is positive.
        Badger.Companion.getInstance().getLiveBadgeCount().observe(this, liveBadgeCount -> {
            // LiveData may hold null before any count is posted; a positive count triggers a fetch
            // so new alerts show without user action.
            if (liveBadgeCount != null && liveBadgeCount > 0) {
                updateAlertsInBackground();
            }
        });

        return view;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Undoes everything startActionMode switched off: long clicks, pull-to-refresh and
        // swiping.
        alertsAdapter.finishActionMode();
        recyclerView.setLongClickable(true);
        actionMode = null;

        enablePullToRefresh(true);
        enableSwiping();
    }

    /**
     * After a login the panel first switches from the login prompt, then refresh fetches the
     * user's alerts.
     */
    public void onEventMainThread(UserLoginSuccessfulEvent event) {
        updateEmptyView();
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.giveFeedback) {
            ApptentiveWrapper.triggerEvent(getActivity(), "notificaties");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        alertsAdapter.startActionMode(DELETE_DURATION);
        actionMode = mode;
        updateActionModeTitle();
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem giveFeedbackItem = menu.findItem(R.id.giveFeedback);
        if (giveFeedbackItem != null) {
            giveFeedbackItem.setVisible(ApptentiveWrapper.hasSurvey("notificaties"));
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    public void updateView() {
        // The adapter is reloaded only when its item count differs from the controller's list,
        // e.g. 20 alerts in the controller after a page load against 10 shown; equal counts leave
        // the shown rows as they are.
        if (alertsController.getAlerts() != null && alertsAdapter.getItemCount() != alertsController.getAlerts().size()) {
            showAlerts();
        }
        updateEmptyView();
    }

    private void startActionMode(int selectedPosition) {
        recyclerView.setLongClickable(false);
        ((AppCompatActivity) getActivity()).startSupportActionMode(this);

        // A negative or out-of-range position is ignored, so the action mode opens with nothing
        // selected.
        if (selectedPosition >= 0 && selectedPosition < alertsAdapter.getItemCount()) {
            alertsAdapter.toggleSelection(selectedPosition);
            updateActionModeTitle();
        }

        enablePullToRefresh(false);
        disableSwiping();
    }

    private void updateActionModeTitle() {
        int itemsSelected = alertsAdapter.getSelectedItemCount();
        // The plural resource picks the wording for the count and also formats the count into it,
        // e.g. 3 selected gives the many-form text with 3.
        actionMode.setTitle(getResources().getQuantityString(R.plurals.actionModeItemCountFormat, itemsSelected, itemsSelected));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The controller belongs to the application, so its alerts list outlives this fragment and
        // is reused when it is recreated.
        alertsController = MpApplication.getInstance().getMyAlertsController();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        alertsAdapter = new AlertsAdapter(getActivity(), alertsController.getAlerts(), this);
        recyclerView.setAdapter(alertsAdapter);

        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.loading_dots_view, recyclerView, false);
        // Endless shows loadingView as a footer and calls onLoadMore when the list is scrolled to
        // its end; the controller is asked for the next batch without the page number.
        endlessLoader = Endless.applyTo(recyclerView, loadingView);
        endlessLoader.setLoadMoreListener(new Endless.LoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                alertsController.loadMoreAlerts();
            }
        });

        // simpleCallback is a field initializer, so it already exists here; its swipe directions
        // are later toggled by disableSwiping and enableSwiping.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);

        updateAlertsInBackground();
    }

    @Override
    public void onItemClick(Alert alert, int position, boolean isLongClick, View view) {
        // With isLongClick set the click edits the multi-selection; deselecting the last row ends
        // the action mode instead of showing a zero count.
        if (isLongClick) {
            alertsAdapter.toggleSelection(position);

            if (alertsAdapter.getSelectedItemCount() == 0) {
                ((MyAlertsActivity) getActivity()).finishActionMode();
            } else {
                updateActionModeTitle();
            }
        } else {
            // A plain tap runs the alert's click-through action; alerts without one do nothing.
            Action action = alert.getClickThroughAction();
            if (action != null) {
                action.perform(getActivity(), view);
            }
        }
    }

    @Override
    public void onItemLongClick(Alert alert, int position) {
        startActionMode(position);
    }

    public void onEventMainThread(GenericApiCallResultEvent event) {
        if (!TextUtils.isEmpty(event.getMessage())) {
            Snackbar.make(getView(), event.getMessage(), Snackbar.LENGTH_LONG).show();
        }
        // Removing the sticky event stops the same message from being delivered and shown again
        // later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(AlertsDeleteFailedEvent event) {
        Snackbar.make(getView(), getString(R.string.deleteFailed), Snackbar.LENGTH_LONG).show();
        // The alerts the controller failed to delete are put back at their date positions, and the
        // panel is recomputed since the list may no longer be empty.
        alertsAdapter.insertItemsBasedOnDate(event.getAlerts());
        updateEmptyView();
    }

    public void onEventMainThread(AlertsReceivedEvent event) {
        // Loading state is cleared for both success and error, so the dots and spinner never stay
        // on after a response.
        isLoadingInProgress = false;
        MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
        refreshingView.setRefreshing(false);

        if (event.hasError()) {
            // Errors from background refreshes stay silent; only user-started loads show the
            // dialog.
            if (!event.fromBackgroundRefresh()) {
                InfoDialogFragment.showWithMessage(getResources().getString(R.string.errorTryAgainLater), getActivity());
            }
            refreshingView.setRefreshing(false);
            updateEmptyView();

            if (event.fromRetry()) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, GoogleAnalyticsEvents.RELOAD_ALERTS.getValue(), "Failed");
            }
        } else {
            // On success the adapter is synced from the controller, which also updates the endless
            // footer in showAlerts.
            updateView();
        }
    }

    private boolean userLoggedIn() {
        // Both a null and an empty stored user id count as logged out.
        return !TextUtils.isEmpty(MpSettings.getCurrentUserId());
    }

    private void updateAlertsInBackground() {
        // The loading dots are only shown for a first load into an empty list; with rows already
        // visible they stay hidden. The controller update runs either way.
        if (userLoggedIn() && alertsAdapter != null && alertsAdapter.getItemCount() == 0) {
            isLoadingInProgress = true;
            MultiScreenHelper.changeVisibility(loadingDotsLayout, View.VISIBLE);
            LoadingDotsAnimator.animateLoading(getContext(), loadingDotsLayout);
        } else {
            MultiScreenHelper.changeVisibility(loadingDotsLayout, View.GONE);
        }

        alertsController.updateAlertsInBackground();
    }

    private void updateEmptyView() {
        boolean userLoggedIn = userLoggedIn();
        // A null adapter, before onActivityCreated, counts as empty.
        boolean isEmpty = alertsAdapter == null || alertsAdapter.isEmpty();
        TextView emptyTextView = (TextView) loginOrEmptyView.findViewById(R.id.loginOrEmptyText);
        TextView retryButton = (TextView) loginOrEmptyView.findViewById(R.id.loginOrRetryButton);

        if (!userLoggedIn) {
            MultiScreenHelper.setText(emptyTextView, getString(R.string.alertsLoginToSeeAlerts));
        } else {
            if (isLoadingInProgress) {
                MultiScreenHelper.setText(emptyTextView, getString(R.string.waitText));
            } else if (isEmpty) {
                MultiScreenHelper.setText(emptyTextView, getString(R.string.alertsNoAlerts));
            }
        }
        // The button shows when logged out, as a login button, or when logged in with an empty
        // list and no load running, as a retry button. The panel itself hides only when logged in
        // with at least one alert.
        MultiScreenHelper.changeVisibility(retryButton, userLoggedIn && (!isEmpty || isLoadingInProgress) ? View.GONE : View.VISIBLE);
        MultiScreenHelper.setText(retryButton, !userLoggedIn ? getString(R.string.loginText) : getString(R.string.tryAgain));
        MultiScreenHelper.changeVisibility(loginOrEmptyView, userLoggedIn && !isEmpty ? View.GONE : View.VISIBLE);

        enablePullToRefresh(userLoggedIn);
    }

    private void enablePullToRefresh(boolean enable) {
        // Can be called before onCreateView has set the refresh layout, so a null layout is
        // skipped.
        if (refreshingView != null) {
            refreshingView.setEnabled(enable);
        }
    }

    private void disableSwiping() {
        // Zero swipe directions turn swipe-to-delete off while rows are being selected.
        simpleCallback.setDefaultSwipeDirs(0);
    }

    private void enableSwiping() {
        simpleCallback.setDefaultSwipeDirs(ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /**
     * No drag directions, so rows cannot be moved; swipes to either side delete.
     */
    private ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START | ItemTouchHelper.END) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read at swipe time, since earlier removals may have shifted the row.
            final int position = viewHolder.getAdapterPosition();
            final Alert item = alertsAdapter.onItemDismiss(position);

            final Snackbar snackbar = Snackbar.make(getView(), R.string.alertDeleted, Snackbar.LENGTH_LONG);
            snackbar.setAction("Undo", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Undo restores the single alert at its date position; the controller was not
                    // asked to delete it yet.
                    alertsAdapter.insertBasedOnDate(item);
                    updateEmptyView();
                    enablePullToRefresh(userLoggedIn());

                    MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, "UndoDeleteItem", "FromSwipe");
                }
            });
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackBar, int event) {
                    super.onDismissed(snackBar, event);
                    if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                        alertsController.deleteAlert(item);
                        MpAnalyticsTracker.trackEvent(GAEventCategory.ALERTS_CENTER, "DeleteItem", "FromSwipe");
                    }
                    enablePullToRefresh(userLoggedIn());
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();

            updateEmptyView();
            // Same order as in deleteItems: updateEmptyView re-enables refresh, so it is disabled
            // again afterwards until the snackbar closes.
            enablePullToRefresh(false);
        }
    };

    private void refresh() {
        if (userLoggedIn()) {
            // The spinner is turned off again by showAlerts or by the AlertsReceivedEvent handler.
            refreshingView.setRefreshing(true);
            alertsController.updateAlertsInBackground();
        }
    }

    private void showAlerts() {
        alertsAdapter.setItems(alertsController.getAlerts());
        refreshingView.setRefreshing(false);

        if (endlessLoader != null) {
            // More pages are offered until the controller reports everything loaded;
            // loadMoreComplete ends the current footer load so the next scroll to the end can
            // trigger again.
            endlessLoader.setLoadMoreAvailable(!alertsController.isAllDataLoaded());
            endlessLoader.loadMoreComplete();
        }
    }
}
