/*
 * Exposes the score TextView, the view-all-reviews TextView and the LinearLayout root of the
 * scored_review_block layout. The inflate overloads inflate without attaching, add the root to
 * parent on request, and call bind. bind finds both text views by ID and throws a
 * NullPointerException naming the first one missing.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ScoredReviewBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final LinearLayout scoredReviewBlock;

  @NonNull
  public final TextView viewAllReviews;

  private ScoredReviewBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView reviewScore,
      @NonNull LinearLayout scoredReviewBlock, @NonNull TextView viewAllReviews) {
    this.rootView = rootView;
    this.reviewScore = reviewScore;
    this.scoredReviewBlock = scoredReviewBlock;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoredReviewBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoredReviewBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scored_review_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoredReviewBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.reviewScore;
      TextView reviewScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewScore == null) {
        break missingId;
      }

      // scoredReviewBlock is the cast root, not a lookup, so it sits between the two checks
      // without changing id. The field and getRoot return the same view. A root that is not a
      // LinearLayout throws ClassCastException here, after reviewScore was found.
      LinearLayout scoredReviewBlock = (LinearLayout) rootView;

      id = R.id.viewAllReviews;
      TextView viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }

      return new ScoredReviewBlockBinding((LinearLayout) rootView, reviewScore, scoredReviewBlock,
          viewAllReviews);
    }
    // id still holds the lookup that failed, reviewScore or viewAllReviews, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
