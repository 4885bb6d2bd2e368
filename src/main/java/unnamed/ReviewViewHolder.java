/*
 * Holds the child views of one review list item for a RecyclerView. The constructor hands the
 * binding's root view to the base ViewHolder and copies seven children from the generated binding
 * (rating bar, reviewer name, subject, place and date, content, response and characteristics) into
 * final fields, checking each for null. The getters only expose those cached views, so whoever
 * binds a review fills them without looking them up again; the holder itself sets no content.
 */
package unnamed;

import com.evtetec.android.feature.reviews.databinding.ReviewItemBinding;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.designsystem.view.HzRatingBar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NotNull
    private final ReviewCharacteristicsView characteristicsView;
    @NotNull
    private final TextView reviewContentView;

    @NotNull
    private final TextView reviewPlaceDateView;

    @NotNull
    private final TextView reviewResponseView;

    @NotNull
    private final TextView reviewSubjectView;

    @NotNull
    private final TextView reviewerNameView;

    @NotNull
    private final HzRatingBar scoreView;

    public ReviewViewHolder(@NotNull ReviewItemBinding reviewItemBinding) {
        // super must run first, so the null check on the binding happens inside the argument
        // through checkedBinding, failing before getRoot is called.
        super(checkedBinding(reviewItemBinding).getRoot());
        HzRatingBar scoreView = reviewItemBinding.ratingBar;
        // Each child goes through the same check, which throws with the binding property name,
        // such as ratingBar, if that view is null, so a bad layout fails when the holder is built
        // rather than when a review is bound.
        Intrinsics.checkNotNullExpressionValue(scoreView, "ratingBar");
        this.scoreView = scoreView;
        TextView reviewerNameView = reviewItemBinding.reviewerNameView;
        Intrinsics.checkNotNullExpressionValue(reviewerNameView, "reviewerNameView");
        this.reviewerNameView = reviewerNameView;
        TextView reviewSubjectView = reviewItemBinding.reviewSubjectView;
        Intrinsics.checkNotNullExpressionValue(reviewSubjectView, "reviewSubjectView");
        this.reviewSubjectView = reviewSubjectView;
        TextView reviewPlaceDateView = reviewItemBinding.reviewPlaceDateView;
        Intrinsics.checkNotNullExpressionValue(reviewPlaceDateView, "reviewPlaceDateView");
        this.reviewPlaceDateView = reviewPlaceDateView;
        TextView reviewContentView = reviewItemBinding.reviewContentView;
        Intrinsics.checkNotNullExpressionValue(reviewContentView, "reviewContentView");
        this.reviewContentView = reviewContentView;
        TextView reviewResponseView = reviewItemBinding.reviewResponseView;
        Intrinsics.checkNotNullExpressionValue(reviewResponseView, "reviewResponseView");
        this.reviewResponseView = reviewResponseView;
        ReviewCharacteristicsView characteristicsView = reviewItemBinding.characteristicsView;
        Intrinsics.checkNotNullExpressionValue(characteristicsView, "characteristicsView");
        this.characteristicsView = characteristicsView;
    }

    @NotNull
    private static ReviewItemBinding checkedBinding(ReviewItemBinding reviewItemBinding) {
        Intrinsics.checkNotNullParameter(reviewItemBinding, "view");
        return reviewItemBinding;
    }

    @NotNull
    public final ReviewCharacteristicsView getCharacteristicsView() {
        return this.characteristicsView;
    }

    @NotNull
    public final TextView getReviewContentView() {
        return this.reviewContentView;
    }

    @NotNull
    public final TextView getReviewPlaceDateView() {
        return this.reviewPlaceDateView;
    }

    @NotNull
    public final TextView getReviewResponseView() {
        return this.reviewResponseView;
    }

    @NotNull
    public final TextView getReviewSubjectView() {
        return this.reviewSubjectView;
    }

    @NotNull
    public final TextView getReviewerNameView() {
        return this.reviewerNameView;
    }

    @NotNull
    public final HzRatingBar getScoreView() {
        return this.scoreView;
    }
}
