/*
 * Holds typed references to the views of a seller profile layout showing a rating, review text,
 * author, review count and a last-review container. The inflate methods build the tree from the
 * layout resource, optionally add it to a parent, and then pass it to bind. bind looks up each
 * required child by id in a fixed order and constructs the instance only when all are present;
 * otherwise it throws, naming the first missing id. The root view is also exposed as
 * sellerProfileInfoFirstReviewLayout, so two fields refer to the same object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class SellerProfileInfoFirstReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout ratingBlock;
    /**
     * Not looked up by id: bind stores the root view itself here, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout sellerProfileInfoFirstReviewLayout;
    @NonNull
    public final AppCompatRatingBar sellerProfileInfoRating;
    @NonNull
    public final TextView sellerProfileInfoReviewAuthor;
    @NonNull
    public final TextView sellerProfileInfoReviewText;
    @NonNull
    public final TextView sellerProfileInfoReviewsCount;
    @NonNull
    public final LinearLayout sellerProfileLastReviewContainer;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private SellerProfileInfoFirstReviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ratingBlock,
            @NonNull LinearLayout sellerProfileInfoFirstReviewLayout,
            @NonNull AppCompatRatingBar sellerProfileInfoRating, @NonNull TextView sellerProfileInfoReviewAuthor,
            @NonNull TextView sellerProfileInfoReviewText, @NonNull TextView sellerProfileInfoReviewsCount,
            @NonNull LinearLayout sellerProfileLastReviewContainer) {
        this.rootView = rootView;
        this.ratingBlock = ratingBlock;
        this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
        this.sellerProfileInfoRating = sellerProfileInfoRating;
        this.sellerProfileInfoReviewAuthor = sellerProfileInfoReviewAuthor;
        this.sellerProfileInfoReviewText = sellerProfileInfoReviewText;
        this.sellerProfileInfoReviewsCount = sellerProfileInfoReviewsCount;
        this.sellerProfileLastReviewContainer = sellerProfileLastReviewContainer;
    }

    @NonNull
    public static SellerProfileInfoFirstReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater derive the root's layout
        // params from it without adding the view yet.
        View root = inflater.inflate(
                SellerProfileResources.LayoutResources.seller_profile_info_first_review_layout, parent, false);
        // Attaching with a null parent throws a NullPointerException at addView, so a true
        // attachToParent needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerProfileInfoFirstReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied until
        // some caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellerProfileInfoFirstReviewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it still names the view that was
        // missing.
        int id = SellerProfileResources.IdResources.ratingBlock;
        LinearLayout ratingBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (ratingBlock != null) {
            // The root is cast here, after the first lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException before the remaining lookups run.
            LinearLayout sellerProfileInfoFirstReviewLayout = (LinearLayout) rootView;
            id = SellerProfileResources.IdResources.sellerProfileInfoRating;
            // A view with this id that is not an AppCompatRatingBar fails the cast with
            // ClassCastException instead of reaching the missing-view error.
            AppCompatRatingBar sellerProfileInfoRating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView,
                    id);
            if (sellerProfileInfoRating != null) {
                id = SellerProfileResources.IdResources.sellerProfileInfoReviewAuthor;
                TextView sellerProfileInfoReviewAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sellerProfileInfoReviewAuthor != null) {
                    id = SellerProfileResources.IdResources.sellerProfileInfoReviewText;
                    TextView sellerProfileInfoReviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sellerProfileInfoReviewText != null) {
                        id = SellerProfileResources.IdResources.sellerProfileInfoReviewsCount;
                        TextView sellerProfileInfoReviewsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (sellerProfileInfoReviewsCount != null) {
                            id = SellerProfileResources.IdResources.sellerProfileLastReviewContainer;
                            LinearLayout sellerProfileLastReviewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (sellerProfileLastReviewContainer != null) {
                                // The same root object is passed both as rootView and as
                                // sellerProfileInfoFirstReviewLayout.
                                return new SellerProfileInfoFirstReviewBinding(sellerProfileInfoFirstReviewLayout, ratingBlock, sellerProfileInfoFirstReviewLayout, sellerProfileInfoRating, sellerProfileInfoReviewAuthor, sellerProfileInfoReviewText, sellerProfileInfoReviewsCount, sellerProfileLastReviewContainer);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name; for example, if only the
        // reviews-count view is absent, id still holds that id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
