/*
 * View binding for the my_recently_viewed layout, a FrameLayout root holding a RecyclerView with
 * id myMpItems. Both inflate overloads end in bind. bind looks up the child and builds the
 * binding, so a layout lacking that view fails when the binding is created.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class MyRecentlyViewedBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView myMpItems;

    @NonNull
    public static MyRecentlyViewedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyRecentlyViewedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so attachment happens only through the z flag, and z true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.my_recently_viewed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private MyRecentlyViewedBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.myMpItems = recyclerView;
    }

    @NonNull
    public static MyRecentlyViewedBinding bind(@NonNull View view) {
        String str;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.myMpItems);
        if (recyclerView != null) {
            // The cast assumes the given view is the layout's FrameLayout root.
            return new MyRecentlyViewedBinding((FrameLayout) view, recyclerView);
        }
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.myMpItems));
        throw new NullPointerException(str);
    }
}
