package nl.brisabex.android.utils;

import android.view.View;
import android.view.ViewStub;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

public class NoNetworkHelper {

  private void setNoNetworkViewClickListener(final View noNetworkView) {
    if (noNetworkView != null) {
      noNetworkView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          noNetworkView.setVisibility(View.GONE);
        }
      });
    }
  }

  private void showNoNetworkViewIfNecessary(final View layoutView, final ViewStub noNetworkViewStub) {
    // ViewStub.inflate works only once and throws IllegalStateException afterwards, so callers
    // must pass null once the stub has been inflated.
    if (noNetworkViewStub != null) {
      // Check the visibility every time we call this, it's generic code to set the visibility, so not necessarily not
      // visible
      MultiScreenHelper.changeVisibility(noNetworkViewStub.inflate(), View.VISIBLE);
    } else {
      // Both this branch and the hide branch look the view up by R.id.noNetworkLayout, so the
      // inflated view must carry that id.
      MultiScreenHelper.changeVisibility(layoutView.findViewById(R.id.noNetworkLayout), View.VISIBLE);
    }

  }

  public void handleNoNetworkViewVisibility(final View layoutView, final ViewStub noNetworkViewStub) {
    if (!MpApplication.hasAConnection()) {
      // There's no app connection, show the no connection view
      showNoNetworkViewIfNecessary(layoutView, noNetworkViewStub);
    } else {
      // If there IS a no-network view visible, then hide it
      MultiScreenHelper.changeVisibility(layoutView.findViewById(R.id.noNetworkLayout), View.GONE);
    }

    // Set on every call; tapping the view hides it. Nothing happens if the view is absent.
    setNoNetworkViewClickListener(layoutView.findViewById(R.id.noNetworkLayout));
  }
}
