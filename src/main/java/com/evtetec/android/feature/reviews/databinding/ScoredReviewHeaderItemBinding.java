/*
 * Binds the scored_review_header_item layout, whose CardView root holds platform and score
 * TextViews and an included sub-score overview. bind finds the children in a fixed order and binds
 * the included overview through ScoredReviewSubscoreOverviewBinding.bind. It throws an exception
 * naming the first missing id. The root is exposed twice, through getRoot and through
 * scoredReviewHeaderItem.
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

public final class ScoredReviewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reviewPlatform;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final ScoredReviewSubscoreOverviewBinding reviewSubScoreOverview;

  /**
   * This is the same object as rootView: bind takes it from the root instead of searching for it
   * among the children.
   */
  @NonNull
  public final CardView scoredReviewHeaderItem;

  private ScoredReviewHeaderItemBinding(@NonNull CardView rootView, @NonNull TextView reviewPlatform,
      @NonNull TextView reviewScore,
      @NonNull ScoredReviewSubscoreOverviewBinding reviewSubScoreOverview,
      @NonNull CardView scoredReviewHeaderItem) {
    this.rootView = rootView;
    this.reviewPlatform = reviewPlatform;
    this.reviewScore = reviewScore;
    this.reviewSubScoreOverview = reviewSubScoreOverview;
    this.scoredReviewHeaderItem = scoredReviewHeaderItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment happens through addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.scored_review_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.reviewPlatform;
      TextView reviewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (reviewPlatform == null) {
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
      // Binding the overview also binds its six sub-score rows. A missing row therefore raises the
      // overview's own exception naming that row's id, not R.id.reviewSubScoreOverview.
      ScoredReviewSubscoreOverviewBinding binding_reviewSubScoreOverview = ScoredReviewSubscoreOverviewBinding.bind(reviewSubScoreOverview);

      // This is taken from the root without a lookup, so this step cannot break out of the block.
      // A root that is not a CardView fails the cast with ClassCastException instead.
      CardView scoredReviewHeaderItem = (CardView) rootView;

      return new ScoredReviewHeaderItemBinding((CardView) rootView, reviewPlatform, reviewScore,
          binding_reviewSubScoreOverview, scoredReviewHeaderItem);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
