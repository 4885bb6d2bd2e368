/*
 * Binds the scored_reviews layout: a MaxWidthLinearLayout root holding a no-reviews TextView, a
 * RecyclerView for the reviews, and an included loading block wrapped in a
 * LoadingIndicatorBinding. bind finds these in a fixed order and throws an exception naming the
 * first missing id, so all three must be present in the layout for bind to succeed.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.feature.reviews.R;

public final class ScoredReviewsBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final TextView noReviewsAvailable;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  /**
   * This nested binding for the included loading block is built by LoadingIndicatorBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final LoadingIndicatorBinding scoredReviewLoadingView;

  private ScoredReviewsBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull TextView noReviewsAvailable, @NonNull RecyclerView reviewRecyclerView,
      @NonNull LoadingIndicatorBinding scoredReviewLoadingView) {
    this.rootView = rootView;
    this.noReviewsAvailable = noReviewsAvailable;
    this.reviewRecyclerView = reviewRecyclerView;
    this.scoredReviewLoadingView = scoredReviewLoadingView;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.scored_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides the reported id. If the RecyclerView and the loading block are both
    // missing, the message names R.id.reviewRecyclerView, because that lookup runs first.
    missingId: {
      id = R.id.noReviewsAvailable;
      TextView noReviewsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsAvailable == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.scoredReviewLoadingView;
      View scoredReviewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (scoredReviewLoadingView == null) {
        break missingId;
      }
      // The nested binding is built only after its view has been found, so it is never given a
      // null view.
      LoadingIndicatorBinding binding_scoredReviewLoadingView = LoadingIndicatorBinding.bind(scoredReviewLoadingView);

      // The cast requires the layout root to be a MaxWidthLinearLayout, the type getRoot returns.
      return new ScoredReviewsBinding((MaxWidthLinearLayout) rootView, noReviewsAvailable,
          reviewRecyclerView, binding_scoredReviewLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
