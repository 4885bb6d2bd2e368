/*
 * Binds the outer frame layout: a DrawerLayout root holding a toolbar, a content frame, a
 * navigation panel and a dropdown anchor view. inflate creates the layout and passes it to bind,
 * and bind can also wrap an existing root. Children are looked up in a fixed order, and the root
 * itself is exposed twice, through getRoot and as drawerLayout.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.evtetec.android.core.ui.R;

public final class OuterFrameBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View anchorDropdown;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrimInsetsFrameLayout navView;

  @NonNull
  public final Toolbar toolbar;

  private OuterFrameBinding(@NonNull DrawerLayout rootView, @NonNull View anchorDropdown,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ScrimInsetsFrameLayout navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anchorDropdown = anchorDropdown;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. Attaching is done once by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.outer_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuterFrameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The ids are in snake_case while the fields are camelCase. They are checked as
    // anchor_dropdown, content_frame, nav_view, toolbar, and the first one missing is reported.
    missingId: {
      id = R.id.anchor_dropdown;
      View anchorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (anchorDropdown == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is itself the drawer, so it needs no lookup and drawerLayout and rootView hold
      // the same object. If the root is not a DrawerLayout, ClassCastException is thrown here
      // before nav_view and toolbar are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      ScrimInsetsFrameLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OuterFrameBinding((DrawerLayout) rootView, anchorDropdown, contentFrame,
          drawerLayout, navView, toolbar);
    }
    // The message carries the full resource name, for example one ending in ":id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
