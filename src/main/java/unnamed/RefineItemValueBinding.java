/*
 * View binding for a layout whose root is itself a single TextView, so the root and the value
 * field refer to the same view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RefineItemValueBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView value;

    private RefineItemValueBinding(@NonNull TextView rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RefineItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefineItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R2.LayoutResources.refine_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefineItemValueBinding bind(@NonNull View rootView) {
        // An explicit check that gives a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup; the cast throws a ClassCastException if the root is not a
        // TextView.
        TextView value = (TextView) rootView;

        return new RefineItemValueBinding((TextView) rootView, value);
    }
}
