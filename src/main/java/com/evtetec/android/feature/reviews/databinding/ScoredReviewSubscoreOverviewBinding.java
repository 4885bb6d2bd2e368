/*
 * Binds the scored_review_subscore_overview layout: a LinearLayout root holding six included
 * sub-score rows, each wrapped in its own ScoredReviewSubscoreBinding. bind looks the rows up from
 * 1 to 6, binds each as soon as it is found, and throws an exception naming the first missing row
 * id. A row missing one of its inner views throws from the row's own bind instead.
 * ScoredReviewHeaderItemBinding and ScoredReviewItemBinding both embed this binding, so each
 * successful bind yields six rows and twelve TextViews.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ScoredReviewSubscoreOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows are separate fixed fields rather than a collection, so callers filling them address
   * each of the six by name.
   */
  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore1;

  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore2;

  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore3;

  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore4;

  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore5;

  @NonNull
  public final ScoredReviewSubscoreBinding reviewSubScore6;

  private ScoredReviewSubscoreOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore1,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore2,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore3,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore4,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore5,
      @NonNull ScoredReviewSubscoreBinding reviewSubScore6) {
    this.rootView = rootView;
    this.reviewSubScore1 = reviewSubScore1;
    this.reviewSubScore2 = reviewSubScore2;
    this.reviewSubScore3 = reviewSubScore3;
    this.reviewSubScore4 = reviewSubScore4;
    this.reviewSubScore5 = reviewSubScore5;
    this.reviewSubScore6 = reviewSubScore6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewSubscoreOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewSubscoreOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.scored_review_subscore_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewSubscoreOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Rows are checked and bound one at a time. For example, if rows 1 to 3 are present and row 4
    // is missing, three row bindings are built, then the break leaves id at R.id.reviewSubScore4,
    // which is the name in the message.
    missingId: {
      id = R.id.reviewSubScore1;
      View reviewSubScore1 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore1 == null) {
        break missingId;
      }
      // Each row is bound before the next lookup. So a row missing its name or value view throws
      // from ScoredReviewSubscoreBinding.bind even if a later row is also absent.
      ScoredReviewSubscoreBinding binding_reviewSubScore1 = ScoredReviewSubscoreBinding.bind(reviewSubScore1);

      id = R.id.reviewSubScore2;
      View reviewSubScore2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore2 == null) {
        break missingId;
      }
      ScoredReviewSubscoreBinding binding_reviewSubScore2 = ScoredReviewSubscoreBinding.bind(reviewSubScore2);

      id = R.id.reviewSubScore3;
      View reviewSubScore3 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore3 == null) {
        break missingId;
      }
      ScoredReviewSubscoreBinding binding_reviewSubScore3 = ScoredReviewSubscoreBinding.bind(reviewSubScore3);

      id = R.id.reviewSubScore4;
      View reviewSubScore4 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore4 == null) {
        break missingId;
      }
      ScoredReviewSubscoreBinding binding_reviewSubScore4 = ScoredReviewSubscoreBinding.bind(reviewSubScore4);

      id = R.id.reviewSubScore5;
      View reviewSubScore5 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore5 == null) {
        break missingId;
      }
      ScoredReviewSubscoreBinding binding_reviewSubScore5 = ScoredReviewSubscoreBinding.bind(reviewSubScore5);

      id = R.id.reviewSubScore6;
      View reviewSubScore6 = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScore6 == null) {
        break missingId;
      }
      // This is the last row; the constructor runs only after all six rows are bound.
      ScoredReviewSubscoreBinding binding_reviewSubScore6 = ScoredReviewSubscoreBinding.bind(reviewSubScore6);

      // The cast requires the layout root to be a LinearLayout.
      return new ScoredReviewSubscoreOverviewBinding((LinearLayout) rootView,
          binding_reviewSubScore1, binding_reviewSubScore2, binding_reviewSubScore3,
          binding_reviewSubScore4, binding_reviewSubScore5, binding_reviewSubScore6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
