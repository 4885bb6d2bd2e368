/*
 * Binds the saleability tag layout. It either inflates the layout or wraps a root view that is
 * already inflated, finds the tag text view by ID, and keeps both views for callers. The root
 * linear layout is also the tag container, so both fields hold the same view. Both inflate
 * overloads end in bind, which throws if the required child view is missing.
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
import android.widget.TextView;

public final class SaleabilityTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final TextView tagText;

    @NonNull
    public static SaleabilityTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleabilityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params, then adds the
        // view only when asked; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds3.Layout.saleability_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private SaleabilityTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tagContainer, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
        this.tagText = tagText;
    }

    @NonNull
    public static SaleabilityTagBinding bind(@NonNull View rootView) {
        // The root layout is also the tag container.
        LinearLayout tagContainer2 = (LinearLayout) rootView;
        int id = ResourceIds3.Id.tagText;
        TextView tagText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tagText2 != null) {
            return new SaleabilityTagBinding(tagContainer2, tagContainer2, tagText2);
        }
        // The message gives the missing view's resource name rather than its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
