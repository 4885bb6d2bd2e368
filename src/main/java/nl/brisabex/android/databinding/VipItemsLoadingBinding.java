/*
 * Binds the vip_items_loading layout to its ProgressBar, throbber. The LinearLayout root also
 * serves as the row field. Only throbber is looked up; row is the root itself, so bind reports a
 * missing view only when throbber is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipItemsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ProgressBar throbber;

  private VipItemsLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull ProgressBar throbber) {
    this.rootView = rootView;
    this.row = row;
    this.throbber = throbber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vip_items_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemsLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // row is taken from the root rather than searched for, so it can never be missing, but a
      // root that is not a LinearLayout throws ClassCastException here, before throbber is looked
      // up.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.throbber;
      ProgressBar throbber = ViewBindings.findChildViewById(rootView, id);
      if (throbber == null) {
        break missingId;
      }

      // rootView and row are the same object, so getRoot() and row return one view.
      return new VipItemsLoadingBinding((LinearLayout) rootView, row, throbber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
