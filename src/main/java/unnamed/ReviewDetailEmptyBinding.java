/*
 * Binds the views of the empty-review layout to typed fields. The layout has a LinearLayout root
 * holding an icon and a text. inflate builds the view tree and hands it to bind, which finds each
 * required child by ID and throws if one is absent. The constructor is private, so instances come
 * only from bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for review_detail_empty.xml.
 */
public final class ReviewDetailEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView reviewDetailEmptyExplanationIcon;

    @NonNull
    public final TextView reviewDetailEmptyExplanationText;

    /**
     * This field is the root view itself, not a child found by ID.
     */
    @NonNull
    public final LinearLayout reviewItem;


    @NonNull
    public static ReviewDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new {@link ReviewDetailEmptyBinding} instance from a {@link LayoutInflater}.
     */
    @NonNull
    public static ReviewDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added manually afterwards; parent must be
        // non-null when attachToParent is true, or addView throws.
        View layout = inflater.inflate(ReviewResourceIds.LayoutIds.review_detail_empty, parent, false);
        if (attachToParent) {
            parent.addView(layout);
        }
        return bind(layout);
    }



    private ReviewDetailEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView reviewDetailEmptyExplanationIcon,
            @NonNull TextView reviewDetailEmptyExplanationText, @NonNull LinearLayout reviewItem) {
        this.rootView = rootView;
        this.reviewDetailEmptyExplanationIcon = reviewDetailEmptyExplanationIcon;
        this.reviewDetailEmptyExplanationText = reviewDetailEmptyExplanationText;
        this.reviewItem = reviewItem;
    }

    /**
     * Binds the View hierarchy under {@code root} to a new {@link ReviewDetailEmptyBinding} instance.
     */
    @NonNull
    public static ReviewDetailEmptyBinding bind(@NonNull View root) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the first missing view's ID for
        // the error below.
        missingId: {
            id = ReviewResourceIds.ViewIds.reviewDetailEmptyExplanationIcon;
            ImageView reviewDetailEmptyExplanationIcon = ViewBindings.findChildViewById(root, id);
            if (reviewDetailEmptyExplanationIcon == null) {
                break missingId;
            }

            id = ReviewResourceIds.ViewIds.reviewDetailEmptyExplanationText;
            TextView reviewDetailEmptyExplanationText = ViewBindings.findChildViewById(root, id);
            if (reviewDetailEmptyExplanationText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout reviewItem = (LinearLayout) root;
            return new ReviewDetailEmptyBinding((LinearLayout) root,
                    reviewDetailEmptyExplanationIcon, reviewDetailEmptyExplanationText, reviewItem);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
