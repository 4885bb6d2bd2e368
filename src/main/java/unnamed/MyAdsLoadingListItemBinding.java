/*
 * View binding for the my-ads loading list item, whose root view is a FrameLayout. Both inflate
 * overloads end in bind, which wraps the inflated root. The one-argument inflate passes no parent
 * and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MyAdsLoadingListItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private MyAdsLoadingListItemBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static MyAdsLoadingListItemBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast throws ClassCastException if the root view is not a FrameLayout.
            return new MyAdsLoadingListItemBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MyAdsLoadingListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyAdsLoadingListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so that layout params can be resolved from
        // it. Attaching is then done by hand below.
        View viewInflate = layoutInflater.inflate(MyAdsR.layout.my_ads_4_loading_list_item, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
