/*
 * View binding for the payment-request chat row. inflate builds the view tree from the layout, and
 * bind looks up four required children by id, wraps each in its own binding, and keeps the root
 * LinearLayout. If any child is missing, binding fails with a NullPointerException that names the
 * resource of the first missing id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentRequestBinding implements ViewBinding {

    @NonNull
    public final DateTimeHeaderBinding chatDateTimeHeader;

    @NonNull
    public final TimestampBinding chatMessageTimestampLeft;

    @NonNull
    public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;

    @NonNull
    public final PaymentRequestCardBinding paymentRequestCardView;

    /**
     * bind casts the given view to LinearLayout, so the root of the layout must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    private PaymentRequestBinding(@NonNull LinearLayout linearLayout, @NonNull DateTimeHeaderBinding dateTimeHeaderBinding, @NonNull TimestampBinding timestampBinding, @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithStateBinding, @NonNull PaymentRequestCardBinding paymentRequestCardBinding) {
        this.rootView = linearLayout;
        this.chatDateTimeHeader = dateTimeHeaderBinding;
        this.chatMessageTimestampLeft = timestampBinding;
        this.chatMessageTimestampWithState = chatMessageTimestampWithStateBinding;
        this.paymentRequestCardView = paymentRequestCardBinding;
    }

    @NonNull
    public static PaymentRequestBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on failure it holds the id that was not found.
        // Example: if the header and left timestamp are found but chatMessageTimestampWithState is
        // not, the exception names that id.
        int i = ChatResourceIds.ViewIds.chatDateTimeHeader;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
        if (viewFindChildViewById != null) {
            DateTimeHeaderBinding dateTimeHeaderBindingBind = DateTimeHeaderBinding.bind(viewFindChildViewById);
            i = ChatResourceIds.ViewIds.chatMessageTimestampLeft;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (viewFindChildViewById2 != null) {
                TimestampBinding timestampBindingBind = TimestampBinding.bind(viewFindChildViewById2);
                i = ChatResourceIds.ViewIds.chatMessageTimestampWithState;
                View viewFindChildViewById3 = ViewBindings.findChildViewById(view, i);
                if (viewFindChildViewById3 != null) {
                    ChatMessageTimestampWithStateBinding chatMessageTimestampWithStateBindingBind = ChatMessageTimestampWithStateBinding.bind(viewFindChildViewById3);
                    i = ChatResourceIds.ViewIds.paymentRequestCardView;
                    View viewFindChildViewById4 = ViewBindings.findChildViewById(view, i);
                    if (viewFindChildViewById4 != null) {
                        return new PaymentRequestBinding((LinearLayout) view, dateTimeHeaderBindingBind, timestampBindingBind, chatMessageTimestampWithStateBindingBind, PaymentRequestCardBinding.bind(viewFindChildViewById4));
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PaymentRequestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentRequestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the binding's root is the
        // inflated layout, never the parent; attachToParent true requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(ChatResourceIds.LayoutIds.payment_request, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
