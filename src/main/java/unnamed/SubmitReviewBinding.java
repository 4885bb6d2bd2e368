/*
 * Turns the submit-review layout into one object that holds typed references to its views. Each
 * inflate overload inflates the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required descendant by ID in a fixed order and casts it to its
 * expected class. If one is missing, it throws with that view's resource name. The root itself
 * must be a FrameLayout and is exposed both through getRoot and as submitReviewLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.PageControl;

/**
 * Every field is final and is set once by the private constructor, so instances come only from
 * bind or from inflate, which calls bind.
 */
public final class SubmitReviewBinding implements ViewBinding {
    /**
     * Always the same object as submitReviewLayout, because bind passes the root view for both
     * arguments.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageViewWithAspectRatio adImageView;

    @NonNull
    public final FrameLayout adImageViewFrameLayout;

    @NonNull
    public final TextView adTitleView;

    /**
     * Declared as a plain View, so bind does no cast here and accepts a view of any class that has
     * this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView moveNext;

    @NonNull
    public final PageControl pageControl;

    @NonNull
    public final ButteryProgressBar progressBar;

    @NonNull
    public final ConstraintLayout reviewInfoBlock;

    /**
     * Not found by ID like the other fields; it is the root view itself, cast to FrameLayout in
     * bind.
     */
    @NonNull
    public final FrameLayout submitReviewLayout;

    @NonNull
    public final CustomViewPager submitReviewViewPager;

    @NonNull
    public final TextView userNameTitleView;

    @NonNull
    public final TextView userNameView;

    private SubmitReviewBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageViewWithAspectRatio adImageView,
            @NonNull final FrameLayout adImageViewFrameLayout,
            @NonNull final TextView adTitleView,
            @NonNull final View divider,
            @NonNull final TextView moveNext,
            @NonNull final PageControl pageControl,
            @NonNull final ButteryProgressBar progressBar,
            @NonNull final ConstraintLayout reviewInfoBlock,
            @NonNull final FrameLayout submitReviewLayout,
            @NonNull final CustomViewPager submitReviewViewPager,
            @NonNull final TextView userNameTitleView,
            @NonNull final TextView userNameView
    ) {
        this.rootView = rootView;
        this.adImageView = adImageView;
        this.adImageViewFrameLayout = adImageViewFrameLayout;
        this.adTitleView = adTitleView;
        this.divider = divider;
        this.moveNext = moveNext;
        this.pageControl = pageControl;
        this.progressBar = progressBar;
        this.reviewInfoBlock = reviewInfoBlock;
        this.submitReviewLayout = submitReviewLayout;
        this.submitReviewViewPager = submitReviewViewPager;
        this.userNameTitleView = userNameTitleView;
        this.userNameView = userNameView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Implements ViewBinding, so callers can use the root through the common interface, for
        // example to pass it to setContentView.
        return rootView;
    }

    @NonNull
    public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller receives a detached view tree and must
        // add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubmitReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. The parent, when given, still supplies layout parameters. Attachment is
        // done by hand just below.
        final View root = inflater.inflate(ReviewResourceIds.LayoutIds.submit_review, parent, false);
        // The caller must pass a non-null parent whenever attachToParent is true, because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if bind throws, the root has already been added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static SubmitReviewBinding bind(@NonNull final View rootView) {
        // The ID of the view being looked up is kept so a missing one can be reported by name.
        int id = ReviewResourceIds.ViewIds.adImageView;
        // findChildViewById searches the root's descendants. A view whose class does not match the
        // cast fails here with ClassCastException instead of the missing-view exception at the
        // end.
        ImageViewWithAspectRatio adImageView = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(rootView, id);
        if (adImageView != null) {
            id = ReviewResourceIds.ViewIds.adImageViewFrameLayout;
            FrameLayout adImageViewFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adImageViewFrameLayout != null) {
                id = ReviewResourceIds.ViewIds.adTitleView;
                TextView adTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (adTitleView != null) {
                    id = ReviewResourceIds.ViewIds.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ReviewResourceIds.ViewIds.moveNext;
                        TextView moveNext = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (moveNext != null) {
                            id = ReviewResourceIds.ViewIds.pageControl;
                            PageControl pageControl = (PageControl) ViewBindings.findChildViewById(rootView, id);
                            if (pageControl != null) {
                                id = ReviewResourceIds.ViewIds.progressBar;
                                ButteryProgressBar progressBar = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = ReviewResourceIds.ViewIds.reviewInfoBlock;
                                    ConstraintLayout reviewInfoBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (reviewInfoBlock != null) {
                                        // A root that is not a FrameLayout throws
                                        // ClassCastException at this point, after the first eight
                                        // lookups have already succeeded.
                                        FrameLayout submitReviewLayout = (FrameLayout) rootView;
                                        id = ReviewResourceIds.ViewIds.submitReviewViewPager;
                                        CustomViewPager submitReviewViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView,
                                                id);
                                        if (submitReviewViewPager != null) {
                                            id = ReviewResourceIds.ViewIds.userNameTitleView;
                                            TextView userNameTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (userNameTitleView != null) {
                                                id = ReviewResourceIds.ViewIds.userNameView;
                                                TextView userNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (userNameView != null) {
                                                    // The root is passed twice: first as rootView and
                                                    // again as submitReviewLayout.
                                                    return new SubmitReviewBinding(
                                                            submitReviewLayout,
                                                            adImageView,
                                                            adImageViewFrameLayout,
                                                            adTitleView,
                                                            divider,
                                                            moveNext,
                                                            pageControl,
                                                            progressBar,
                                                            reviewInfoBlock,
                                                            submitReviewLayout,
                                                            submitReviewViewPager,
                                                            userNameTitleView,
                                                            userNameView
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID assigned, which is the lookup that returned null. For
        // example, if pageControl is absent, id was set to its ID just before the lookup, and none
        // of the later lookups ran, so that name is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, with the resource name appended to a
        // fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
