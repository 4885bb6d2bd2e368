/*
 * Wraps an inflated payment-transaction layout whose root must be a LinearLayout and returns that
 * root through getRoot. Both inflate overloads end in bind, which does the null check and the
 * cast.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static PaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates without attaching and then adds the view by hand, so when attachToRoot
        // is true, root must be non-null or addView throws.
        View root2 = inflater.inflate(PaymentResources.LayoutResources.payment_transaction_by_obp, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    private PaymentTransactionBinding(@NonNull LinearLayout rootView2) {
        rootView = rootView2;
    }

    @NonNull
    public static PaymentTransactionBinding bind(@NonNull View rootView2) {
        // A null view throws a NullPointerException with the message rootView, and a view that is
        // not a LinearLayout fails the cast with a ClassCastException.
        if (rootView2 != null) {
            return new PaymentTransactionBinding((LinearLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
