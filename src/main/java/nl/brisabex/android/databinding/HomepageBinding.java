/*
 * Gives typed access to the homepage layout, whose LinearLayout root holds an app bar with a
 * collapsing toolbar, a coordinator layout, a floating action button, a search text view, a
 * feedback notification view and an anchor view. The inflate overloads inflate the layout resource
 * and pass its root to bind. bind checks eight children in a fixed order and stops at the first
 * missing one, throwing an exception that carries that id's resource name. The root is also
 * exposed as a field alongside getRoot.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

import nl.brisabex.android.R;

public final class HomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout activityLandingPageAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout;

  /**
   * Typed as plain View, so callers get no widget-specific methods through it. It is looked up
   * under the resource name anchor_dropdown, and that is the name a failure message would show.
   */
  @NonNull
  public final View anchorDropdown;

  @NonNull
  public final FeedbackNotificationView feedBackNotificationView;

  /**
   * Holds the same object that getRoot returns, under a second name.
   */
  @NonNull
  public final LinearLayout homeMainView;

  @NonNull
  public final FloatingActionButton homepageFab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private HomepageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout activityLandingPageAppBarLayout,
      @NonNull CollapsingToolbarLayout activityLandingPageCollapsingToolbarLayout,
      @NonNull View anchorDropdown, @NonNull FeedbackNotificationView feedBackNotificationView,
      @NonNull LinearLayout homeMainView, @NonNull FloatingActionButton homepageFab,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView searchText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLandingPageAppBarLayout = activityLandingPageAppBarLayout;
    this.activityLandingPageCollapsingToolbarLayout = activityLandingPageCollapsingToolbarLayout;
    this.anchorDropdown = anchorDropdown;
    this.feedBackNotificationView = feedBackNotificationView;
    this.homeMainView = homeMainView;
    this.homepageFab = homepageFab;
    this.mainContent = mainContent;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater, so a view is added at most once. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the child
    // that was missing. Children checked after the failing one are never looked up.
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

      id = R.id.anchor_dropdown;
      View anchorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (anchorDropdown == null) {
        break missingId;
      }

      id = R.id.feedBackNotificationView;
      FeedbackNotificationView feedBackNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackNotificationView == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. The root itself is cast, so a root that is
      // not a LinearLayout throws ClassCastException at this point, before homepageFab and the
      // later children are checked.
      LinearLayout homeMainView = (LinearLayout) rootView;

      id = R.id.homepageFab;
      FloatingActionButton homepageFab = ViewBindings.findChildViewById(rootView, id);
      if (homepageFab == null) {
        break missingId;
      }

      // The field mainContent corresponds to the resource name main_content, which is what an
      // error message would contain.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomepageBinding((LinearLayout) rootView, activityLandingPageAppBarLayout,
          activityLandingPageCollapsingToolbarLayout, anchorDropdown, feedBackNotificationView,
          homeMainView, homepageFab, mainContent, searchText, toolbar);
    }
    // Runs only after a break. For example, a missing toolbar leaves id as R.id.toolbar, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
