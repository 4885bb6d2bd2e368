/*
 * View binding for maps_location that holds only the root view. Both inflate overloads build the
 * layout and hand the root to bind, which wraps an existing view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import nl.brisabex.android.R;

/**
 * A view binding class for the layout {@code maps_location.xml}.
 */
public final class MapsLocationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MapsLocationBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapsLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapsLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards gives the same view either
        // way. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.maps_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapsLocationBinding bind(@NonNull View rootView) {
        // The annotation is not checked at runtime, so a null root is rejected explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MapsLocationBinding(rootView);
    }
}
