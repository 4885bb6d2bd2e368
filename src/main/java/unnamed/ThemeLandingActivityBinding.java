/*
 * Binds the theme_landing_activity layout: a coordinator layout root holding an app bar, a
 * collapsing toolbar, a progress bar, a header image, a recycler view and a toolbar. inflate
 * creates the root and forwards it to bind. bind resolves the six children by id in a fixed order
 * and returns a holder whose public final fields give direct access to them. If any child is
 * absent, bind throws naming the first id that failed, so later code can assume every field is
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtetec.android.core.ui.view.ButteryProgressBar;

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
    // Inflates without a parent, so the root receives no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the root from being attached twice; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(ThemeAdResources.ThemeAdLayouts.theme_landing_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLandingActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labelled block skips the constructor call; id then names the lookup
    // that failed, for example toolbar if the first five views were found.
    missingId: {
      id = ThemeAdResources.ThemeAdIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.progressBar;
      ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.themeHeaderImageView;
      ImageView themeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeHeaderImageView == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.themeLandingRecyclerView;
      RecyclerView themeLandingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeLandingRecyclerView == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; another root type throws
      // ClassCastException even when all six children exist.
      return new ThemeLandingActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, progressBar, themeHeaderImageView, themeLandingRecyclerView, toolbar);
    }
    // Converts the failing id to its resource name for the message; an id unknown to the resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
