package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds only the root LinearLayout and exposes no child views.
 */
public final class PaymentTransactionBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public static PaymentTransactionBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // unnamed.ViewBinding
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static PaymentTransactionBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup root, boolean attachToRoot) {
        // Always passes false so the inflater never attaches. Attaching is done by hand below.
        View root2 = inflater.inflate(PaymentResources.LayoutResources.payment_transaction_by_obp, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws a
        // NullPointerException.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    private PaymentTransactionBinding(@NonNull2 LinearLayout rootView2) {
        rootView = rootView2;
    }

    /**
     * A null view throws NullPointerException("rootView"). A root that is not a LinearLayout fails
     * the cast with ClassCastException.
     */
    @NonNull2
    public static PaymentTransactionBinding bind(@NonNull2 View rootView2) {
        if (rootView2 != null) {
            return new PaymentTransactionBinding((LinearLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
