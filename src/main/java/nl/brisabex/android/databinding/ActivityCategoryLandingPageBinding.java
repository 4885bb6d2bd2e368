/*
 * Holds typed references to the category landing page's app bar, collapsing toolbar, an all-items
 * card and its text, and five frame containers. inflate builds the layout, optionally adds it to a
 * parent, and hands the new root to bind. bind looks up each child by ID in a fixed order and
 * either returns a binding or throws, naming the first ID it could not find. The root must be a
 * CoordinatorLayout; it is exposed both through getRoot and as
 * activityLandingPageCoordinatorlayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.brisabex.android.R;

public final class ActivityCategoryLandingPageBinding implements ViewBinding {
  /**
   * This is the same object as activityLandingPageCoordinatorlayout, since both are rootView cast
   * in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityLandingPageAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout;

  /**
   * Not looked up by ID: bind sets it to rootView itself, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout activityLandingPageCoordinatorlayout;

  @NonNull
  public final CardView allItemsCardView;

  @NonNull
  public final TextView allItemsTextView;

  @NonNull
  public final FrameLayout brandsFragmentContainer;

  @NonNull
  public final FrameLayout l1PageContentContainer;

  @NonNull
  public final FrameLayout recommendationsFragmentContainer;

  @NonNull
  public final FrameLayout searchRefineBasicContainer;

  @NonNull
  public final FrameLayout softFiltersFragmentContainer;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityCategoryLandingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout activityLandingPageAppBarLayout,
      @NonNull CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout,
      @NonNull CoordinatorLayout activityLandingPageCoordinatorlayout,
      @NonNull CardView allItemsCardView, @NonNull TextView allItemsTextView,
      @NonNull FrameLayout brandsFragmentContainer, @NonNull FrameLayout l1PageContentContainer,
      @NonNull FrameLayout recommendationsFragmentContainer,
      @NonNull FrameLayout searchRefineBasicContainer,
      @NonNull FrameLayout softFiltersFragmentContainer) {
    this.rootView = rootView;
    this.activityLandingPageAppBarLayout = activityLandingPageAppBarLayout;
    this.activityLandingPageCollapsingToolbarLayout = activityLandingPageCollapsingToolbarLayout;
    this.activityLandingPageCoordinatorlayout = activityLandingPageCoordinatorlayout;
    this.allItemsCardView = allItemsCardView;
    this.allItemsTextView = allItemsTextView;
    this.brandsFragmentContainer = brandsFragmentContainer;
    this.l1PageContentContainer = l1PageContentContainer;
    this.recommendationsFragmentContainer = recommendationsFragmentContainer;
    this.searchRefineBasicContainer = searchRefineBasicContainer;
    this.softFiltersFragmentContainer = softFiltersFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params from inflation and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView below does
    // the attaching. With attachToParent true and a null parent, addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryLandingPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.activityLandingPageAppBarLayout;
      AppBarLayout activityLandingPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityLandingPageCollapsingToolbarLayout;
      CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingPageCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup and cannot be missing. A root of any other
      // type throws ClassCastException here, after the two app bar lookups have succeeded.
      CoordinatorLayout activityLandingPageCoordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.allItemsCardView;
      CardView allItemsCardView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsCardView == null) {
        break missingId;
      }

      id = R.id.allItemsTextView;
      TextView allItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsTextView == null) {
        break missingId;
      }

      id = R.id.brandsFragmentContainer;
      FrameLayout brandsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.l1PageContentContainer;
      FrameLayout l1PageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (l1PageContentContainer == null) {
        break missingId;
      }

      id = R.id.recommendationsFragmentContainer;
      FrameLayout recommendationsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchRefineBasicContainer;
      FrameLayout searchRefineBasicContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRefineBasicContainer == null) {
        break missingId;
      }

      id = R.id.softFiltersFragmentContainer;
      FrameLayout softFiltersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (softFiltersFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; rootView is cast again for the
      // private root field.
      return new ActivityCategoryLandingPageBinding((CoordinatorLayout) rootView,
          activityLandingPageAppBarLayout, activityLandingPageCollapsingToolbarLayout,
          activityLandingPageCoordinatorlayout, allItemsCardView, allItemsTextView,
          brandsFragmentContainer, l1PageContentContainer, recommendationsFragmentContainer,
          searchRefineBasicContainer, softFiltersFragmentContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This runs only
    // after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
