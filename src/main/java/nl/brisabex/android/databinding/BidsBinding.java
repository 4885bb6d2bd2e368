/*
 * Binds the bids layout, a ScrollView root wrapping a single LinearLayout found by id. inflate
 * creates the tree, optionally attaches it to parent, and returns the result of bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean bidsOuterLayout is absent; id then holds
    // R.id.bidsOuterLayout for the message.
    missingId: {
      id = R.id.bidsOuterLayout;
      LinearLayout bidsOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidsOuterLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. getRoot then returns it with that type, so
      // callers can use ScrollView methods without casting.
      return new BidsBinding((ScrollView) rootView, bidsOuterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
