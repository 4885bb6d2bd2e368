/*
 * Wraps the adsense_wrapper_list_view layout: inflate builds the view tree and hands it to bind,
 * which looks up the one required child and keeps it, with the root, in final fields. The root is
 * a MaxWidthLinearLayout and is exposed twice, as getRoot() and as adsenseLayout.
 * marketingContainer is the ScrollableAdsenseContainer child found by ID.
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

public final class AdsenseWrapperListBinding implements ViewBinding {

    @NonNull
    private final MaxWidthLinearLayout rootView;
    @NonNull
    public final MaxWidthLinearLayout adsenseLayout;
    @NonNull
    public final ScrollableAdsenseContainer marketingContainer;

    @NonNull
    public static AdsenseWrapperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null,  false);
    }

    @NonNull
    @Override
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsenseWrapperListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean  attachToParent) {
        // Always passes false so the inflater returns the inflated root rather than the parent;
        // attaching, when asked, happens through addView below, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.adsense_wrapper_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdsenseWrapperListBinding(@NonNull MaxWidthLinearLayout rootView,
            @NonNull MaxWidthLinearLayout adsenseLayout,
            @NonNull ScrollableAdsenseContainer marketingContainer) {
        this.rootView = rootView;
        this.adsenseLayout = adsenseLayout;
        this.marketingContainer = marketingContainer;
    }

    @NonNull
    public static AdsenseWrapperListBinding bind(@NonNull View rootView) {
        // The root view itself serves as adsenseLayout; the cast throws ClassCastException if bind
        // is given a view of another type.
        MaxWidthLinearLayout adsenseLayout = (MaxWidthLinearLayout) rootView;
        ScrollableAdsenseContainer marketingContainer =
                (ScrollableAdsenseContainer) ViewBindings.findChildViewById(rootView, R.id.marketingContainer);

        // Reports the missing child by its resource name, in the form
        // package:id/marketingContainer, rather than by its raw integer ID.
        if (marketingContainer == null) {
            int missingId = R.id.marketingContainer;
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new AdsenseWrapperListBinding((MaxWidthLinearLayout) rootView, adsenseLayout,
                marketingContainer);
    }
}
