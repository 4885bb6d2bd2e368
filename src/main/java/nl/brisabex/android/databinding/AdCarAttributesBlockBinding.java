/*
 * Holds typed references to the car attributes block: a LinearLayout root with a ComposeView
 * section and a heading TextView. Callers either inflate the layout, optionally adding it to a
 * parent, or bind an already inflated view. Both routes end in bind, which requires both child
 * views and otherwise throws with the missing view's resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdCarAttributesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView carAttributesSectionView;

  @NonNull
  public final TextView vipAttributesSectionHead;

  private AdCarAttributesBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView carAttributesSectionView,
      @NonNull TextView vipAttributesSectionHead) {
    this.rootView = rootView;
    this.carAttributesSectionView = carAttributesSectionView;
    this.vipAttributesSectionHead = vipAttributesSectionHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCarAttributesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCarAttributesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; attaching is done below.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.ad_car_attributes_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCarAttributesBlockBinding bind(@NonNull View rootView) {
    int id;
    // carAttributesSectionView is checked first, so when both children are missing the message
    // names it and not the heading.
    missingId: {
      id = R.id.carAttributesSectionView;
      ComposeView carAttributesSectionView = ViewBindings.findChildViewById(rootView, id);
      if (carAttributesSectionView == null) {
        break missingId;
      }

      id = R.id.vipAttributesSectionHead;
      TextView vipAttributesSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (vipAttributesSectionHead == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Because it comes after both lookups, a
      // root of another type passes the id checks and then fails with ClassCastException.
      return new AdCarAttributesBlockBinding((LinearLayout) rootView, carAttributesSectionView,
          vipAttributesSectionHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
