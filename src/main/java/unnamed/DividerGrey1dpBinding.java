package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Binding for divider_grey_1dp. The root is a FrameLayout and no child views are bound.
 */
public final class DividerGrey1dpBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public static DividerGrey1dpBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static DividerGrey1dpBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so parent must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(ResourceIds11.LayoutResources.divider_grey_1dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DividerGrey1dpBinding(@NonNull2 FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull2
    public static DividerGrey1dpBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new DividerGrey1dpBinding((FrameLayout) rootView);
    }
}
