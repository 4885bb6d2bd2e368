/*
 * View binding for the seller payments overview layout, inflated from fragment_pro. bind finds
 * four required children by id, in the order error view, list, loading indicator and success
 * notification. It keeps them in public fields next to the ConstraintLayout root. Any missing
 * child stops the lookup and throws, naming that child's resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget;

public final class SellerPaymentsOverviewBinding implements ViewBinding {
    @NonNull
    public final ErrorReloadWidget errorView;
    @NonNull
    public final SellerPaymentsListWidget list;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final FeedbackNotificationView odiSuccessToast;
    @NonNull
    private final ConstraintLayout rootView;

    private SellerPaymentsOverviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ErrorReloadWidget errorReloadWidget, @NonNull SellerPaymentsListWidget sellerPaymentsListWidget, @NonNull ProgressBar progressBar, @NonNull FeedbackNotificationView feedbackNotificationView) {
        this.rootView = constraintLayout;
        this.errorView = errorReloadWidget;
        this.list = sellerPaymentsListWidget;
        this.loading = progressBar;
        this.odiSuccessToast = feedbackNotificationView;
    }

    @NonNull
    public static SellerPaymentsOverviewBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the throw after the chain reports the id that
        // came back null.
        int i = ResourceIds.ViewIds.errorView;
        ErrorReloadWidget errorReloadWidget = (ErrorReloadWidget) ViewBindings.findChildViewById(view, i);
        if (errorReloadWidget != null) {
            i = ResourceIds.ViewIds.list;
            SellerPaymentsListWidget sellerPaymentsListWidget = (SellerPaymentsListWidget) ViewBindings.findChildViewById(view, i);
            if (sellerPaymentsListWidget != null) {
                i = ResourceIds.ViewIds.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = ResourceIds.ViewIds.odiSuccessToast;
                    FeedbackNotificationView feedbackNotificationView = (FeedbackNotificationView) ViewBindings.findChildViewById(view, i);
                    if (feedbackNotificationView != null) {
                        // The root is cast to ConstraintLayout only here, after every child has
                        // been found. A different root type therefore surfaces as
                        // ClassCastException rather than as the missing-view error.
                        return new SellerPaymentsOverviewBinding((ConstraintLayout) view, errorReloadWidget, sellerPaymentsListWidget, progressBar, feedbackNotificationView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SellerPaymentsOverviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds a detached view with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SellerPaymentsOverviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets inflation use its layout parameters
        // while the returned view stays the layout root. Attachment happens below.
        View view = layoutInflater.inflate(ResourceIds.LayoutIds.fragment_pro, viewGroup, false);
        // With z true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
