/*
 * Provides typed access to a layout whose root view is a single TextView. Each inflate variant
 * inflates the layout without attaching it, adds the result to the parent only when asked, and
 * then hands it to bind, which wraps the root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AddressListEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static AddressListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent set to false, so the view is added explicitly below and is
        // never attached twice.
        View inflate = layoutInflater.inflate(R.layout.address_list_empty_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private AddressListEmptyBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static AddressListEmptyBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast requires the layout root to be a TextView; any other view type fails here
            // with a ClassCastException.
            return new AddressListEmptyBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
