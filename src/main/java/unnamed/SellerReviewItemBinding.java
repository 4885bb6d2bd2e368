/*
 * View binding for a seller review item. Its root LinearLayout holds the author, date, location,
 * star rating, review text, visit reason and visit reason header. bind looks each child up by id
 * in a fixed order and throws at the first one that is missing, naming it by resource name. Both
 * inflate overloads inflate the layout, optionally attach it to a parent, and then call bind.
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

public final class SellerReviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout sellerProfileInfoFirstReviewLayout;
    @NonNull
    public final TextView sellerReviewAuthor;
    @NonNull
    public final TextView sellerReviewDate;
    @NonNull
    public final TextView sellerReviewLocation;
    @NonNull
    public final AppCompatRatingBar sellerReviewStars;
    @NonNull
    public final TextView sellerReviewText;
    @NonNull
    public final TextView sellerReviewVisitReason;
    @NonNull
    public final TextView visitReasonHeader;

    private SellerReviewItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.sellerProfileInfoFirstReviewLayout = linearLayout2;
        this.sellerReviewAuthor = textView;
        this.sellerReviewDate = textView2;
        this.sellerReviewLocation = textView3;
        this.sellerReviewStars = appCompatRatingBar;
        this.sellerReviewText = textView4;
        this.sellerReviewVisitReason = textView5;
        this.visitReasonHeader = textView6;
    }

    @NonNull
    public static SellerReviewItemBinding bind(@NonNull View view) {
        // The view must be the layout's root LinearLayout. Any other type throws
        // ClassCastException before any lookup runs.
        LinearLayout linearLayout = (LinearLayout) view;
        // i is reassigned before each lookup, so after a failed lookup it still holds the missing
        // id, which the exception below reports.
        int i = SellerProfileResources.IdResources.sellerReviewAuthor;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // The nesting fixes the lookup order as author, date, location, stars, text, visit reason,
        // header. For example, if both date and header are absent, the error names only the date
        // id.
        if (textView != null) {
            i = SellerProfileResources.IdResources.sellerReviewDate;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = SellerProfileResources.IdResources.sellerReviewLocation;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = SellerProfileResources.IdResources.sellerReviewStars;
                    AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, i);
                    if (appCompatRatingBar != null) {
                        i = SellerProfileResources.IdResources.sellerReviewText;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = SellerProfileResources.IdResources.sellerReviewVisitReason;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = SellerProfileResources.IdResources.visitReasonHeader;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    // The root LinearLayout fills both the root slot and
                                    // sellerProfileInfoFirstReviewLayout, so those two fields
                                    // refer to the same view.
                                    return new SellerReviewItemBinding(linearLayout, linearLayout, textView, textView2, textView3, appCompatRatingBar, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first; getResourceName turns the remembered id into
        // readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SellerReviewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the XML root's layout params aren't
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SellerReviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and passes the parent only so layout params
        // resolve; attaching is done separately below.
        View inflate = layoutInflater.inflate(SellerProfileResources.LayoutResources.seller_review_item, viewGroup, false);
        if (z) {
            // When z is true the parent must be non-null, since addView is called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
