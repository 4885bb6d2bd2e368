/*
 * View binding whose root is the loading indicator layout's LinearLayout. Both inflate overloads
 * inflate without attaching, optionally add the view to the parent, and then wrap it through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to the inflater makes it return the inflated root instead of the parent,
        // which bind needs; attaching, when requested, is done by hand right after.
        View inflate = layoutInflater.inflate(ReviewResourceIds.LayoutIds.loading_indicator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private LoadingIndicatorBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LoadingIndicatorBinding bind(@NonNull View view) {
        // A null view throws NullPointerException naming rootView; a root that is not a
        // LinearLayout throws ClassCastException at the cast.
        if (view != null) {
            return new LoadingIndicatorBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
