/*
 * Binds the views of a payment screen layout, whose root is a RelativeLayout, to typed final
 * fields. inflate creates the layout from RPayment.Layout.payment_activity, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each of nine child views by id and builds
 * the binding only when all are found. The fields are set once in the private constructor, so
 * callers get instances only through inflate or bind and then read views directly from the public
 * fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class PaymentLayoutBinding implements ViewBinding {
    @NonNull
    public final BorderFrameLayoutV2 borderFrameLayoutV2;

    @NonNull
    public final ComposeView dialog;

    @NonNull
    public final TextView payingSafely;

    @NonNull
    public final PaymentNoDataView paymentNoDataView;

    @NonNull
    public final PaymentButtonPanel paymentOrderPayButton;

    @NonNull
    public final NestedScrollView paymentOrderScrollView;

    @NonNull
    public final TextView paymentRightOfWithdrawalText;

    @NonNull
    public final PaymentMethodsWidget paymentsMethods;

    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PaymentSummaryWidget summary;

    @NonNull
    public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true would return the parent
        // instead of the new layout, and bind needs the layout root itself.
        View root = inflater.inflate(RPayment.Layout.payment_activity, parent, false);
        // When attachToParent is true, parent must be non-null; the root is then added to parent
        // after its existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes every view already resolved by bind and does no lookups or checks of its own.
     */
    private PaymentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull BorderFrameLayoutV2 borderFrameLayoutV2, @NonNull ComposeView dialog, @NonNull TextView payingSafely, @NonNull PaymentNoDataView paymentNoDataView, @NonNull PaymentButtonPanel paymentOrderPayButton, @NonNull NestedScrollView paymentOrderScrollView, @NonNull TextView paymentRightOfWithdrawalText, @NonNull PaymentMethodsWidget paymentsMethods, @NonNull PaymentSummaryWidget summary) {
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

    @NonNull
    public static PaymentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous view was found, and id is overwritten just before
        // each lookup, so when the chain stops id still holds the first missing view's id. For
        // example, if both dialog and summary are absent, the search stops at dialog and the
        // exception names dialog's id.
        int id = RPayment.Id.borderFrameLayoutV2;
        BorderFrameLayoutV2 borderFrameLayoutV2 = (BorderFrameLayoutV2) ViewBindings.findChildViewById(rootView, id);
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
                                            // The cast requires the passed view to be a
                                            // RelativeLayout; any other root type fails here with
                                            // a ClassCastException even when every child was
                                            // found.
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
