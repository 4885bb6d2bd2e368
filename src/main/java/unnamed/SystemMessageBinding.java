/*
 * View binding for the system message layout: a LinearLayout root holding three included layouts
 * (the card, the date-time header and the timestamp), each wrapped in its own binding. bind finds
 * each child by ID and binds it before looking up the next one. The first missing child ends the
 * lookup with an exception naming its resource.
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

public final class SystemMessageBinding implements ViewBinding {

    @NonNull
    public final SystemMessageCardViewBinding cardView;

    @NonNull
    public final DateTimeHeaderBinding dateTimeHeader;

    @NonNull
    public final TimestampBinding timestamp;

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent, if given, only supplies layout params here.
        View root = inflater.inflate(AppResourceIds3.Layout2.system_message, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SystemMessageBinding(@NonNull LinearLayout rootView,
            @NonNull SystemMessageCardViewBinding cardView,
            @NonNull DateTimeHeaderBinding dateTimeHeader, @NonNull TimestampBinding timestamp) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dateTimeHeader = dateTimeHeader;
        this.timestamp = timestamp;
    }

    @NonNull
    public static SystemMessageBinding bind(@NonNull View rootView) {
        int id;
        // A missing child skips the return and leaves this labeled block, landing on the throw
        // below with id still set to that child's ID.
        missingId: {
            id = AppResourceIds3.Id.cardView;
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                // Each child's own binding is built as soon as the child is found, before the next
                // sibling is looked up.
                SystemMessageCardViewBinding binding_cardView = SystemMessageCardViewBinding.bind(cardView);
                id = AppResourceIds3.Id.dateTimeHeader;
                View dateTimeHeader = ViewBindings.findChildViewById(rootView, id);
                if (dateTimeHeader != null) {
                    DateTimeHeaderBinding binding_dateTimeHeader = DateTimeHeaderBinding.bind(dateTimeHeader);
                    id = AppResourceIds3.Id.timestamp;
                    View timestamp = ViewBindings.findChildViewById(rootView, id);
                    if (timestamp != null) {
                        TimestampBinding binding_timestamp = TimestampBinding.bind(timestamp);
                        // The root must be a LinearLayout for this cast to hold.
                        return new SystemMessageBinding((LinearLayout) rootView, binding_cardView,
                                binding_dateTimeHeader, binding_timestamp);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
