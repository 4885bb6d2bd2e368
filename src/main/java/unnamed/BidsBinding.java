/*
 * View binding for the bids layout, whose root is a ScrollView that must contain a LinearLayout
 * with the bidsOuterLayout id. The inflate methods create the layout and hand the root to bind,
 * which looks up the required child and fails fast when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BidsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bidsOuterLayout;

  private BidsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bidsOuterLayout) {
    this.rootView = rootView;
    this.bidsOuterLayout = bidsOuterLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; it is added to the parent
    // by hand afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below with the id
    // that failed.
    missingId: {
      id = R.id.bidsOuterLayout;
      LinearLayout bidsOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidsOuterLayout == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's ScrollView root.
      return new BidsBinding((ScrollView) rootView, bidsOuterLayout);
    }
    // The message names the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
