/*
 * View binding for a layout whose root is a single TextView, so the root and the one named view
 * are the same object. The inflate variants always inflate without attaching, then add the view to
 * the parent only on request, and bind wraps the resulting view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SellerReviewFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView sellerProfileInfoFirstReviewLayout;

    private SellerReviewFooterBinding(@NonNull TextView rootView, @NonNull TextView sellerProfileInfoFirstReviewLayout) {
        this.rootView = rootView;
        this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
    }

    @NonNull
    public static SellerReviewFooterBinding bind(@NonNull View view) {
        // A null view throws NullPointerException("rootView"), and a root that is not a TextView
        // throws ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new SellerReviewFooterBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static SellerReviewFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SellerReviewFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets its layout params; attaching happens below.
        // When z is true, the parent must be non-null.
        View viewInflate = layoutInflater.inflate(com.evtetec.android.feature.seller.profile.SellerProfileResources.LayoutResources.seller_review_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
