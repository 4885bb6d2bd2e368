/*
 * Gives typed access to the views of the checkout layout so callers use fields instead of repeated
 * ID lookups. The inflate methods inflate the layout, attach it to a parent on request, and hand
 * the root to bind. bind looks up each required child in a fixed order and builds the binding only
 * when all fifteen are found, with the paymentByObp subtree wrapped in its own nested binding. If
 * any lookup fails, bind throws an exception that names the missing ID. The root must be a
 * ScrollView, which getRoot returns with that narrower type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionWidget;
import com.evtetec.android.feature.p2ppayments.view.CheckoutHeader;
import com.evtetec.android.feature.p2ppayments.view.CheckoutShippingWidget;
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown;
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutActivityBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final BuyerProtectionWidget buyerProtectionWidget;
    @NonNull
    public final FeedbackNotificationView feedback;
    @NonNull
    public final FrameLayout feedbackFrame;
    @NonNull
    public final CheckoutHeader header;
    @NonNull
    public final HzCtaRow homeAddress;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final HzCtaRow payment;
    @NonNull
    public final PaymentObpBinding paymentByObp;
    @NonNull
    public final TextView personalDataExplanation;
    @NonNull
    public final PriceBreakdown priceBreakdown;
    @NonNull
    public final ButteryProgressBar progressBar;
    @NonNull
    public final TextView sepaInfoLink;
    @NonNull
    public final HzCtaRow servicePoint;
    @NonNull
    public final CheckoutShippingWidget shippingWidget;
    @NonNull
    public final TermsAndConditionsWidget termsAndConditions;

    private CheckoutActivityBinding(@NonNull ScrollView rootView, @NonNull BuyerProtectionWidget buyerProtectionWidget, @NonNull FeedbackNotificationView feedback, @NonNull FrameLayout feedbackFrame, @NonNull CheckoutHeader header, @NonNull HzCtaRow homeAddress, @NonNull MaterialButton payButton, @NonNull HzCtaRow payment, @NonNull PaymentObpBinding paymentByObp, @NonNull TextView personalDataExplanation, @NonNull PriceBreakdown priceBreakdown, @NonNull ButteryProgressBar progressBar, @NonNull TextView sepaInfoLink, @NonNull HzCtaRow servicePoint, @NonNull CheckoutShippingWidget shippingWidget, @NonNull TermsAndConditionsWidget termsAndConditions) {
        this.rootView = rootView;
        this.buyerProtectionWidget = buyerProtectionWidget;
        this.feedback = feedback;
        this.feedbackFrame = feedbackFrame;
        this.header = header;
        this.homeAddress = homeAddress;
        this.payButton = payButton;
        this.payment = payment;
        this.paymentByObp = paymentByObp;
        this.personalDataExplanation = personalDataExplanation;
        this.priceBreakdown = priceBreakdown;
        this.progressBar = progressBar;
        this.sepaInfoLink = sepaInfoLink;
        this.servicePoint = servicePoint;
        this.shippingWidget = shippingWidget;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The covariant ScrollView return narrows the View type declared by ViewBinding, so
        // callers need no cast.
        return rootView;
    }

    /**
     * Inflate checkout activity binding.
     *
     * @param inflater the inflater
     * @return the checkout activity binding
     */
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // into a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate checkout activity binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent boolean for attaching to parent
     * @return the checkout activity binding
     */
    @NonNull
    public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand below; passing parent
        // still lets the inflater build the root's layout params from it, and the method returns
        // the binding for the inflated root rather than the parent.
        View root = inflater.inflate(ResourceIds9.Layout2.checkout_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, so
            // callers must pass a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind checkout activity binding.
     *
     * @param rootView the root view
     * @return the checkout activity binding
     */
    @NonNull
    public static CheckoutActivityBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so when a check fails the throw at the
        // end names exactly that view; for example, if header is absent, i still equals Id.header
        // when control falls out of the nesting.
        int i = ResourceIds9.Id.buyerProtectionWidget;
        // findChildViewById searches the descendants of rootView; a null result at any level skips
        // every later lookup and falls through to the throw.
        BuyerProtectionWidget buyerProtectionWidget = (BuyerProtectionWidget) ViewBindings.findChildViewById(rootView, i);
        if (buyerProtectionWidget != null) {
            i = ResourceIds9.Id.feedback;
            FeedbackNotificationView feedback = (FeedbackNotificationView) ViewBindings.findChildViewById(rootView, i);
            if (feedback != null) {
                i = ResourceIds9.Id.feedbackFrame;
                FrameLayout feedbackFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (feedbackFrame != null) {
                    i = ResourceIds9.Id.header;
                    CheckoutHeader header = (CheckoutHeader) ViewBindings.findChildViewById(rootView, i);
                    if (header != null) {
                        i = ResourceIds9.Id.homeAddress;
                        HzCtaRow homeAddress = (HzCtaRow) ViewBindings.findChildViewById(rootView, i);
                        if (homeAddress != null) {
                            i = ResourceIds9.Id.payButton;
                            MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                            if (payButton != null) {
                                i = ResourceIds9.Id.payment;
                                HzCtaRow payment = (HzCtaRow) ViewBindings.findChildViewById(rootView, i);
                                if (payment != null) {
                                    i = ResourceIds9.Id.paymentByObp;
                                    // Kept as a plain View because it is the root of a separate
                                    // layout whose own binding is created from it just below.
                                    View paymentByObp = ViewBindings.findChildViewById(rootView, i);
                                    if (paymentByObp != null) {
                                        PaymentObpBinding paymentByObpBinding = PaymentObpBinding.bind(paymentByObp);
                                        i = ResourceIds9.Id.personalDataExplanation;
                                        TextView personalDataExplanation = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (personalDataExplanation != null) {
                                            i = ResourceIds9.Id.priceBreakdown;
                                            PriceBreakdown priceBreakdown = (PriceBreakdown) ViewBindings.findChildViewById(rootView, i);
                                            if (priceBreakdown != null) {
                                                i = ResourceIds9.Id.progressBar;
                                                ButteryProgressBar progressBar = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                if (progressBar != null) {
                                                    i = ResourceIds9.Id.sepaInfoLink;
                                                    TextView sepaInfoLink = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (sepaInfoLink != null) {
                                                        i = ResourceIds9.Id.servicePoint;
                                                        HzCtaRow servicePoint = (HzCtaRow) ViewBindings.findChildViewById(rootView, i);
                                                        if (servicePoint != null) {
                                                            i = ResourceIds9.Id.shippingWidget;
                                                            CheckoutShippingWidget shippingWidget = (CheckoutShippingWidget) ViewBindings.findChildViewById(rootView, i);
                                                            if (shippingWidget != null) {
                                                                i = ResourceIds9.Id.termsAndConditions;
                                                                TermsAndConditionsWidget termsAndConditions = (TermsAndConditionsWidget) ViewBindings.findChildViewById(rootView, i);
                                                                if (termsAndConditions != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the field order matches the private constructor's
                                                                    // parameters.
                                                                    return new CheckoutActivityBinding((ScrollView) rootView, buyerProtectionWidget, feedback, feedbackFrame, header, homeAddress, payButton, payment, paymentByObpBinding, personalDataExplanation, priceBreakdown, progressBar, sepaInfoLink, servicePoint, shippingWidget, termsAndConditions);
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
                    }
                }
            }
        }
        // Every failed check ends here; getResourceName turns the integer ID in i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
