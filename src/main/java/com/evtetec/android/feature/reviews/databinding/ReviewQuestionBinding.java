/*
 * Binds the review_question layout: a ScrollView root holding a question title, two explanation
 * TextViews, an HzRatingBar and an included block wrapped in a ReviewCharacteristicsBinding. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws on the first id it cannot find. The finished object only holds
 * these view references and keeps no other state.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzRatingBar;
import com.evtetec.android.feature.reviews.R;

public final class ReviewQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a nested binding rather than a raw view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final ReviewCharacteristicsBinding characteristicsView;

  @NonNull
  public final HzRatingBar overallScoreView;

  @NonNull
  public final TextView reviewCharacteristicsExplanationView;

  @NonNull
  public final TextView reviewQuestionTitleView;

  @NonNull
  public final TextView reviewScoreExplanationView;

  private ReviewQuestionBinding(@NonNull ScrollView rootView,
      @NonNull ReviewCharacteristicsBinding characteristicsView,
      @NonNull HzRatingBar overallScoreView, @NonNull TextView reviewCharacteristicsExplanationView,
      @NonNull TextView reviewQuestionTitleView, @NonNull TextView reviewScoreExplanationView) {
    this.rootView = rootView;
    this.characteristicsView = characteristicsView;
    this.overallScoreView = overallScoreView;
    this.reviewCharacteristicsExplanationView = reviewCharacteristicsExplanationView;
    this.reviewQuestionTitleView = reviewQuestionTitleView;
    this.reviewScoreExplanationView = reviewScoreExplanationView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so a caller asking for attachToParent must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.review_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Because id is assigned before each search, the error can be traced. For example, with
    // characteristicsView present but overallScoreView absent, the break leaves id at
    // R.id.overallScoreView, and the message names that resource.
    missingId: {
      id = R.id.characteristicsView;
      View characteristicsView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups run.
      ReviewCharacteristicsBinding binding_characteristicsView = ReviewCharacteristicsBinding.bind(characteristicsView);

      id = R.id.overallScoreView;
      HzRatingBar overallScoreView = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreView == null) {
        break missingId;
      }

      id = R.id.reviewCharacteristicsExplanationView;
      TextView reviewCharacteristicsExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCharacteristicsExplanationView == null) {
        break missingId;
      }

      id = R.id.reviewQuestionTitleView;
      TextView reviewQuestionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (reviewQuestionTitleView == null) {
        break missingId;
      }

      id = R.id.reviewScoreExplanationView;
      TextView reviewScoreExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (reviewScoreExplanationView == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of any other type fails with ClassCastException
      // here even when every child was found.
      return new ReviewQuestionBinding((ScrollView) rootView, binding_characteristicsView,
          overallScoreView, reviewCharacteristicsExplanationView, reviewQuestionTitleView,
          reviewScoreExplanationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
