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
import nl.brisabex.android.R;

/**
 * The view-binding layer for the {@code payment_issuer_item} view-layer.
 */
public final class PaymentIssuerItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView paymentIssuerItem;

    /**
     * Inflate a new instance of this view-binding class.
     *
     * @param inflater The {@code LayoutInflater}.
     * @return The inflated view-binding for this class.
     */
    @NonNull
    public static PaymentIssuerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a binding with no parent, so the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this view-binding class.
     *
     * @param inflater The {@code LayoutInflater}.
     * @param parent   The view parent.
     * @param attach   if true, the inflated view is attached.
     * @return The inflated view-binding for this class.
     */
    @NonNull
    public static PaymentIssuerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // Inflates with attachToRoot false, so a parent only supplies layout parameters. Attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.payment_issuer_item, parent, false);
        // Passing attach as true requires a non-null parent, because addView is called on it.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    private PaymentIssuerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentIssuerItem) {
        this.rootView = rootView;
        this.paymentIssuerItem = paymentIssuerItem;
    }

    /**
     * Bind a view to the view-binding class.
     *
     * @param rootView The view.
     * @return An instance of this view-binding class.
     */
    @NonNull
    public static PaymentIssuerItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.paymentIssuerItem;
        // The layout must contain a TextView with this id. If it is missing, the exception names
        // the resource.
        TextView paymentIssuerItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (paymentIssuerItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
        return new PaymentIssuerItemBinding((LinearLayout) rootView, paymentIssuerItem);
    }

}
