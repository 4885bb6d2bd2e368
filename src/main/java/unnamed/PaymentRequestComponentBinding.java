/*
 * Binds a payment request layout to typed references. inflate builds the view tree and hands it to
 * bind, which looks up eight child views by id in a fixed order and wraps three of them in their
 * own nested bindings. The first view that is not found stops the lookup and raises a
 * NullPointerException naming that view's resource id. Otherwise every reference is stored in
 * final fields.
 */
package unnamed;

import com.evtetec.android.feature.shipping.databinding.ProgressBarBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.view.AddressSelectorWidget;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionSellerWidget;
import com.evtetec.android.feature.p2ppayments.view.ShippingSelectorWidget;
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;

public final class PaymentRequestComponentBinding implements ViewBindingContract {
    /**
     * The inflated top-level view, returned by getRoot; bind casts it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields are assigned once in the private constructor, and instances come only from
     * bind.
     */
    @NonNull
    public final AddressSelectorWidget addressSelectorWidget;

    @NonNull
    public final BuyerProtectionSellerWidget buyerProtectionWidget;

    @NonNull
    public final MaterialButton confirmAction;

    /**
     * Nested binding built over the included child view rather than a plain view reference.
     */
    @NonNull
    public final PaymentRequestAmountBinding paymentAmountBlock;

    @NonNull
    public final PaymentByObpTextBinding paymentByObpText;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final ShippingSelectorWidget shippingSelectorWidget;

    @NonNull
    public final TermsAndConditionsWidget termsAndConditionsWidget;

    private PaymentRequestComponentBinding(@NonNull RelativeLayout rootView,
            @NonNull AddressSelectorWidget addressSelectorWidget,
            @NonNull BuyerProtectionSellerWidget buyerProtectionWidget,
            @NonNull MaterialButton confirmAction,
            @NonNull PaymentRequestAmountBinding paymentAmountBlock,
            @NonNull PaymentByObpTextBinding paymentByObpText,
            @NonNull ProgressBarBinding progressBar,
            @NonNull ShippingSelectorWidget shippingSelectorWidget,
            @NonNull TermsAndConditionsWidget termsAndConditionsWidget) {
        this.rootView = rootView;
        this.addressSelectorWidget = addressSelectorWidget;
        this.buyerProtectionWidget = buyerProtectionWidget;
        this.confirmAction = confirmAction;
        this.paymentAmountBlock = paymentAmountBlock;
        this.paymentByObpText = paymentByObpText;
        this.progressBar = progressBar;
        this.shippingSelectorWidget = shippingSelectorWidget;
        this.termsAndConditionsWidget = termsAndConditionsWidget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view; attaching is done separately below.
        View root = inflater.inflate(P2pPaymentsR.layout.make_payment_request_component, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestComponentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each missing view breaks out with id still set to the view just looked
        // up, so the error below names exactly that view.
        missingId: {
            id = P2pPaymentsR.id.addressSelectorWidget;
            AddressSelectorWidget addressSelectorWidget = (AddressSelectorWidget) ViewBindings.findChildViewById(rootView, id);
            if (addressSelectorWidget == null) {
                // Breaking here skips the constructor call and falls through to the exception
                // after the block.
                break missingId;
            }
            id = P2pPaymentsR.id.buyerProtectionWidget;
            BuyerProtectionSellerWidget buyerProtectionWidget = (BuyerProtectionSellerWidget) ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidget == null) {
                break missingId;
            }
            id = P2pPaymentsR.id.confirmAction;
            MaterialButton confirmAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmAction == null) {
                break missingId;
            }
            id = P2pPaymentsR.id.paymentAmountBlock;
            View paymentAmountBlock = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountBlock == null) {
                break missingId;
            }
            // Creates the nested binding as soon as its view is found, before the lookups that
            // follow.
            PaymentRequestAmountBinding amountBinding = PaymentRequestAmountBinding.bind(paymentAmountBlock);
            id = P2pPaymentsR.id.paymentByObpText;
            View byObpView = ViewBindings.findChildViewById(rootView, id);
            if (byObpView == null) {
                break missingId;
            }
            PaymentByObpTextBinding obpBinding = PaymentByObpTextBinding.bind(byObpView);
            id = P2pPaymentsR.id.progressBar;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressView);
            id = P2pPaymentsR.id.shippingSelectorWidget;
            ShippingSelectorWidget shippingSelectorWidget = (ShippingSelectorWidget) ViewBindings.findChildViewById(rootView, id);
            if (shippingSelectorWidget == null) {
                break missingId;
            }
            id = P2pPaymentsR.id.termsAndConditionsWidget;
            TermsAndConditionsWidget termsAndConditionsWidget = (TermsAndConditionsWidget) ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsWidget == null) {
                break missingId;
            }
            // Reached only when all eight views exist; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new PaymentRequestComponentBinding((RelativeLayout) rootView, addressSelectorWidget, buyerProtectionWidget,
                    confirmAction, amountBinding, obpBinding, progressBinding, shippingSelectorWidget, termsAndConditionsWidget);
        }
        // Turns the failing id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
