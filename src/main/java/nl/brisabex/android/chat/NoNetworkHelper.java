/*
 * Shows or hides the no-network layout based on the connection state from MpApplication, inflating
 * it from a view stub when one is given, and then makes the layout hide itself when tapped.
 */
package nl.brisabex.android.chat;

import android.view.View;
import android.view.ViewStub;

import com.evtetec.android.core.ui.view.MultiScreenHelper;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

/**
 * Shows or hides the no-network view depending on the connection state.
 */
public class NoNetworkHelper {

    private void setNoNetworkViewClickListener(final View noNetworkView) {
        if (null != noNetworkView) {
            noNetworkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only hides the view; the next visibility call while offline shows it
                    // again.
                    noNetworkView.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showNoNetworkViewIfNecessary(View mainView, ViewStub noNetworkViewStub) {
        if (noNetworkViewStub != null) {
            // ViewStub.inflate throws if the stub was already inflated and removed from its
            // parent, so a non-null stub must still be uninflated; with null, the existing layout
            // is found by id instead.
            View noNetworkView = noNetworkViewStub.inflate();
            MultiScreenHelper.changeVisibility(noNetworkView, View.VISIBLE);
        } else {
            View noNetworkView = mainView.findViewById(R.id.noNetworkLayout);
            MultiScreenHelper.changeVisibility(noNetworkView, View.VISIBLE);
        }
    }

    public void handleNoNetworkViewVisibility(View mainView, ViewStub noNetworkViewStub) {
        if (MpApplication.hasAConnection()) {
            View noNetworkView = mainView.findViewById(R.id.noNetworkLayout);
            MultiScreenHelper.changeVisibility(noNetworkView, View.GONE);
        } else {
            showNoNetworkViewIfNecessary(mainView, noNetworkViewStub);
        }

        // Looked up again after the branch because the layout may only now exist after inflation;
        // if it is absent, no listener is set.
        View noNetworkView = mainView.findViewById(R.id.noNetworkLayout);
        setNoNetworkViewClickListener(noNetworkView);
    }
}
