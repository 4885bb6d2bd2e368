/*
 * Gives typed access to the ad description layout: a FrameLayout root holding the
 * mediumRectangleLayout FrameLayout and the vipDescription text. inflate builds the view tree and
 * passes it to bind. bind looks up both children in order and throws, naming the first missing id,
 * if either is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediumRectangleLayout;

  @NonNull
  public final TextView vipDescription;

  private AdDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediumRectangleLayout, @NonNull TextView vipDescription) {
    this.rootView = rootView;
    this.mediumRectangleLayout = mediumRectangleLayout;
    this.vipDescription = vipDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.ad_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // If mediumRectangleLayout is missing, vipDescription is never looked up and the message names
    // only mediumRectangleLayout.
    missingId: {
      id = R.id.mediumRectangleLayout;
      FrameLayout mediumRectangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleLayout == null) {
        break missingId;
      }

      id = R.id.vipDescription;
      TextView vipDescription = ViewBindings.findChildViewById(rootView, id);
      if (vipDescription == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a FrameLayout passes both id checks and
      // then fails with ClassCastException.
      return new AdDescriptionBinding((FrameLayout) rootView, mediumRectangleLayout,
          vipDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
