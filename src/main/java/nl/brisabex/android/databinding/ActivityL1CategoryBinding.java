/*
 * Binds the L1 category layout: a LinearLayout root holding an app bar, a collapsing toolbar, a
 * category bucket frame, a floating action button and a CoordinatorLayout. inflate creates the
 * layout detached from any parent, adds it only when attachToParent is set, and passes the root to
 * bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first missing one, so after construction every public field is non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.brisabex.android.R;

public final class ActivityL1CategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout activityL1CategoryPageAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout activityL1CategoryPageCollapsingToolbarLayout;

  @NonNull
  public final FrameLayout categoryBucketContainer;

  @NonNull
  public final FloatingActionButton homepageFab;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityL1CategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout activityL1CategoryPageAppBarLayout,
      @NonNull CollapsingToolbarLayout activityL1CategoryPageCollapsingToolbarLayout,
      @NonNull FrameLayout categoryBucketContainer, @NonNull FloatingActionButton homepageFab,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.activityL1CategoryPageAppBarLayout = activityL1CategoryPageAppBarLayout;
    this.activityL1CategoryPageCollapsingToolbarLayout = activityL1CategoryPageCollapsingToolbarLayout;
    this.categoryBucketContainer = categoryBucketContainer;
    this.homepageFab = homepageFab;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityL1CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityL1CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the parent's layout params apply without
    // the view being added twice. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_l1_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityL1CategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityL1CategoryPageAppBarLayout;
      AppBarLayout activityL1CategoryPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityL1CategoryPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityL1CategoryPageCollapsingToolbarLayout;
      CollapsingToolbarLayout activityL1CategoryPageCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityL1CategoryPageCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.categoryBucketContainer;
      FrameLayout categoryBucketContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryBucketContainer == null) {
        break missingId;
      }

      id = R.id.homepageFab;
      FloatingActionButton homepageFab = ViewBindings.findChildViewById(rootView, id);
      if (homepageFab == null) {
        break missingId;
      }

      // Looked up under R.id.main_content, which differs in spelling from the mainContent field.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ActivityL1CategoryBinding((LinearLayout) rootView,
          activityL1CategoryPageAppBarLayout, activityL1CategoryPageCollapsingToolbarLayout,
          categoryBucketContainer, homepageFab, mainContent);
    }
    // Reached only through a break, with id holding the failed lookup's ID. For example, it is
    // R.id.homepageFab if the button is missing while the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
