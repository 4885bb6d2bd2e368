package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for one_click_confirmation_dialog. All four child views are required; bind fails if any
 * is absent.
 */
public final class OneClickConfirmationDialogBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final CheckBox doNotShowAgainCheck;

    @NonNull2
    public final RelativeLayout doNotShowAgainSection;

    @NonNull2
    public final TextView paymentMethod;

    @NonNull2
    public final TextView paymentMethodTitle;

    private OneClickConfirmationDialogBinding(@NonNull2 FrameLayout rootView, @NonNull2 CheckBox doNotShowAgainCheck, @NonNull2 RelativeLayout doNotShowAgainSection, @NonNull2 TextView paymentMethod, @NonNull2 TextView paymentMethodTitle) {
        this.rootView = rootView;
        this.doNotShowAgainCheck = doNotShowAgainCheck;
        this.doNotShowAgainSection = doNotShowAgainSection;
        this.paymentMethod = paymentMethod;
        this.paymentMethodTitle = paymentMethodTitle;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static OneClickConfirmationDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static OneClickConfirmationDialogBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added by hand, so the returned root is the inflated
        // view. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(RPayment.LayoutResources.one_click_confirmation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static OneClickConfirmationDialogBinding bind(@NonNull2 View rootView) {

        // id is reassigned before each lookup. If a child is missing, id still names it, and the
        // first missing view in this order is the one reported.
        int id = RPayment.IdResources.doNotShowAgainCheck;
        CheckBox doNotShowAgainCheck = ViewBindings.findChildViewById(rootView, id);
        if (doNotShowAgainCheck != null) {
            id = RPayment.IdResources.doNotShowAgainSection;
            RelativeLayout doNotShowAgainSection = ViewBindings.findChildViewById(rootView, id);
            if (doNotShowAgainSection != null) {
                id = RPayment.IdResources.paymentMethod;
                TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethod != null) {
                    id = RPayment.IdResources.paymentMethodTitle;
                    TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
                    if (paymentMethodTitle != null) {
                        // The layout root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new OneClickConfirmationDialogBinding((FrameLayout) rootView, doNotShowAgainCheck, doNotShowAgainSection, paymentMethod, paymentMethodTitle);
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the error names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
