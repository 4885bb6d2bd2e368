package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the go_to_payment_request_overview layout, whose root is a FrameLayout.
 */
public final class GoToPaymentRequestOverviewBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final MaterialButton goToOverviewTextView;
    @NonNull2
    public final FrameLayout gotoPaymentRequestOverview;

    @NonNull2
    public static GoToPaymentRequestOverviewBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static GoToPaymentRequestOverviewBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // Same pattern as elsewhere: inflate unattached, then add to viewGroup only when z is
        // true.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.go_to_payment_request_overview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private GoToPaymentRequestOverviewBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 MaterialButton materialButton, @NonNull2 FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.goToOverviewTextView = materialButton;
        this.gotoPaymentRequestOverview = frameLayout2;
    }

    @NonNull2
    public static GoToPaymentRequestOverviewBinding bind(@NonNull2 View view) {
        int i = ResourceIds11.IdResources.goToOverviewTextView;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The root is passed twice, so rootView and gotoPaymentRequestOverview are the same
            // FrameLayout.
            return new GoToPaymentRequestOverviewBinding(frameLayout, materialButton, frameLayout);
        }
        // Only the button lookup can fail, so i always names goToOverviewTextView here.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
