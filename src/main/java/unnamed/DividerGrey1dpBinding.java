/*
 * Binding for the divider_grey_1dp layout, whose only held view is its FrameLayout root; no child
 * lookups are done. inflate builds the view unattached, adds it to the parent if asked, and then
 * bind wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DividerGrey1dpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static DividerGrey1dpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerGrey1dpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because addView is called on it.
        View root = layoutInflater.inflate(ResourceIds11.LayoutResources.divider_grey_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DividerGrey1dpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DividerGrey1dpBinding bind(@NonNull View rootView) {
        // A null root is rejected here, and a root that is not a FrameLayout fails the cast below
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DividerGrey1dpBinding((FrameLayout) rootView);
    }
}
