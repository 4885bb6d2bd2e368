/*
 * Binds the review_block_search_header layout, a LinearLayout root with a review count TextView
 * and a rating bar. Inflation goes through the inflate overloads into bind. bind checks both
 * children and throws a NullPointerException with the missing view's resource name if either is
 * absent. reviewBlockSearchHeader is the root itself, so it and getRoot return the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ReviewBlockSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reviewBlockSearchHeader;

  @NonNull
  public final TextView reviewCountView;

  @NonNull
  public final AppCompatRatingBar userReviewRatingView;

  private ReviewBlockSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewBlockSearchHeader, @NonNull TextView reviewCountView,
      @NonNull AppCompatRatingBar userReviewRatingView) {
    this.rootView = rootView;
    this.reviewBlockSearchHeader = reviewBlockSearchHeader;
    this.reviewCountView = reviewCountView;
    this.userReviewRatingView = userReviewRatingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBlockSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBlockSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets parent's layout params, but attaching happens separately
    // through addView. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.review_block_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBlockSearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout reviewBlockSearchHeader = (LinearLayout) rootView;

      // Lookups run reviewCountView then userReviewRatingView, so when both are missing the error
      // names reviewCountView.
      id = R.id.reviewCountView;
      TextView reviewCountView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountView == null) {
        break missingId;
      }

      id = R.id.userReviewRatingView;
      AppCompatRatingBar userReviewRatingView = ViewBindings.findChildViewById(rootView, id);
      if (userReviewRatingView == null) {
        break missingId;
      }

      return new ReviewBlockSearchHeaderBinding((LinearLayout) rootView,
          reviewBlockSearchHeader, reviewCountView, userReviewRatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
