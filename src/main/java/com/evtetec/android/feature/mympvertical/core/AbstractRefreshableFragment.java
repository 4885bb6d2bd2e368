package com.evtetec.android.feature.mympvertical.core;

import android.os.Bundle;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;

import org.koin.java.KoinJavaComponent;

import unnamed.AnalyticsTracker;
import unnamed.AppResources;
import unnamed.AppResources2;
import unnamed.RefreshCallbacks;
import unnamed.ResourceIds7;
import androidx.annotation.Nullable;

/**
 * Abstract class for Fragments that use a swipeRefresh.
 */
public abstract class AbstractRefreshableFragment extends MyMpVerticalBaseFragment implements RefreshCallbacks {

    protected SwipeRefreshLayout refreshLayout;

    /**
     * Resolved once, when the fragment instance is created.
     */
    protected final AnalyticsTracker analyticsTracker = ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class));

    /**
     * Enable or disable the pull to refresh action
     *
     * @param allowed True if pull to refresh is allowed
     */
    public void enablePullToRefresh(boolean allowed) {
        // Does nothing before onActivityCreated has looked up the layout, or when the layout has
        // none.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(allowed);
        }
    }

    @Nullable
    public abstract PageViewGaEvent getPageViewEvent();

    /**
     * @return The refreshLayout or null if it was not found in the layout
     */
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Is it possible to perform a delete action from the mymp list
     *
     * @return Is possible
     */
    @Override
    public boolean isDeletePossible() {
        return false;
    }

    /**
     * Is the pull to refresh possible in this fragment
     *
     * @return Is possible
     */
    @Override
    public boolean isRefreshPossible() {
        // Pull to refresh is offered only to logged-in users.
        return getHzUserSettings().isUserLoggedIn();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looked up here, so refreshLayout stays null before this point and in layouts without
        // this id.
        refreshLayout = (SwipeRefreshLayout) findViewById(ResourceIds7.Id.swipeRefreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(AppResources.ColorRes.refreshIconForeground);
            refreshLayout.setProgressBackgroundColorSchemeResource(AppResources2.ChromeTabSettings.signalActionDefault);
            refreshLayout.setSize(SwipeRefreshLayout.LARGE);
            refreshLayout.setOnRefreshListener(this::refresh);

            // Logged-out users get no pull to refresh until onSuccessfulLogin enables it.
            refreshLayout.setEnabled(getHzUserSettings().isUserLoggedIn());
        }

    }

    /**
     * When a user logs in successfully, the list of ads is refreshed.
     *
     * @param event from EventBus.
     */
    public void onEventMainThread(UserLoginResultEvent event) {
        // Failed logins leave the list and the refresh state unchanged.
        if (!event.hasError()) {
            onSuccessfulLogin(event.getExtras());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from another screen, so each one refreshes and
        // tracks a page view.
        refreshInBackground();
        trackPageView();

    }

    @Override
    public void onSuccessfulLogin(Bundle extrasFromLastLogin) {
        refresh();

        // enable pullToRefresh
        enablePullToRefresh(isRefreshPossible());
    }

    /**
     * This method is called once the view has been updated.
     */
    public void onViewUpdated() {
        // Implemented by the subclasses
    }

    /**
     * Refresh the adapter initiated by the user.
     */
    public abstract void refresh();

    /**
     * Refresh the adapter in the background, thus without the user initiating it.
     */
    public abstract void refreshInBackground();

    /**
     * Show an error dialog
     *
     * @param errorCode    Error code
     * @param errorMessage Error message
     */
    public void showErrorDialog(int errorCode, @Nullable String errorMessage) {
        // A null message falls back to the generic retry-later text.
        InfoDialogFragment.showWithMessage(
                errorCode,
                errorMessage == null ? getResources().getString(AppResources.StringIds.errorRetryLater) : errorMessage,
                getActivity()
        );
    }

    /**
     * Shows a loading error as a toast on top of the screen.
     */
    public void showLoadingError() {
        // Only show the loading error if there is a view present
        if (getView() != null) {
            Toast.makeText(getActivity(), AppResources.StringIds.errorTryAgainLater, Toast.LENGTH_SHORT).show();
        }
    }

    public void trackPageView() {
        final PageViewGaEvent event = getPageViewEvent();
        // Subclasses return null to skip page-view tracking.
        if (event != null) {
            analyticsTracker.sendPageView(event.getUrl(), event.getPageType());
        }
    }

    /**
     * Typically called once the view has been updated with fresh data from the backend
     */
    public void updateView() {
        if (refreshLayout != null) {
            // Stops the spinner for both user and background refreshes before the subclass hook
            // runs.
            refreshLayout.setRefreshing(false);
        }

        onViewUpdated();

    }
}
