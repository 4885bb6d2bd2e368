/*
 * Wraps the inflated gallery item layout and gives typed access to its views. The two inflate
 * overloads inflate the layout, optionally add it to a parent, and then hand the root to bind.
 * bind treats the root as the admob layout and looks up the marketing container. If that child is
 * absent, bind fails at once rather than returning a partial binding. rootView and admobLayout
 * always refer to the same view object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.layout.ScrollableAdsenseContainer;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdsenseItemBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final MaxWidthLinearLayout admobLayout;

    @NonNull
    public final ScrollableAdsenseContainer marketingContainer;

    @NonNull
    public static AdsenseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsenseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned root as the inflated item itself, while parent still
        // supplies layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.adsense_afsh_over_afs_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsenseItemBinding bind(@NonNull View view) {
        // The root doubles as the admob layout, so the layout's root must be a
        // MaxWidthLinearLayout or this cast throws ClassCastException.
        MaxWidthLinearLayout admobLayout = (MaxWidthLinearLayout)view;

        int id = R.id.marketingContainer;
        ScrollableAdsenseContainer marketingContainer = ViewBindings.findChildViewById(view, id);
        if (marketingContainer == null) {
            // The resource name, not the raw int, goes into the message so the failure names the
            // missing view.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdsenseItemBinding((MaxWidthLinearLayout) view, admobLayout, marketingContainer);
    }

    private AdsenseItemBinding(@NonNull MaxWidthLinearLayout rootView,
            @NonNull MaxWidthLinearLayout admobLayout,
            @NonNull ScrollableAdsenseContainer marketingContainer) {
        this.rootView = rootView;
        this.admobLayout = admobLayout;
        this.marketingContainer = marketingContainer;
    }
}
