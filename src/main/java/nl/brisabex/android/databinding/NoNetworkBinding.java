/*
 * Wraps the no_network layout as typed fields. The inflate overloads build the layout and call
 * bind. bind looks up three children by id and casts the ConstraintLayout root, which serves as
 * both rootView and noNetworkLayout. Absence of any child throws a NullPointerException with that
 * view's resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class NoNetworkBinding implements ViewBinding {
  /**
   * Same instance as noNetworkLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelNoNetworkText;

  @NonNull
  public final ImageView noNetworkIcon;

  /**
   * Filled from the root cast, never from an id lookup.
   */
  @NonNull
  public final ConstraintLayout noNetworkLayout;

  @NonNull
  public final TextView noNetworkText;

  private NoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelNoNetworkText, @NonNull ImageView noNetworkIcon,
      @NonNull ConstraintLayout noNetworkLayout, @NonNull TextView noNetworkText) {
    this.rootView = rootView;
    this.cancelNoNetworkText = cancelNoNetworkText;
    this.noNetworkIcon = noNetworkIcon;
    this.noNetworkLayout = noNetworkLayout;
    this.noNetworkText = noNetworkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only contributes layout params, and a true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // Each missing child breaks here, leaving id on the view that failed.
    missingId: {
      id = R.id.cancelNoNetworkText;
      ImageView cancelNoNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (cancelNoNetworkText == null) {
        break missingId;
      }

      id = R.id.noNetworkIcon;
      ImageView noNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkIcon == null) {
        break missingId;
      }

      // The cast runs after the two image lookups but before noNetworkText. With a root of another
      // type, a missing icon is reported first, while a missing noNetworkText is hidden by
      // ClassCastException.
      ConstraintLayout noNetworkLayout = (ConstraintLayout) rootView;

      id = R.id.noNetworkText;
      TextView noNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkText == null) {
        break missingId;
      }

      // The cast root goes in as both rootView and noNetworkLayout.
      return new NoNetworkBinding((ConstraintLayout) rootView, cancelNoNetworkText, noNetworkIcon,
          noNetworkLayout, noNetworkText);
    }
    // Only reached after a break; the id becomes a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
