/*
 * Binds the review question layout. inflate builds the view tree from the layout resource and
 * hands it to bind, which finds each required child by ID and stores them in final fields, with a
 * ScrollView as root. The characteristics child is converted through
 * ReviewCharacteristicsView.bind. If any required child is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.view.HzRatingBar;

public final class ReviewQuestionBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ReviewCharacteristicsView characteristicsView;

  @NonNull
  public final HzRatingBar overallScoreView;

  @NonNull
  public final TextView reviewCharacteristicsExplanationView;

  @NonNull
  public final TextView reviewQuestionTitleView;

  @NonNull
  public final TextView reviewScoreExplanationView;

  @NonNull
  public static ReviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching happens
    // explicitly below. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(ReviewResourceIds.LayoutIds.review_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ReviewQuestionBinding(@NonNull ScrollView rootView,
      @NonNull ReviewCharacteristicsView characteristicsView,
      @NonNull HzRatingBar overallScoreView,
      @NonNull TextView reviewCharacteristicsExplanationView,
      @NonNull TextView reviewQuestionTitleView,
      @NonNull TextView reviewScoreExplanationView) {
    this.rootView = rootView;
    this.characteristicsView = characteristicsView;
    this.overallScoreView = overallScoreView;
    this.reviewCharacteristicsExplanationView = reviewCharacteristicsExplanationView;
    this.reviewQuestionTitleView = reviewQuestionTitleView;
    this.reviewScoreExplanationView = reviewScoreExplanationView;
  }

  /**
   * Each failed lookup breaks out of the labelled block while id still holds the ID that was not
   * found, so one shared throw at the end can report it.
   */
  @NonNull
  public static ReviewQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ReviewResourceIds.ViewIds.characteristicsView;
      View characteristicsView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsView != null) {
        // The raw child view is not kept; the binding stores the result of
        // ReviewCharacteristicsView.bind instead.
        ReviewCharacteristicsView characteristicsViewBinding = ReviewCharacteristicsView.bind(characteristicsView);
        id = ReviewResourceIds.ViewIds.overallScoreView;
        HzRatingBar overallScoreView = ViewBindings.findChildViewById(rootView, id);
        if (overallScoreView == null) {
          break missingId;
        }

        id = ReviewResourceIds.ViewIds.reviewCharacteristicsExplanationView;
        TextView reviewCharacteristicsExplanationView = ViewBindings.findChildViewById(rootView, id);
        if (reviewCharacteristicsExplanationView == null) {
          break missingId;
        }

        id = ReviewResourceIds.ViewIds.reviewQuestionTitleView;
        TextView reviewQuestionTitleView = ViewBindings.findChildViewById(rootView, id);
        if (reviewQuestionTitleView == null) {
          break missingId;
        }

        id = ReviewResourceIds.ViewIds.reviewScoreExplanationView;
        TextView reviewScoreExplanationView = ViewBindings.findChildViewById(rootView, id);
        if (reviewScoreExplanationView == null) {
          break missingId;
        }

        // The root is cast to ScrollView without a check, so binding a root of another type throws
        // ClassCastException.
        return new ReviewQuestionBinding((ScrollView) rootView, characteristicsViewBinding,
            overallScoreView, reviewCharacteristicsExplanationView, reviewQuestionTitleView,
            reviewScoreExplanationView);
      }
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the exact
    // view, such as the title view, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
