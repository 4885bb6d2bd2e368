/*
 * Holds references to the views of a review summary block whose root is a ConstraintLayout. The
 * block contains a review count, a "see more" indicator, a user name, an avatar image and a rating
 * bar. The inflate overloads inflate the layout unattached, add it to the parent only on request,
 * and pass the root to bind. bind first casts the root to the block itself, then looks up the five
 * children by id in a fixed order. It builds the binding only when every child is found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding class for the layout review_block.
 */
public final class ReviewBlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same ConstraintLayout object as rootView, because bind uses the root itself
     * for this field.
     */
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

    @NonNull
    public static ReviewBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReviewBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the new root; the parent, when present, is used only for
        // layout params.
        final View root = inflater.inflate(ReviewR.layout.review_block, parent, false);
        // Attaching requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return ReviewBlockBinding.bind(root);
    }

    private ReviewBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout reviewBlock,
            @NonNull TextView reviewCountView, @NonNull ImageView reviewSeeMoreIndicatorView,
            @NonNull TextView reviewUserNameView, @NonNull ImageView userReviewAvatarView,
            @NonNull AppCompatRatingBar userReviewRatingView) {
        this.rootView = rootView;
        this.reviewBlock = reviewBlock;
        this.reviewCountView = reviewCountView;
        this.reviewSeeMoreIndicatorView = reviewSeeMoreIndicatorView;
        this.reviewUserNameView = reviewUserNameView;
        this.userReviewAvatarView = userReviewAvatarView;
        this.userReviewRatingView = userReviewRatingView;
    }

    /*
     * Binds the views of within the root tree to a new instance
     **/
    @NonNull
    public static ReviewBlockBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
        // ClassCastException before any id is checked.
        ConstraintLayout reviewBlock = (ConstraintLayout) rootView;

        int id;
        // Each lookup stores its id first, so a break leaves id set to the view that was not
        // found. For example, if the avatar is missing, the error names userReviewAvatarView even
        // when the rating bar is also absent.
        missingId: {
            id = ReviewR.id.reviewCountView;
            TextView reviewCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewCountView == null) {
                break missingId;
            }

            id = ReviewR.id.reviewSeeMoreIndicatorView;
            ImageView reviewSeeMoreIndicatorView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reviewSeeMoreIndicatorView == null) {
                break missingId;
            }

            id = ReviewR.id.reviewUserNameView;
            TextView reviewUserNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewUserNameView == null) {
                break missingId;
            }

            id = ReviewR.id.userReviewAvatarView;
            ImageView userReviewAvatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userReviewAvatarView == null) {
                break missingId;
            }

            id = ReviewR.id.userReviewRatingView;
            // The found view must be an AppCompatRatingBar; any other view type throws a
            // ClassCastException here.
            AppCompatRatingBar userReviewRatingView = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (userReviewRatingView == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as reviewBlock.
            return new ReviewBlockBinding((ConstraintLayout) rootView, reviewBlock, reviewCountView,
                    reviewSeeMoreIndicatorView, reviewUserNameView, userReviewAvatarView, userReviewRatingView);
        }
        // getResourceName turns the missing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

    }
}
