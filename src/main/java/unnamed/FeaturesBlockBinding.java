/*
 * Inflates a layout with a FrameLayout root and one required TextView, and wraps both in a binding
 * object. Both inflate overloads end in bind, which looks the child up by id and throws when it is
 * absent, so bind never returns a binding with a missing text view.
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

public final class FeaturesBlockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buyfeatures;

    @NonNull
    public static FeaturesBlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so no layout params from a parent are applied
        // to the root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeaturesBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and then adds the view itself when z is true;
        // passing z true with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(VipResources.layout.vip_featurefees_block, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FeaturesBlockBinding(@NonNull FrameLayout rootView, @NonNull TextView buyfeatures) {
        this.rootView = rootView;
        this.buyfeatures = buyfeatures;
    }

    @NonNull
    public static FeaturesBlockBinding bind(@NonNull View rootView) {
        int i = VipResources.id.buyfeatures;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A root view that is not a FrameLayout fails here with ClassCastException.
        return new FeaturesBlockBinding((FrameLayout) rootView, textView);
    }
}
