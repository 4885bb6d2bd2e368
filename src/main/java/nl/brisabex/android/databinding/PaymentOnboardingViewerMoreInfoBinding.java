/*
 * Wraps the payment_onboarding_viewer_more_info layout, a LinearLayout root with one required
 * MaterialButton child. bind resolves that child by ID and either returns a fully populated
 * binding or throws. Both inflate overloads end in bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerMoreInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton moreInfoClose;

    private PaymentOnboardingViewerMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton moreInfoClose) {
        this.rootView = rootView;
        this.moreInfoClose = moreInfoClose;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerMoreInfoBinding bind(@NonNull View rootView) {
        int id = R.id.moreInfoClose;
        // Only descendants of rootView are searched; a null result means the layout lacks this ID
        // and leads to the exception below.
        MaterialButton moreInfoClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (moreInfoClose != null) {
            // Requires a LinearLayout root; other root types throw ClassCastException at this
            // cast.
            return new PaymentOnboardingViewerMoreInfoBinding((LinearLayout) rootView, moreInfoClose);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingViewerMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever attachToParent is, so parent only lends layout
        // parameters; any attaching happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
