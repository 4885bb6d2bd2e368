/*
 * Binds the scored_review_subscore layout: a RelativeLayout root holding a name TextView and a
 * value TextView for one sub-score row. ScoredReviewSubscoreOverviewBinding calls this bind six
 * times, once per included row. A failing lookup here throws before the overview can finish.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ScoredReviewSubscoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reviewSubScoreName;

  @NonNull
  public final TextView reviewSubScoreValue;

  private ScoredReviewSubscoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reviewSubScoreName, @NonNull TextView reviewSubScoreValue) {
    this.rootView = rootView;
    this.reviewSubScoreName = reviewSubScoreName;
    this.reviewSubScoreValue = reviewSubScoreValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewSubscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewSubscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.scored_review_subscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewSubscoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // There are two lookups in order. If both views are missing, only R.id.reviewSubScoreName is
    // reported, since the first break ends the search.
    missingId: {
      id = R.id.reviewSubScoreName;
      TextView reviewSubScoreName = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScoreName == null) {
        break missingId;
      }

      id = R.id.reviewSubScoreValue;
      TextView reviewSubScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubScoreValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new ScoredReviewSubscoreBinding((RelativeLayout) rootView, reviewSubScoreName,
          reviewSubScoreValue);
    }
    // The id names a view inside one row, and all six rows use the same ids, so the message alone
    // does not say which row lacked it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
