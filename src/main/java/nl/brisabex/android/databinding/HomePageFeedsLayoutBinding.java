/*
 * Gives typed access to the home feeds layout: a FrameLayout root holding a pull-to-refresh
 * container, two image views, a tab row and a list. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child in turn
 * and either builds the binding or throws, naming the first id it could not find. Since bind is
 * the only way to create an instance, every field is non-null once an object exists.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import nl.brisabex.android.R;

public final class HomePageFeedsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout discoveryPullToRefresh;

  @NonNull
  public final ImageView fallbackAnimationTargetBottom;

  @NonNull
  public final ImageView fallbackAnimationTargetTop;

  @NonNull
  public final TabLayout homeFeedsTabLayout;

  @NonNull
  public final RecyclerView homePageFeedItems;

  /**
   * Private, so only bind can create an instance, and bind does so only after every child has
   * passed its null check.
   */
  private HomePageFeedsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout discoveryPullToRefresh,
      @NonNull ImageView fallbackAnimationTargetBottom,
      @NonNull ImageView fallbackAnimationTargetTop, @NonNull TabLayout homeFeedsTabLayout,
      @NonNull RecyclerView homePageFeedItems) {
    this.rootView = rootView;
    this.discoveryPullToRefresh = discoveryPullToRefresh;
    this.fallbackAnimationTargetBottom = fallbackAnimationTargetBottom;
    this.fallbackAnimationTargetTop = fallbackAnimationTargetTop;
    this.homeFeedsTabLayout = homeFeedsTabLayout;
    this.homePageFeedItems = homePageFeedItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFeedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching stays under this method's control while
    // layout params still come from parent. parent must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.home_page_feeds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFeedsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Children are checked in the order below. For example, if the refresh container is found but
    // the bottom image is not, id still holds R.id.fallbackAnimationTargetBottom when the block is
    // left, and the message names that resource.
    missingId: {
      id = R.id.discoveryPullToRefresh;
      SwipeRefreshLayout discoveryPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoveryPullToRefresh == null) {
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

      id = R.id.homeFeedsTabLayout;
      TabLayout homeFeedsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedsTabLayout == null) {
        break missingId;
      }

      id = R.id.homePageFeedItems;
      RecyclerView homePageFeedItems = ViewBindings.findChildViewById(rootView, id);
      if (homePageFeedItems == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails with ClassCastException
      // even when all children are present.
      return new HomePageFeedsLayoutBinding((FrameLayout) rootView, discoveryPullToRefresh,
          fallbackAnimationTargetBottom, fallbackAnimationTargetTop, homeFeedsTabLayout,
          homePageFeedItems);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
