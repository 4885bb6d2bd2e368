/*
 * Binds the scored_review_item layout: a CardView root holding title, content, place-date and
 * score TextViews plus an included sub-score overview. bind walks the ids in a fixed order and
 * binds the overview, and with it six sub-score rows, through
 * ScoredReviewSubscoreOverviewBinding.bind. It throws an exception naming the first id it cannot
 * find. reviewItem and getRoot return the same CardView.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ScoredReviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reviewContent;

  /**
   * This is not looked up: bind assigns the root itself to this field.
   */
  @NonNull
  public final CardView reviewItem;

  @NonNull
  public final TextView reviewPlacedate;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final ScoredReviewSubscoreOverviewBinding reviewSubScoreOverview;

  @NonNull
  public final TextView reviewTitle;

  private ScoredReviewItemBinding(@NonNull CardView rootView, @NonNull TextView reviewContent,
      @NonNull CardView reviewItem, @NonNull TextView reviewPlacedate,
      @NonNull TextView reviewScore,
      @NonNull ScoredReviewSubscoreOverviewBinding reviewSubScoreOverview,
      @NonNull TextView reviewTitle) {
    this.rootView = rootView;
    this.reviewContent = reviewContent;
    this.reviewItem = reviewItem;
    this.reviewPlacedate = reviewPlacedate;
    this.reviewScore = reviewScore;
    this.reviewSubScoreOverview = reviewSubScoreOverview;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scored_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order fixes which id is reported. If reviewContent is present but reviewPlacedate
    // and reviewTitle are both missing, the break at reviewPlacedate wins and reviewTitle is never
    // searched.
    missingId: {
      id = R.id.reviewContent;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      // This is taken from the root with no search, so it cannot trigger a break. It sits between
      // lookups and leaves id unchanged at R.id.reviewContent.
      CardView reviewItem = (CardView) rootView;

      id = R.id.reviewPlacedate;
      TextView reviewPlacedate = ViewBindings.findChildViewById(rootView, id);
      if (reviewPlacedate == null) {
        break missingId;
      }

      id = R.id.reviewScore;
      TextView reviewScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewScore == null) {
        break missingId;
      }

      id = R.id.reviewSubScoreOverview;
      View reviewSubScoreOverview = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScoreOverview == null) {
        break missingId;
      }
      // If the overview's own bind fails, it throws from there, naming one of its row ids rather
      // than R.id.reviewSubScoreOverview.
      ScoredReviewSubscoreOverviewBinding binding_reviewSubScoreOverview = ScoredReviewSubscoreOverviewBinding.bind(reviewSubScoreOverview);

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so both casts need the root to be a CardView.
      return new ScoredReviewItemBinding((CardView) rootView, reviewContent, reviewItem,
          reviewPlacedate, reviewScore, binding_reviewSubScoreOverview, reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
