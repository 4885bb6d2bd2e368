/*
 * Wraps the review_detail_empty layout, a LinearLayout root holding an explanation ImageView and
 * an explanation TextView. bind looks up the icon and then the text, and also exposes the root a
 * second time through the reviewItem field. Both inflate paths go through bind, and a missing
 * child stops binding with a NullPointerException naming the first id not found.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ReviewDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reviewDetailEmptyExplanationIcon;

  @NonNull
  public final TextView reviewDetailEmptyExplanationText;

  /**
   * The same object as rootView, because bind assigns the one cast root to both; reading this
   * field or calling getRoot gives the same view.
   */
  @NonNull
  public final LinearLayout reviewItem;

  private ReviewDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reviewDetailEmptyExplanationIcon,
      @NonNull TextView reviewDetailEmptyExplanationText, @NonNull LinearLayout reviewItem) {
    this.rootView = rootView;
    this.reviewDetailEmptyExplanationIcon = reviewDetailEmptyExplanationIcon;
    this.reviewDetailEmptyExplanationText = reviewDetailEmptyExplanationText;
    this.reviewItem = reviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; an attach the caller asks for is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.review_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported; if both icon and text are missing, only
      // the icon id is named.
      id = R.id.reviewDetailEmptyExplanationIcon;
      ImageView reviewDetailEmptyExplanationIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailEmptyExplanationIcon == null) {
        break missingId;
      }

      id = R.id.reviewDetailEmptyExplanationText;
      TextView reviewDetailEmptyExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailEmptyExplanationText == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the text view id; this step can fail only with a
      // ClassCastException, never with the missing-view error.
      LinearLayout reviewItem = (LinearLayout) rootView;

      return new ReviewDetailEmptyBinding((LinearLayout) rootView,
          reviewDetailEmptyExplanationIcon, reviewDetailEmptyExplanationText, reviewItem);
    }
    // For example, a layout without the text view reports a name ending in
    // id/reviewDetailEmptyExplanationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
