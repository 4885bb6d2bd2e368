/*
 * Exposes typed references to the review_block layout: review count, user name, avatar, see-more
 * indicator and rating bar, under a ConstraintLayout root. The inflate overloads inflate the
 * layout without attaching, add it to parent when asked, and hand the root to bind. bind resolves
 * each child by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. The reviewBlock field is not looked up but is the root itself, so reviewBlock and
 * getRoot return the same view.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ReviewBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reviewBlock;

  @NonNull
  public final TextView reviewCountView;

  @NonNull
  public final ImageView reviewSeeMoreIndicatorView;

  @NonNull
  public final TextView reviewUserNameView;

  @NonNull
  public final ImageView userReviewAvatarView;

  @NonNull
  public final AppCompatRatingBar userReviewRatingView;

  private ReviewBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reviewBlock, @NonNull TextView reviewCountView,
      @NonNull ImageView reviewSeeMoreIndicatorView, @NonNull TextView reviewUserNameView,
      @NonNull ImageView userReviewAvatarView, @NonNull AppCompatRatingBar userReviewRatingView) {
    this.rootView = rootView;
    this.reviewBlock = reviewBlock;
    this.reviewCountView = reviewCountView;
    this.reviewSeeMoreIndicatorView = reviewSeeMoreIndicatorView;
    this.reviewUserNameView = reviewUserNameView;
    this.userReviewAvatarView = userReviewAvatarView;
    this.userReviewRatingView = userReviewRatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // reviewBlock comes from casting the root rather than from a child lookup, so it can never
      // be missing. A root of another type throws ClassCastException before any child is checked.
      ConstraintLayout reviewBlock = (ConstraintLayout) rootView;

      // From here on, id records the ID being looked up, so a break leaves the missing view's ID
      // for the message after the block. For example, if only userReviewRatingView is absent, four
      // lookups succeed and the exception names userReviewRatingView.
      id = R.id.reviewCountView;
      TextView reviewCountView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountView == null) {
        break missingId;
      }

      id = R.id.reviewSeeMoreIndicatorView;
      ImageView reviewSeeMoreIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSeeMoreIndicatorView == null) {
        break missingId;
      }

      id = R.id.reviewUserNameView;
      TextView reviewUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (reviewUserNameView == null) {
        break missingId;
      }

      id = R.id.userReviewAvatarView;
      ImageView userReviewAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userReviewAvatarView == null) {
        break missingId;
      }

      id = R.id.userReviewRatingView;
      AppCompatRatingBar userReviewRatingView = ViewBindings.findChildViewById(rootView, id);
      if (userReviewRatingView == null) {
        break missingId;
      }

      return new ReviewBlockBinding((ConstraintLayout) rootView, reviewBlock, reviewCountView,
          reviewSeeMoreIndicatorView, reviewUserNameView, userReviewAvatarView,
          userReviewRatingView);
    }
    // Reached only through a break, when one of the five child lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
