/*
 * Holds typed references to the views of the category landing-page layout, so callers need no
 * repeated findViewById lookups. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind looks up each required child by id and builds the binding, or throws if
 * any child is absent. Every field is final and set once in the private constructor, so a binding
 * can only come from bind or inflate. getRoot hands back the coordinator root for use as a
 * screen's content view.
 */
package unnamed;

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

public final class CategoryLandingPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed as
   * activityLandingPageCoordinatorlayout, because bind casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout activityLandingPageAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout;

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

  private CategoryLandingPageBinding(@NonNull CoordinatorLayout rootView,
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
  public static CategoryLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the root is added below by hand. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(ResourceIds11.LayoutResources.activity_category_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLandingPageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried. When a lookup fails and control breaks out
    // of the labelled block, the exception below names that first missing view, and later ids are
    // never checked.
    int id;
    missingId: {
      id = ResourceIds11.IdResources.activityLandingPageAppBarLayout;
      AppBarLayout activityLandingPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingPageAppBarLayout == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.activityLandingPageCollapsingToolbarLayout;
      CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingPageCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The root itself serves as the coordinator layout, so it is stored both as rootView and as
      // this field. A root that is not a CoordinatorLayout fails here with ClassCastException,
      // before the remaining lookups run.
      CoordinatorLayout activityLandingPageCoordinatorlayout = (CoordinatorLayout) rootView;

      id = ResourceIds11.IdResources.allItemsCardView;
      CardView allItemsCardView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsCardView == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.allItemsTextView;
      TextView allItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsTextView == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.brandsFragmentContainer;
      FrameLayout brandsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandsFragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.l1PageContentContainer;
      FrameLayout l1PageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (l1PageContentContainer == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.recommendationsFragmentContainer;
      FrameLayout recommendationsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsFragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.searchRefineBasicContainer;
      FrameLayout searchRefineBasicContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRefineBasicContainer == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.softFiltersFragmentContainer;
      FrameLayout softFiltersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (softFiltersFragmentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new CategoryLandingPageBinding((CoordinatorLayout) rootView,
          activityLandingPageAppBarLayout, activityLandingPageCollapsingToolbarLayout,
          activityLandingPageCoordinatorlayout, allItemsCardView, allItemsTextView,
          brandsFragmentContainer, l1PageContentContainer, recommendationsFragmentContainer,
          searchRefineBasicContainer, softFiltersFragmentContainer);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
