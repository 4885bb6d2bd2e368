/*
 * Wraps the review_list_header layout, a LinearLayout root with TextViews for experience, header,
 * summary count and user name, plus an HzRatingBar for the summary rating. bind resolves five
 * children in a fixed order and also stores the root itself as reviewItem. Both inflate overloads
 * end in bind, and the first child not found stops binding with a NullPointerException that names
 * its id.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzRatingBar;
import com.evtetec.android.feature.reviews.R;

public final class ReviewListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experienceView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout reviewItem;

  @NonNull
  public final TextView reviewListHeader;

  @NonNull
  public final TextView reviewSummaryCountView;

  @NonNull
  public final HzRatingBar summaryRatingView;

  @NonNull
  public final TextView userNameView;

  private ReviewListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView experienceView,
      @NonNull LinearLayout reviewItem, @NonNull TextView reviewListHeader,
      @NonNull TextView reviewSummaryCountView, @NonNull HzRatingBar summaryRatingView,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.experienceView = experienceView;
    this.reviewItem = reviewItem;
    this.reviewListHeader = reviewListHeader;
    this.reviewSummaryCountView = reviewSummaryCountView;
    this.summaryRatingView = summaryRatingView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.review_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: experienceView, then the root cast, then reviewListHeader,
      // reviewSummaryCountView, summaryRatingView and userNameView; id always holds the last id
      // tried.
      id = R.id.experienceView;
      TextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException before reviewListHeader is checked, while a missing experienceView is
      // still reported first.
      LinearLayout reviewItem = (LinearLayout) rootView;

      id = R.id.reviewListHeader;
      TextView reviewListHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewListHeader == null) {
        break missingId;
      }

      id = R.id.reviewSummaryCountView;
      TextView reviewSummaryCountView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSummaryCountView == null) {
        break missingId;
      }

      id = R.id.summaryRatingView;
      // findChildViewById returns its generic type, so a view of another class with this id fails
      // with ClassCastException at this assignment rather than returning null.
      HzRatingBar summaryRatingView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRatingView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ReviewListHeaderBinding((LinearLayout) rootView, experienceView, reviewItem,
          reviewListHeader, reviewSummaryCountView, summaryRatingView, userNameView);
    }
    // For example, with every child present except userNameView, the message ends in
    // id/userNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
