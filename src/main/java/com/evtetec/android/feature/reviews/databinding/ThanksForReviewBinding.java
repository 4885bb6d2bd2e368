/*
 * Binds the five required child views of the thanks_for_review layout to typed public fields.
 * Either inflate method passes the new root to bind, which can also be called directly on an
 * existing root. bind looks each child up by id, in declaration order, and builds the binding
 * through the private constructor. If any child is absent it throws a NullPointerException naming
 * the first missing id, and the root must be a FrameLayout because bind casts it.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.reviews.R;

public final class ThanksForReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeThanksForReview;

  @NonNull
  public final ImageView paymentOnBoardingIcon;

  @NonNull
  public final ButteryProgressBar progressBar;

  @NonNull
  public final LinearLayout reviewExplanationIconView;

  @NonNull
  public final TextView thanksForReviewExplanation;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ThanksForReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView closeThanksForReview, @NonNull ImageView paymentOnBoardingIcon,
      @NonNull ButteryProgressBar progressBar, @NonNull LinearLayout reviewExplanationIconView,
      @NonNull TextView thanksForReviewExplanation) {
    this.rootView = rootView;
    this.closeThanksForReview = closeThanksForReview;
    this.paymentOnBoardingIcon = paymentOnBoardingIcon;
    this.progressBar = progressBar;
    this.reviewExplanationIconView = reviewExplanationIconView;
    this.thanksForReviewExplanation = thanksForReviewExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksForReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksForReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards so the returned root is the inflated layout
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.thanks_for_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksForReviewBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the failing id is still known after breaking out of the
    // labeled block.
    int id;
    missingId: {
      id = R.id.closeThanksForReview;
      TextView closeThanksForReview = ViewBindings.findChildViewById(rootView, id);
      if (closeThanksForReview == null) {
        break missingId;
      }

      id = R.id.paymentOnBoardingIcon;
      ImageView paymentOnBoardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOnBoardingIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviewExplanationIconView;
      LinearLayout reviewExplanationIconView = ViewBindings.findChildViewById(rootView, id);
      if (reviewExplanationIconView == null) {
        break missingId;
      }

      id = R.id.thanksForReviewExplanation;
      TextView thanksForReviewExplanation = ViewBindings.findChildViewById(rootView, id);
      if (thanksForReviewExplanation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ThanksForReviewBinding((FrameLayout) rootView, closeThanksForReview,
          paymentOnBoardingIcon, progressBar, reviewExplanationIconView, thanksForReviewExplanation);
    }
    // Converts the id to its package:id/name resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
