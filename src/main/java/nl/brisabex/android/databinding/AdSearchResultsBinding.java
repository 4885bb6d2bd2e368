/*
 * Binds the search results layout: a FrameLayout root holding a compare button, several
 * FrameLayout containers, two image views and a FavouriteSellerFeedbackView. The inflate overloads
 * inflate the layout and hand its root to bind, the only place instances are created. bind finds
 * seven children by id in a fixed order, throws with the name of the first one missing, and uses
 * the root itself as the results container. Callers then reach each view through the final fields,
 * all of them non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;
import nl.brisabex.android.ui.FavouriteSellerFeedbackView;

public final class AdSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton compareButton;

  @NonNull
  public final FrameLayout compareSelectedContainer;

  @NonNull
  public final ImageView fallbackAnimationTargetBottom;

  @NonNull
  public final ImageView fallbackAnimationTargetTop;

  @NonNull
  public final FrameLayout searchFilterChipsContainer;

  @NonNull
  public final FrameLayout searchRefinePanelContainer;

  /**
   * The root itself, not a child. bind assigns it by cast, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout searchResultsContainer;

  /**
   * The lookup in bind assigns the result to this class, so the view with this id must be a
   * FavouriteSellerFeedbackView or the assignment throws ClassCastException.
   */
  @NonNull
  public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;

  /**
   * Private: only bind calls it, and only after all seven lookups have succeeded.
   */
  private AdSearchResultsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton compareButton, @NonNull FrameLayout compareSelectedContainer,
      @NonNull ImageView fallbackAnimationTargetBottom,
      @NonNull ImageView fallbackAnimationTargetTop,
      @NonNull FrameLayout searchFilterChipsContainer,
      @NonNull FrameLayout searchRefinePanelContainer,
      @NonNull FrameLayout searchResultsContainer,
      @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView) {
    this.rootView = rootView;
    this.compareButton = compareButton;
    this.compareSelectedContainer = compareSelectedContainer;
    this.fallbackAnimationTargetBottom = fallbackAnimationTargetBottom;
    this.fallbackAnimationTargetTop = fallbackAnimationTargetTop;
    this.searchFilterChipsContainer = searchFilterChipsContainer;
    this.searchRefinePanelContainer = searchRefinePanelContainer;
    this.searchResultsContainer = searchResultsContainer;
    this.sellerFavouriteFeedbackView = sellerFavouriteFeedbackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below when asked,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultsBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the value seen after a break is the one that failed. For
    // example, with fallbackAnimationTargetTop absent, the message names it and the later views
    // are never searched.
    missingId: {
      id = R.id.compareButton;
      MaterialButton compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.compareSelectedContainer;
      FrameLayout compareSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (compareSelectedContainer == null) {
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

      id = R.id.searchFilterChipsContainer;
      FrameLayout searchFilterChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterChipsContainer == null) {
        break missingId;
      }

      id = R.id.searchRefinePanelContainer;
      FrameLayout searchRefinePanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRefinePanelContainer == null) {
        break missingId;
      }

      // No id is set for this step, since the root cast cannot yield null. A root of the wrong
      // type throws ClassCastException here instead of the missing-view exception.
      FrameLayout searchResultsContainer = (FrameLayout) rootView;

      // This lookup comes after the root cast, so id is reassigned here and a missing feedback
      // view is reported under its own name.
      id = R.id.sellerFavouriteFeedbackView;
      FavouriteSellerFeedbackView sellerFavouriteFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (sellerFavouriteFeedbackView == null) {
        break missingId;
      }

      return new AdSearchResultsBinding((FrameLayout) rootView, compareButton,
          compareSelectedContainer, fallbackAnimationTargetBottom, fallbackAnimationTargetTop,
          searchFilterChipsContainer, searchRefinePanelContainer, searchResultsContainer,
          sellerFavouriteFeedbackView);
    }
    // Reached only by a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
