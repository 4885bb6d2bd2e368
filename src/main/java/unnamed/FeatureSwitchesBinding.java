package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class FeatureSwitchesBinding implements ViewBinding {
    @NonNull2
    private final ScrollView rootView;
    @NonNull2
    public final LinearLayout switches;

    @NonNull2
    public static FeatureSwitchesBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static FeatureSwitchesBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout root rather than the parent. The
        // parent still supplies layout params.
        View root = inflater.inflate(ResourceIds11.LayoutResources.feature_switches, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    private FeatureSwitchesBinding(@NonNull2 ScrollView rootView, @NonNull2 LinearLayout linearLayout) {
        this.rootView = rootView;
        this.switches = linearLayout;
    }

    @NonNull2
    public static FeatureSwitchesBinding bind(@NonNull2 View rootView) {
        String missingId;
        int id = ResourceIds11.IdResources.switches;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            // Assumes the layout root is a ScrollView.
            return new FeatureSwitchesBinding((ScrollView) rootView, linearLayout);
        }
        missingId = rootView.getResources().getResourceName(id);
        // Fails at once and names the missing resource, rather than returning a binding with a
        // null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
