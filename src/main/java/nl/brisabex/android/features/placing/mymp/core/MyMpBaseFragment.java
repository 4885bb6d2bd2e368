/*
 * Base for list pages that load their data from a server. It wires an optional SwipeRefreshLayout
 * to the abstract refresh method and allows pulling only for logged-in users. Each resume calls
 * refreshInBackground and then trackPageView. A successful login event runs refresh again and
 * re-enables pulling. updateView stops the spinner and then runs the onViewUpdated hook.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;

import nl.brisabex.android.R;

public abstract class MyMpBaseFragment extends MyMpVerticalBaseFragment implements MyMpPagerPage {

    /**
     * Set in onActivityCreated, and null when the layout has no swipeRefreshLayout id, so every
     * use checks it first.
     */
    protected SwipeRefreshLayout refreshLayout;

    public void enablePullToRefresh(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public boolean isDeletePossible() {
        return false;
    }

    @Override
    public boolean isRefreshPossible() {
        return getHzUserSettings().isUserLoggedIn();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(com.evtetec.android.core.appresources.R.color.refreshIconForeground);
            refreshLayout.setProgressBackgroundColorSchemeResource(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault);
            refreshLayout.setSize(SwipeRefreshLayout.LARGE);
            refreshLayout.setOnRefreshListener(this::refresh);
            // Pulling stays off until the user logs in; onSuccessfulLogin turns it on again
            // through isRefreshPossible.
            refreshLayout.setEnabled(getHzUserSettings().isUserLoggedIn());
        }
    }

    public void onEventMainThread(UserLoginResultEvent event) {
        // Login results that carry an error are ignored; only a success refreshes the page.
        if (!event.hasError()) {
            onSuccessfulLogin(event.getExtras());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshInBackground();
        trackPageView();
    }

    @Override
    public void onSuccessfulLogin(Bundle resultBundle) {
        refresh();
        enablePullToRefresh(isRefreshPossible());
    }

    /**
     * Override this function if you need to run any ux code after your view has finished updating.
     */
    public void onViewUpdated() {

    }

    public void showErrorDialog(int titleResId, @Nullable String body) {
        // A null body falls back to the generic retry-later message.
        InfoDialogFragment.showWithMessage(titleResId, body == null ? getResources().getString(
                com.evtetec.android.core.appresources.R.string.errorRetryLater) :
                        body, getActivity());
    }

    public void showLoadingError() {
        // Shows no toast once the fragment has no view, for example after the view is torn down.
        if (getView() != null) {
                Toast.makeText(getActivity(), com.evtetec.android.core.appresources.R.string.errorTryAgainLater, Toast.LENGTH_SHORT).show();
        }
    }

    public void updateView() {
        if (refreshLayout != null) {
            // Ends the spinner started by a pull-to-refresh before the hook runs.
            refreshLayout.setRefreshing(false);
        }
        onViewUpdated();
    }

    /**
     * Refresh the data in the UI with latest data from the server.
     */
    public abstract void refresh();


    /**
     * Refresh the data directly from the server.
     */
    public abstract void refreshInBackground();
    public abstract void trackPageView();
}
