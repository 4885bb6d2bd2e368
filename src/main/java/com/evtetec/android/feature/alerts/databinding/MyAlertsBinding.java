/*
 * Holds typed references to the views of the my_alerts layout: the list and its pull-to-refresh
 * container, the loading indicator, the login-or-empty panel with its text and button, and the
 * sky, sun and ground images. The inflate overloads inflate the layout and pass its root to bind,
 * which can also be called directly on an existing root. bind finds every required child by id
 * under the root. It either returns a binding holding them all or throws an error naming the first
 * absent id. The loading indicator is exposed as its own nested binding rather than a plain view.
 */
package com.evtetec.android.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.databinding.LoadingDotsBinding;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.alerts.R;

public final class MyAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewWithAspectRatio groundDrawable;

  @NonNull
  public final LoadingDotsBinding loadingDots;

  @NonNull
  public final TextView loginOrEmptyText;

  @NonNull
  public final RelativeLayout loginOrEmptyView;

  @NonNull
  public final LinearLayout loginOrEmptyViewCenter;

  @NonNull
  public final MaterialButton loginOrRetryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshing;

  @NonNull
  public final ImageView skyDrawable;

  @NonNull
  public final ImageView sunDrawable;

  private MyAlertsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewWithAspectRatio groundDrawable, @NonNull LoadingDotsBinding loadingDots,
      @NonNull TextView loginOrEmptyText, @NonNull RelativeLayout loginOrEmptyView,
      @NonNull LinearLayout loginOrEmptyViewCenter, @NonNull MaterialButton loginOrRetryButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshing,
      @NonNull ImageView skyDrawable, @NonNull ImageView sunDrawable) {
    this.rootView = rootView;
    this.groundDrawable = groundDrawable;
    this.loadingDots = loadingDots;
    this.loginOrEmptyText = loginOrEmptyText;
    this.loginOrEmptyView = loginOrEmptyView;
    this.loginOrEmptyViewCenter = loginOrEmptyViewCenter;
    this.loginOrRetryButton = loginOrRetryButton;
    this.recyclerView = recyclerView;
    this.refreshing = refreshing;
    this.skyDrawable = skyDrawable;
    this.sunDrawable = sunDrawable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. When
    // attachToParent is true, the root is then added through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries the id of the failed lookup out of this block, because id is assigned before
    // each search. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.groundDrawable;
      ImageViewWithAspectRatio groundDrawable = ViewBindings.findChildViewById(rootView, id);
      if (groundDrawable == null) {
        break missingId;
      }

      id = R.id.loadingDots;
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      // The found view is wrapped by LoadingDotsBinding.bind, so the field holds that nested
      // binding. This runs only after the null check above, so bind never receives null here.
      LoadingDotsBinding binding_loadingDots = LoadingDotsBinding.bind(loadingDots);

      id = R.id.loginOrEmptyText;
      TextView loginOrEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEmptyText == null) {
        break missingId;
      }

      id = R.id.loginOrEmptyView;
      RelativeLayout loginOrEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEmptyView == null) {
        break missingId;
      }

      id = R.id.loginOrEmptyViewCenter;
      LinearLayout loginOrEmptyViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEmptyViewCenter == null) {
        break missingId;
      }

      id = R.id.loginOrRetryButton;
      MaterialButton loginOrRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRetryButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshing;
      SwipeRefreshLayout refreshing = ViewBindings.findChildViewById(rootView, id);
      if (refreshing == null) {
        break missingId;
      }

      id = R.id.skyDrawable;
      ImageView skyDrawable = ViewBindings.findChildViewById(rootView, id);
      if (skyDrawable == null) {
        break missingId;
      }

      id = R.id.sunDrawable;
      ImageView sunDrawable = ViewBindings.findChildViewById(rootView, id);
      if (sunDrawable == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException even when every child was found.
      return new MyAlertsBinding((FrameLayout) rootView, groundDrawable, binding_loadingDots,
          loginOrEmptyText, loginOrEmptyView, loginOrEmptyViewCenter, loginOrRetryButton,
          recyclerView, refreshing, skyDrawable, sunDrawable);
    }
    // Runs only after a break; the message uses the resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
