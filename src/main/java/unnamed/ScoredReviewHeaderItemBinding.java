package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Typed view references for the scored review header layout, whose root is a CardView.
 */
public final class ScoredReviewHeaderItemBinding implements ViewBinding {
    @NonNull2
    private final CardView rootView;
    @NonNull2
    public final TextView reviewPlatform;
    @NonNull2
    public final TextView reviewScore;
    @NonNull2
    public final ReviewSubScoreOverviewBinding reviewSubScoreOverview;
    @NonNull2
    public final CardView scoredReviewHeaderItem;

    @NonNull2
    public static ScoredReviewHeaderItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull2
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ScoredReviewHeaderItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that the inflated root, not the parent, comes back
        // and can be bound. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(ReviewResourceIds.LayoutIds.scored_review_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ScoredReviewHeaderItemBinding(@NonNull2 CardView rootView2, @NonNull2 TextView reviewPlatform2, @NonNull2 TextView reviewScore2, @NonNull2 ReviewSubScoreOverviewBinding reviewSubScoreOverview2, @NonNull2 CardView scoredReviewHeaderItem2) {
        this.rootView = rootView2;
        this.reviewPlatform = reviewPlatform2;
        this.reviewScore = reviewScore2;
        this.reviewSubScoreOverview = reviewSubScoreOverview2;
        this.scoredReviewHeaderItem = scoredReviewHeaderItem2;
    }

    @NonNull2
    public static ScoredReviewHeaderItemBinding bind(@NonNull2 View view) {
        // id always holds the last looked-up view, so a missing one can be reported by name
        int id = ReviewResourceIds.ViewIds.reviewPlatform;
        TextView reviewPlatform2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (reviewPlatform2 != null) {
            id = ReviewResourceIds.ViewIds.reviewScore;
            TextView reviewScore2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (reviewScore2 != null) {
                id = ReviewResourceIds.ViewIds.reviewSubScoreOverview;
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    // The nested sub-score overview is bound by its own bind, which throws if any
                    // of its required children are missing.
                    ReviewSubScoreOverviewBinding reviewSubScoreOverview2 = ReviewSubScoreOverviewBinding.bind(findChildViewById);
                    // The root card is also exposed as scoredReviewHeaderItem, so both fields
                    // refer to the same view.
                    CardView scoredReviewHeaderItem2 = (CardView) view;
                    return new ScoredReviewHeaderItemBinding((CardView) view, reviewPlatform2, reviewScore2, reviewSubScoreOverview2, scoredReviewHeaderItem2);
                }
            }
        }
        // Here id is the first view that was not found, because every lookup overwrites it before
        // searching.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
