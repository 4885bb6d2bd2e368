/*
 * Binds the feedback notification and recycler view of the payment summary layout. inflate puts
 * the layout directly into the given parent and then binds the parent itself, so the binding's
 * root is that parent rather than a new view. bind checks the two children in order and throws a
 * NullPointerException naming the first missing one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import nl.brisabex.android.R;

public final class PaymentSummaryWidgetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FeedbackNotificationView orderFeedbackNotificationView;

    @NonNull
    public final RecyclerView orderRecyclerView;

    private PaymentSummaryWidgetBinding(@NonNull View view, @NonNull FeedbackNotificationView feedbackNotificationView, @NonNull RecyclerView recyclerView) {
        this.rootView = view;
        this.orderFeedbackNotificationView = feedbackNotificationView;
        this.orderRecyclerView = recyclerView;
    }

    @NonNull
    public static PaymentSummaryWidgetBinding bind(@NonNull View view) {
        // Starts with the feedback ID and is replaced by the recycler ID only after the feedback
        // view was found, so the exception reports the first missing view.
        int id = R.id.orderFeedbackNotificationView;
        FeedbackNotificationView feedbackNotificationView = (FeedbackNotificationView) ViewBindings.findChildViewById(view, id);
        if (feedbackNotificationView != null) {
            int recyclerViewId = R.id.orderRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
            if (recyclerView != null) {
                return new PaymentSummaryWidgetBinding(view, feedbackNotificationView, recyclerView);
            }
            id = recyclerViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentSummaryWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The layout is attached straight into this parent, so a null parent is rejected up front
        // with the message "parent".
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.payment_summary_widget, viewGroup);
        // Binds the parent because inflating with a root attaches the children to it, so getRoot
        // later returns the caller's ViewGroup.
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
