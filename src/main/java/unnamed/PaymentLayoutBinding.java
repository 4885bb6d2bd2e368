package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.evtetec.android.core.ui.layout.BorderFrameLayoutV2;
import com.evtetec.android.feature.payments.view.PaymentNoDataView;
import com.evtetec.android.feature.payments.view.widget.PaymentButtonPanel;
import com.evtetec.android.feature.payments.view.widget.PaymentMethodsWidget;
import com.evtetec.android.feature.payments.view.widget.PaymentSummaryWidget;

/**
 * Holds typed references to every child of the payment layout. All of them are required, so bind
 * either finds every one or throws.
 */
public final class PaymentLayoutBinding implements ViewBinding {
    @NonNull2
    public final BorderFrameLayoutV2 borderFrameLayoutV2;

    @NonNull2
    public final ComposeView dialog;

    @NonNull2
    public final TextView payingSafely;

    @NonNull2
    public final PaymentNoDataView paymentNoDataView;

    @NonNull2
    public final PaymentButtonPanel paymentOrderPayButton;

    @NonNull2
    public final NestedScrollView paymentOrderScrollView;

    @NonNull2
    public final TextView paymentRightOfWithdrawalText;

    @NonNull2
    public final PaymentMethodsWidget paymentsMethods;

    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final PaymentSummaryWidget summary;

    @NonNull2
    public static PaymentLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Produces a detached root that the caller adds to a hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static PaymentLayoutBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so bind gets the inflated root and not the parent; attaching
        // happens just below.
        View root = inflater.inflate(RPayment.Layout.payment_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    private PaymentLayoutBinding(@NonNull2 RelativeLayout rootView, @NonNull2 BorderFrameLayoutV2 borderFrameLayoutV2, @NonNull2 ComposeView dialog, @NonNull2 TextView payingSafely, @NonNull2 PaymentNoDataView paymentNoDataView, @NonNull2 PaymentButtonPanel paymentOrderPayButton, @NonNull2 NestedScrollView paymentOrderScrollView, @NonNull2 TextView paymentRightOfWithdrawalText, @NonNull2 PaymentMethodsWidget paymentsMethods, @NonNull2 PaymentSummaryWidget summary) {
        this.rootView = rootView;
        this.borderFrameLayoutV2 = borderFrameLayoutV2;
        this.dialog = dialog;
        this.payingSafely = payingSafely;
        this.paymentNoDataView = paymentNoDataView;
        this.paymentOrderPayButton = paymentOrderPayButton;
        this.paymentOrderScrollView = paymentOrderScrollView;
        this.paymentRightOfWithdrawalText = paymentRightOfWithdrawalText;
        this.paymentsMethods = paymentsMethods;
        this.summary = summary;
    }

    @NonNull2
    public static PaymentLayoutBinding bind(@NonNull2 View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the exception at the
        // end then names the view that was actually missing, not the first one checked.
        int id = RPayment.Id.borderFrameLayoutV2;
        BorderFrameLayoutV2 borderFrameLayoutV2 = (BorderFrameLayoutV2) ViewBindings.findChildViewById(rootView, id);
        // Lookups run in a fixed order, and the first missing view ends the chain.
        if (borderFrameLayoutV2 != null) {
            id = RPayment.Id.dialog;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = RPayment.Id.payingSafely;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = RPayment.Id.paymentNoDataView;
                    PaymentNoDataView paymentNoDataView = (PaymentNoDataView) ViewBindings.findChildViewById(rootView, id);
                    if (paymentNoDataView != null) {
                        id = RPayment.Id.paymentOrderPayButton;
                        PaymentButtonPanel paymentButtonPanel = (PaymentButtonPanel) ViewBindings.findChildViewById(rootView, id);
                        if (paymentButtonPanel != null) {
                            id = RPayment.Id.paymentOrderScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = RPayment.Id.paymentRightOfWithdrawalText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = RPayment.Id.paymentsMethods;
                                    PaymentMethodsWidget paymentMethodsWidget = (PaymentMethodsWidget) ViewBindings.findChildViewById(rootView, id);
                                    if (paymentMethodsWidget != null) {
                                        id = RPayment.Id.summary;
                                        PaymentSummaryWidget paymentSummaryWidget = (PaymentSummaryWidget) ViewBindings.findChildViewById(rootView, id);
                                        if (paymentSummaryWidget != null) {
                                            // The root must be a RelativeLayout, or this cast
                                            // throws.
                                            return new PaymentLayoutBinding((RelativeLayout) rootView, borderFrameLayoutV2, composeView, textView, paymentNoDataView, paymentButtonPanel, nestedScrollView, textView2, paymentMethodsWidget, paymentSummaryWidget);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. id still holds the ID of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
