/*
 * Binds the category feeds layout, whose root is a FrameLayout, to typed references for six
 * required child views: a floating action button, a RecyclerView and its CoordinatorLayout
 * container, a TabLayout and two ImageViews. Both inflate methods build the view tree and end in
 * bind, and bind can also wrap a root inflated elsewhere. bind resolves the children in a fixed
 * order and constructs the instance only when all six are found; otherwise it throws for the first
 * absent one, so every field of a returned instance is non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import nl.brisabex.android.R;

public final class CategoryFeedsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton categoryFeedsFab;

  @NonNull
  public final RecyclerView categoryFeedsRecyclerView;

  @NonNull
  public final CoordinatorLayout categoryFeedsRecyclerViewContainer;

  @NonNull
  public final TabLayout categoryFeedsTabLayout;

  @NonNull
  public final ImageView fallbackAnimationTargetBottom;

  @NonNull
  public final ImageView fallbackAnimationTargetTop;

  /**
   * Private, so an instance can only come from bind after all six lookups have succeeded.
   */
  private CategoryFeedsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton categoryFeedsFab,
      @NonNull RecyclerView categoryFeedsRecyclerView,
      @NonNull CoordinatorLayout categoryFeedsRecyclerViewContainer,
      @NonNull TabLayout categoryFeedsTabLayout, @NonNull ImageView fallbackAnimationTargetBottom,
      @NonNull ImageView fallbackAnimationTargetTop) {
    this.rootView = rootView;
    this.categoryFeedsFab = categoryFeedsFab;
    this.categoryFeedsRecyclerView = categoryFeedsRecyclerView;
    this.categoryFeedsRecyclerViewContainer = categoryFeedsRecyclerViewContainer;
    this.categoryFeedsTabLayout = categoryFeedsTabLayout;
    this.fallbackAnimationTargetBottom = fallbackAnimationTargetBottom;
    this.fallbackAnimationTargetTop = fallbackAnimationTargetTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root; a caller that adds
    // the root to a view group later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.category_feeds_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFeedsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id and skips the return; later
    // lookups are never tried, so if both the fab and the tab layout are absent only the fab is
    // reported.
    missingId: {
      id = R.id.categoryFeedsFab;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when none has this id.
      FloatingActionButton categoryFeedsFab = ViewBindings.findChildViewById(rootView, id);
      if (categoryFeedsFab == null) {
        break missingId;
      }

      id = R.id.categoryFeedsRecyclerView;
      RecyclerView categoryFeedsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryFeedsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryFeedsRecyclerViewContainer;
      CoordinatorLayout categoryFeedsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryFeedsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.categoryFeedsTabLayout;
      TabLayout categoryFeedsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryFeedsTabLayout == null) {
        break missingId;
      }

      id = R.id.fallbackAnimationTargetBottom;
      ImageView fallbackAnimationTargetBottom = ViewBindings.findChildViewById(rootView, id);
      if (fallbackAnimationTargetBottom == null) {
        break missingId;
      }

      id = R.id.fallbackAnimationTargetTop;
      ImageView fallbackAnimationTargetTop = ViewBindings.findChildViewById(rootView, id);
      if (fallbackAnimationTargetTop == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when every child was
      // found.
      return new CategoryFeedsLayoutBinding((FrameLayout) rootView, categoryFeedsFab,
          categoryFeedsRecyclerView, categoryFeedsRecyclerViewContainer, categoryFeedsTabLayout,
          fallbackAnimationTargetBottom, fallbackAnimationTargetTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the full resource name, e.g.
    // "nl.brisabex.android:id/categoryFeedsFab" when the fab is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
