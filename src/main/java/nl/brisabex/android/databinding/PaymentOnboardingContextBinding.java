/*
 * Wraps the payment_onboarding_context layout and holds its root FrameLayout and one required
 * child view. The static inflate methods build the view tree and pass it to bind. bind looks up
 * the child by ID and throws if it is absent, so every instance holds non-null references.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ButteryProgressBar;

import nl.brisabex.android.R;

public final class PaymentOnboardingContextBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ButteryProgressBar paymentOnboardingContextLoading;

    private PaymentOnboardingContextBinding(@NonNull FrameLayout rootView, @NonNull ButteryProgressBar paymentOnboardingContextLoading) {
        this.rootView = rootView;
        this.paymentOnboardingContextLoading = paymentOnboardingContextLoading;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingContextBinding bind(@NonNull View rootView) {
        // id holds the lookup key so the error path below can name the view that was not found.
        int id = R.id.paymentOnboardingContextLoading;
        ButteryProgressBar paymentOnboardingContextLoading = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (paymentOnboardingContextLoading != null) {
            // The root must be a FrameLayout; any other root type makes this cast throw
            // ClassCastException.
            return new PaymentOnboardingContextBinding((FrameLayout) rootView, paymentOnboardingContextLoading);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout parameters; attaching
        // happens separately below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.payment_onboarding_context, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
