/*
 * View binding for the feature_switches layout, whose root is a ScrollView holding a LinearLayout
 * with id switches. inflate builds the view tree, optionally attaches it to a parent, and hands
 * the root to bind, which finds the child and wraps both in a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeatureSwitchesBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final LinearLayout switches;

    @NonNull
    public static FeatureSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeatureSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root itself;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(ResourceIds11.LayoutResources.feature_switches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FeatureSwitchesBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.switches = linearLayout;
    }

    @NonNull
    public static FeatureSwitchesBinding bind(@NonNull View rootView) {
        String missingId;
        int id = ResourceIds11.IdResources.switches;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new FeatureSwitchesBinding((ScrollView) rootView, linearLayout);
        }
        missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
