/*
 * Binds the theme_landing_activity layout, whose root is a CoordinatorLayout, to typed references
 * for six child views. Callers either inflate it, optionally adding it to a parent, or bind a view
 * that already exists; every inflate path ends in bind. bind resolves the children in a fixed
 * order and builds the binding only when all are present, so each public field is non-null and
 * final once a binding exists.
 */
package com.evtetec.android.feature.themelanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.themelanding.R;

/**
 * A view binding for views in the layout theme_landing_activity.xml
 */
public final class ThemeLandingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ButteryProgressBar progressBar;

  @NonNull
  public final ImageView themeHeaderImageView;

  @NonNull
  public final RecyclerView themeLandingRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ThemeLandingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ButteryProgressBar progressBar, @NonNull ImageView themeHeaderImageView,
      @NonNull RecyclerView themeLandingRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.themeHeaderImageView = themeHeaderImageView;
    this.themeLandingRecyclerView = themeLandingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding the root to the
    // parent is done explicitly below, so that both inflate overloads share the same bind step.
    View root = inflater.inflate(R.layout.theme_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLandingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, leaving id set to the
    // missing child's ID. The return inside the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, not rootView itself. For example, if
      // appBarLayout is found but collapsingToolbar is absent, the exception names
      // collapsingToolbar and the later lookups are never tried.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.themeHeaderImageView;
      ImageView themeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.themeLandingRecyclerView;
      RecyclerView themeLandingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeLandingRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ThemeLandingActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, progressBar, themeHeaderImageView, themeLandingRecyclerView, toolbar);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
