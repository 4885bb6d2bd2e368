/*
 * Wraps the review_characteristics layout, a LinearLayout root holding one required RecyclerView,
 * reviewsCharacteristicsView. Apart from its own inflate, its bind is called by ReviewItemBinding
 * on that layout's nested characteristicsView, so any exception thrown here comes out of the outer
 * bind as well.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ReviewCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView instance is stored; nothing here assigns an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView reviewsCharacteristicsView;

  private ReviewCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reviewsCharacteristicsView) {
    this.rootView = rootView;
    this.reviewsCharacteristicsView = reviewsCharacteristicsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.review_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCharacteristicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reviewsCharacteristicsView;
      // The search runs under rootView; when called from ReviewItemBinding, rootView is the nested
      // characteristicsView, so the RecyclerView must sit inside that subtree.
      RecyclerView reviewsCharacteristicsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCharacteristicsView == null) {
        break missingId;
      }

      return new ReviewCharacteristicsBinding((LinearLayout) rootView, reviewsCharacteristicsView);
    }
    // With a single lookup, a failure always reports a name ending in
    // id/reviewsCharacteristicsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
