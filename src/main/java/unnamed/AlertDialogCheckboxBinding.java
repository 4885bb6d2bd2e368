/*
 * Inflates or binds the alert_dialog_checkbox layout and exposes its FrameLayout root and its
 * required CheckBox. Both inflate overloads end in bind, which looks up the checkbox and builds
 * the instance, so any path that fails to find it throws instead of returning a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brisabex.android.R;

public final class AlertDialogCheckboxBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    private AlertDialogCheckboxBinding(
            @NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @NonNull
    public static AlertDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the inflated view gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogCheckboxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached so the layout's own root is returned rather than
        // the parent. Attaching happens just below, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.alert_dialog_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AlertDialogCheckboxBinding bind(@NonNull View rootView) {
        int id = R.id.checkbox;
        CheckBox childView = ViewBindings.findChildViewById(rootView, id);

        // A layout with no checkbox view fails at once, with the missing resource name in the
        // message, rather than yielding a binding whose checkbox field is null.
        if (childView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a FrameLayout; any other view type throws
        // ClassCastException.
        return new AlertDialogCheckboxBinding((FrameLayout) rootView, childView);
    }
}
