/*
 * Wraps the review_item layout, a ConstraintLayout root with several TextViews, an HzRatingBar, a
 * plain divider View, a LinearLayout and a nested characteristics section. bind checks nine
 * children in a fixed order and binds the nested section through
 * ReviewCharacteristicsBinding.bind, so that class's own checks also apply. The root is exposed
 * both by getRoot and by the reviewItem field. A missing child stops binding with a
 * NullPointerException naming the first id not found.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzRatingBar;
import com.evtetec.android.feature.reviews.R;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the raw view; its root is the view found under
   * R.id.characteristicsView, and the RecyclerView is reached through its
   * reviewsCharacteristicsView field.
   */
  @NonNull
  public final ReviewCharacteristicsBinding characteristicsView;

  @NonNull
  public final HzRatingBar ratingBar;

  @NonNull
  public final TextView reviewContentView;

  /**
   * Typed as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View reviewDivider;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout reviewItem;

  @NonNull
  public final TextView reviewPlaceDateView;

  @NonNull
  public final TextView reviewResponseView;

  @NonNull
  public final TextView reviewSubjectView;

  @NonNull
  public final TextView reviewerNameView;

  @NonNull
  public final LinearLayout scoreView;

  private ReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewCharacteristicsBinding characteristicsView, @NonNull HzRatingBar ratingBar,
      @NonNull TextView reviewContentView, @NonNull View reviewDivider,
      @NonNull ConstraintLayout reviewItem, @NonNull TextView reviewPlaceDateView,
      @NonNull TextView reviewResponseView, @NonNull TextView reviewSubjectView,
      @NonNull TextView reviewerNameView, @NonNull LinearLayout scoreView) {
    this.rootView = rootView;
    this.characteristicsView = characteristicsView;
    this.ratingBar = ratingBar;
    this.reviewContentView = reviewContentView;
    this.reviewDivider = reviewDivider;
    this.reviewItem = reviewItem;
    this.reviewPlaceDateView = reviewPlaceDateView;
    this.reviewResponseView = reviewResponseView;
    this.reviewSubjectView = reviewSubjectView;
    this.reviewerNameView = reviewerNameView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout parameters, and a requested
    // attach is done by addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.characteristicsView;
      // The nested root is fetched as a plain View; the nested bind then casts it to LinearLayout
      // and looks up its RecyclerView.
      View characteristicsView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsView == null) {
        break missingId;
      }
      // If the nested RecyclerView is missing, the exception comes from
      // ReviewCharacteristicsBinding and names reviewsCharacteristicsView; this method's own error
      // path is skipped and the later children are never checked.
      ReviewCharacteristicsBinding binding_characteristicsView = ReviewCharacteristicsBinding.bind(characteristicsView);

      id = R.id.ratingBar;
      HzRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewContentView;
      TextView reviewContentView = ViewBindings.findChildViewById(rootView, id);
      if (reviewContentView == null) {
        break missingId;
      }

      id = R.id.reviewDivider;
      View reviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDivider == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after four children were found and before reviewPlaceDateView is
      // checked.
      ConstraintLayout reviewItem = (ConstraintLayout) rootView;

      id = R.id.reviewPlaceDateView;
      TextView reviewPlaceDateView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPlaceDateView == null) {
        break missingId;
      }

      id = R.id.reviewResponseView;
      TextView reviewResponseView = ViewBindings.findChildViewById(rootView, id);
      if (reviewResponseView == null) {
        break missingId;
      }

      id = R.id.reviewSubjectView;
      TextView reviewSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubjectView == null) {
        break missingId;
      }

      id = R.id.reviewerNameView;
      TextView reviewerNameView = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      // This is the last lookup; if it is the only child missing, id is still R.id.scoreView when
      // the block is left.
      LinearLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      return new ReviewItemBinding((ConstraintLayout) rootView, binding_characteristicsView,
          ratingBar, reviewContentView, reviewDivider, reviewItem, reviewPlaceDateView,
          reviewResponseView, reviewSubjectView, reviewerNameView, scoreView);
    }
    // In that case the message ends in id/scoreView; with several children missing, only the first
    // in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
