package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LoadingIndicatorBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public static LoadingIndicatorBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static LoadingIndicatorBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(ReviewResourceIds.LayoutIds.loading_indicator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private LoadingIndicatorBinding(@NonNull2 LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull2
    public static LoadingIndicatorBinding bind(@NonNull2 View view) {
        if (view != null) {
            return new LoadingIndicatorBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
