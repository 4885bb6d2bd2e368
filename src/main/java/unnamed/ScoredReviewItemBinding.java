/*
 * Holds typed references to the views of the scored review item layout, whose root is a CardView.
 * inflate builds the layout and passes it to bind. bind looks up each required child by id and
 * builds the binding only when all of them are found, handing the nested sub-score block to
 * ReviewSubScoreOverviewBinding. A missing child ends the lookup with an exception that names that
 * view's resource.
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

public final class ScoredReviewItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView reviewContent;
    @NonNull
    public final CardView reviewItem;
    @NonNull
    public final TextView reviewPlacedate;
    @NonNull
    public final TextView reviewScore;
    @NonNull
    public final ReviewSubScoreOverviewBinding reviewSubScoreOverview;
    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public static ScoredReviewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScoredReviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, and
        // the root is then added by hand. With attachToParent true and a null viewGroup, the call
        // fails at addView.
        View root = layoutInflater.inflate(ReviewResourceIds.LayoutIds.scored_review_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private ScoredReviewItemBinding(@NonNull CardView rootView, @NonNull TextView reviewContent, @NonNull CardView reviewItem, @NonNull TextView reviewPlacedate, @NonNull TextView reviewScore, @NonNull ReviewSubScoreOverviewBinding reviewSubScoreOverview, @NonNull TextView reviewTitle) {
        this.rootView = rootView;
        this.reviewContent = reviewContent;
        this.reviewItem = reviewItem;
        this.reviewPlacedate = reviewPlacedate;
        this.reviewScore = reviewScore;
        this.reviewSubScoreOverview = reviewSubScoreOverview;
        this.reviewTitle = reviewTitle;
    }

    @NonNull
    public static ScoredReviewItemBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported if that view is missing
        int i = ReviewResourceIds.ViewIds.reviewContent;
        TextView reviewContent = (TextView) ViewBindings.findChildViewById(view, i);
        if (reviewContent != null) {
            // The root itself is the CardView and is not looked up; it also serves as reviewItem,
            // and a root of any other type fails this cast.
            CardView rootView = (CardView) view;
            i = ReviewResourceIds.ViewIds.reviewPlacedate;
            TextView reviewPlacedate = (TextView) ViewBindings.findChildViewById(view, i);
            if (reviewPlacedate != null) {
                i = ReviewResourceIds.ViewIds.reviewScore;
                TextView reviewScore = (TextView) ViewBindings.findChildViewById(view, i);
                if (reviewScore != null) {
                    i = ReviewResourceIds.ViewIds.reviewSubScoreOverview;
                    View reviewSubScoreOverviewView = ViewBindings.findChildViewById(view, i);
                    if (reviewSubScoreOverviewView != null) {
                        // The found child becomes the root of a nested binding, and its inner
                        // views are resolved by ReviewSubScoreOverviewBinding.bind.
                        ReviewSubScoreOverviewBinding reviewSubScoreOverview = ReviewSubScoreOverviewBinding.bind(reviewSubScoreOverviewView);
                        i = ReviewResourceIds.ViewIds.reviewTitle;
                        TextView reviewTitle = (TextView) ViewBindings.findChildViewById(view, i);
                        if (reviewTitle != null) {
                            return new ScoredReviewItemBinding(rootView, reviewContent, rootView, reviewPlacedate, reviewScore, reviewSubScoreOverview, reviewTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if reviewScore is missing, i still
        // holds its id, so the message names that resource rather than the ones already found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
