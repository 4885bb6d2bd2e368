/*
 * Wraps an inflated layout so callers reach its text view and outer frame as fields instead of
 * looking them up. The inflate methods build the view tree, optionally add it to a parent, then
 * pass it to bind. bind finds the required text view by ID and casts the root to a FrameLayout.
 * bind throws when the child is absent, so every returned binding has all three fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActiveFeaturesBlockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activeFeatures;

    @NonNull
    public final FrameLayout activeFeaturesBlock;

    @NonNull
    public static ActiveFeaturesBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the new view detached, without layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActiveFeaturesBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachment off returns the layout's own root, not the parent; the manual
        // addView then attaches it when requested.
        View root2 = layoutInflater.inflate(ResourceIds11.LayoutResources.svip_active_features_block, root, false);
        if (attachToRoot) {
            // A non-null root is required whenever attachToRoot is true.
            root.addView(root2);
        }
        return bind(root2);
    }

    private ActiveFeaturesBlockBinding(@NonNull FrameLayout rootView2, @NonNull TextView activeFeatures2, @NonNull FrameLayout activeFeaturesBlock2) {
        this.rootView = rootView2;
        this.activeFeatures = activeFeatures2;
        this.activeFeaturesBlock = activeFeaturesBlock2;
    }

    @NonNull
    public static ActiveFeaturesBlockBinding bind(@NonNull View rootView2) {
        String missingId;
        int id = ResourceIds11.IdResources.activeFeatures;
        TextView activeFeatures2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (activeFeatures2 == null) {
            // The resource name is looked up only to make the exception message readable.
            missingId = rootView2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root doubles as the outer frame, so the same object fills two fields; a
        // non-FrameLayout root fails this cast.
        FrameLayout activeFeaturesBlock2 = (FrameLayout) rootView2;
        return new ActiveFeaturesBlockBinding(activeFeaturesBlock2, activeFeatures2, activeFeaturesBlock2);
    }
}
