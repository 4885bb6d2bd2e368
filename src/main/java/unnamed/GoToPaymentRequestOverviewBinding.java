/*
 * Wraps the go-to-payment-request-overview layout. inflate creates the layout, and bind finds its
 * single required MaterialButton and pairs it with the root FrameLayout. A missing button stops
 * binding with a NullPointerException that names the button's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoToPaymentRequestOverviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialButton goToOverviewTextView;
    /**
     * Same FrameLayout as rootView, because bind passes the root for both slots.
     */
    @NonNull
    public final FrameLayout gotoPaymentRequestOverview;

    @NonNull
    public static GoToPaymentRequestOverviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoToPaymentRequestOverviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is this layout's root. When z is true it is
        // added to viewGroup afterwards, which must then be non-null.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.go_to_payment_request_overview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private GoToPaymentRequestOverviewBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.goToOverviewTextView = materialButton;
        this.gotoPaymentRequestOverview = frameLayout2;
    }

    @NonNull
    public static GoToPaymentRequestOverviewBinding bind(@NonNull View view) {
        int i = ResourceIds11.IdResources.goToOverviewTextView;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            // The root is cast, not looked up, so a root of any other type throws
            // ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            return new GoToPaymentRequestOverviewBinding(frameLayout, materialButton, frameLayout);
        }
        // i still holds the button's id, so the message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
