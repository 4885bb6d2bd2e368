/*
 * Binds the thanks-for-review layout to typed fields: a close text, an icon, a progress bar, an
 * explanation icon row and an explanation text under a FrameLayout root. inflate builds the
 * hierarchy, optionally adds it to a parent, and passes the root to bind, which looks up each
 * required child by resource id in a fixed order. The first child that cannot be found stops
 * binding with a NullPointerException naming that view's resource, so no partly bound object is
 * returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ButteryProgressBar;

public final class ThanksForReviewBinding implements ViewBinding {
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
     * Private, so instances come only from bind after every child has been found.
     */
    private ThanksForReviewBinding(@NonNull FrameLayout rootView, @NonNull TextView closeThanksForReview, @NonNull ImageView paymentOnBoardingIcon, @NonNull ButteryProgressBar progressBar, @NonNull LinearLayout reviewExplanationIconView, @NonNull TextView thanksForReviewExplanation) {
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
        return this.rootView;
    }

    @NonNull
    public static ThanksForReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params resolved from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThanksForReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root that bind needs;
        // attaching is then done by hand when requested.
        View root = inflater.inflate(ReviewResourceIds.LayoutIds.thanks_for_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThanksForReviewBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so a null lookup drops to the end
        // with that id; example: if progressBar is missing, the message names the progressBar
        // resource.
        int id = ReviewResourceIds.ViewIds.closeThanksForReview;
        TextView closeThanksForReview = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (closeThanksForReview != null) {
            id = ReviewResourceIds.ViewIds.paymentOnBoardingIcon;
            ImageView paymentOnBoardingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paymentOnBoardingIcon != null) {
                id = ReviewResourceIds.ViewIds.progressBar;
                ButteryProgressBar progressBar = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ReviewResourceIds.ViewIds.reviewExplanationIconView;
                    LinearLayout reviewExplanationIconView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (reviewExplanationIconView != null) {
                        id = ReviewResourceIds.ViewIds.thanksForReviewExplanation;
                        TextView thanksForReviewExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (thanksForReviewExplanation != null) {
                            // Assumes the layout's root view is a FrameLayout; another root type
                            // fails this cast.
                            return new ThanksForReviewBinding((FrameLayout) rootView, closeThanksForReview, paymentOnBoardingIcon, progressBar, reviewExplanationIconView, thanksForReviewExplanation);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
