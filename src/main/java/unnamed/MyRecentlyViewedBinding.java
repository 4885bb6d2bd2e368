package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class MyRecentlyViewedBinding implements ViewBinding {

    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final RecyclerView myMpItems;

    @NonNull2
    public static MyRecentlyViewedBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static MyRecentlyViewedBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the returned view is the inflated root and not the
        // parent. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.my_recently_viewed, viewGroup, false);
        if (z) {
            // When z is true the caller must pass a non-null parent, or this throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private MyRecentlyViewedBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.myMpItems = recyclerView;
    }

    @NonNull2
    public static MyRecentlyViewedBinding bind(@NonNull2 View view) {
        String str;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.myMpItems);
        if (recyclerView != null) {
            // The root is cast to FrameLayout, so a layout with another root type fails here.
            return new MyRecentlyViewedBinding((FrameLayout) view, recyclerView);
        }
        // A missing child is reported by its resource name instead of returning null.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.myMpItems));
        throw new NullPointerException(str);
    }
}
