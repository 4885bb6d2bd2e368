/*
 * Inflates or wraps the border_activity layout, rooted in a DrawerLayout, and exposes its content
 * frame and toolbar. Both inflate forms lead to bind, which checks that each view exists before
 * building the holder and otherwise throws naming the first missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import com.evtetec.android.feature.syi.R;

public final class BorderActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BorderFrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  private BorderActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull BorderFrameLayout contentFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params while attachment
    // stays under the caller's flag; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.border_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The field is named contentFrame but the layout id is content_frame; if this view is
      // missing, the error message shows the content_frame name.
      id = R.id.content_frame;
      BorderFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a DrawerLayout; any other root type fails this cast with
      // ClassCastException after both children are found.
      return new BorderActivityBinding((DrawerLayout) rootView, contentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
