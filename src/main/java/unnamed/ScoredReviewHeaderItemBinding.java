/*
 * View binding for a review header layout whose CardView root holds platform and score text views
 * and an included sub-score overview. bind looks up the children in order, binds the included
 * layout with its own binding class, and throws NullPointerException naming the first missing
 * view. inflate loads the layout without letting the inflater attach it, then adds it to the
 * parent only on request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ScoredReviewHeaderItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView reviewPlatform;
    @NonNull
    public final TextView reviewScore;
    @NonNull
    public final ReviewSubScoreOverviewBinding reviewSubScoreOverview;
    /**
     * Refers to the same CardView as rootView, since bind passes the root view for both.
     */
    @NonNull
    public final CardView scoredReviewHeaderItem;

    @NonNull
    public static ScoredReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScoredReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReviewResourceIds.LayoutIds.scored_review_header_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for addView.
            parent.addView(root);
        }
        return bind(root);
    }

    private ScoredReviewHeaderItemBinding(@NonNull CardView rootView2, @NonNull TextView reviewPlatform2, @NonNull TextView reviewScore2, @NonNull ReviewSubScoreOverviewBinding reviewSubScoreOverview2, @NonNull CardView scoredReviewHeaderItem2) {
        this.rootView = rootView2;
        this.reviewPlatform = reviewPlatform2;
        this.reviewScore = reviewScore2;
        this.reviewSubScoreOverview = reviewSubScoreOverview2;
        this.scoredReviewHeaderItem = scoredReviewHeaderItem2;
    }

    @NonNull
    public static ScoredReviewHeaderItemBinding bind(@NonNull View view) {
        // id always holds the last looked-up view, so a missing one can be reported by name
        int id = ReviewResourceIds.ViewIds.reviewPlatform;
        TextView reviewPlatform2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (reviewPlatform2 != null) {
            id = ReviewResourceIds.ViewIds.reviewScore;
            TextView reviewScore2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (reviewScore2 != null) {
                id = ReviewResourceIds.ViewIds.reviewSubScoreOverview;
                // The included layout is found as a plain View and then handed to
                // ReviewSubScoreOverviewBinding.bind, which produces the nested binding.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    ReviewSubScoreOverviewBinding reviewSubScoreOverview2 = ReviewSubScoreOverviewBinding.bind(findChildViewById);
                    CardView scoredReviewHeaderItem2 = (CardView) view;
                    // Both rootView and scoredReviewHeaderItem receive the passed view cast to
                    // CardView, so a root of any other type throws ClassCastException.
                    return new ScoredReviewHeaderItemBinding((CardView) view, reviewPlatform2, reviewScore2, reviewSubScoreOverview2, scoredReviewHeaderItem2);
                }
            }
        }
        // For example, a missing score view leaves id at the score id, so the message names it and
        // the sub-score overview is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
