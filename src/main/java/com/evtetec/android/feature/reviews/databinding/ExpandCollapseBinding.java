/*
 * Wraps the expand_collapse layout, a LinearLayout root with one ImageView and one TextView child,
 * and keeps direct references to both. Both inflate overloads end in bind, which can also wrap a
 * view tree inflated elsewhere. Each child is looked up once, in a fixed order, and the first one
 * not found stops binding with a NullPointerException that names its id.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandCollapseImageView;

  @NonNull
  public final TextView expandCollapseTextView;

  private ExpandCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandCollapseImageView, @NonNull TextView expandCollapseTextView) {
    this.rootView = rootView;
    this.expandCollapseImageView = expandCollapseImageView;
    this.expandCollapseTextView = expandCollapseTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout
    // parameters; when attachToParent is true the parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandCollapseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example, with the image found but the text view absent, it holds
    // R.id.expandCollapseTextView.
    missingId: {
      id = R.id.expandCollapseImageView;
      ImageView expandCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImageView == null) {
        break missingId;
      }

      id = R.id.expandCollapseTextView;
      TextView expandCollapseTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseTextView == null) {
        break missingId;
      }

      return new ExpandCollapseBinding((LinearLayout) rootView, expandCollapseImageView,
          expandCollapseTextView);
    }
    // getResourceName gives a package:type/entry string, so that case ends in
    // id/expandCollapseTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
