/*
 * Binds the seller verification layout, a LinearLayout root holding a payment row and three
 * verification text views. inflate creates the view tree without attaching it, optionally adds it
 * to a parent, then hands it to bind. bind checks the four required children in order and stops at
 * the first missing one. The returned object exposes those views as final fields, with the root
 * available through getRoot.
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

public final class SellerKycVerificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout acceptsIdealPayment;

    @NonNull
    public final TextView sellerBankVerification;

    @NonNull
    public final TextView sellerContactIdVerification;

    @NonNull
    public final TextView sellerProfileVerification;

    @NonNull
    public final LinearLayout sellerTrustIndicatorLayout;

    private SellerKycVerificationBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.acceptsIdealPayment = linearLayout2;
        this.sellerBankVerification = textView;
        this.sellerContactIdVerification = textView2;
        this.sellerProfileVerification = textView3;
        this.sellerTrustIndicatorLayout = linearLayout3;
    }

    @NonNull
    public static SellerKycVerificationBinding bind(@NonNull View view) {
        // Each step overwrites i before its lookup, so on failure i is the id of the first absent
        // view and later ids are not checked.
        int i = ResourceIds11.IdResources.acceptsIdealPayment;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ResourceIds11.IdResources.sellerBankVerification;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds11.IdResources.sellerContactIdVerification;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ResourceIds11.IdResources.sellerProfileVerification;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root view is passed for both rootView and
                        // sellerTrustIndicatorLayout, so those two fields refer to the same
                        // object.
                        return new SellerKycVerificationBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, (LinearLayout) view);
                    }
                }
            }
        }
        // Throws NullPointerException naming the missing id's resource; for example, if the first
        // two lookups succeed and the third returns null, the sellerContactIdVerification entry is
        // named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SellerKycVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SellerKycVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies layout params because attachToRoot is false; passing z
        // true requires a non-null viewGroup for the addView below.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.seller_kyc_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
