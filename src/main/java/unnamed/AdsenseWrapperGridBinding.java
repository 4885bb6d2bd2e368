/*
 * Wraps the adsense_wrapper_grid_view layout, whose root is a MaxWidthLinearLayout holding a
 * ScrollableAdsenseContainer with id marketingContainer. Both inflate overloads lead into bind.
 * bind casts the root, looks up the container, and fails fast with the resource name when the
 * container is absent, so every binding that bind returns holds a found container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.layout.ScrollableAdsenseContainer;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * A view binding for the {@code adsense_wrapper_grid_view} layout that has an <code>@id/marketingContainer</code>.
 */
public final class AdsenseWrapperGridBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    /**
     * When built by bind, this is the same object as rootView, because the layout's root is itself
     * the adsense layout.
     */
    @NonNull
    public final MaxWidthLinearLayout adsenseLayout;

    @NonNull
    public final ScrollableAdsenseContainer marketingContainer;

    private AdsenseWrapperGridBinding(@NonNull MaxWidthLinearLayout rootView,
                                      @NonNull MaxWidthLinearLayout adsenseLayout, @NonNull ScrollableAdsenseContainer marketingContainer) {
        this.rootView = rootView;
        this.adsenseLayout = adsenseLayout;
        this.marketingContainer = marketingContainer;
    }

	@Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsenseWrapperGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsenseWrapperGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than parent, which is
        // what bind needs. Attaching is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adsense_wrapper_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsenseWrapperGridBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to one shared error path. id keeps the
        // id being searched so the message can name it; for example, a layout without the
        // container throws with the full resource name of marketingContainer.
        missingId: {
            // A root that is not a MaxWidthLinearLayout fails here with ClassCastException rather
            // than with the missing-view error.
            MaxWidthLinearLayout adsenseLayout = (MaxWidthLinearLayout) rootView;

            id = R.id.marketingContainer;
            ScrollableAdsenseContainer marketingContainer = ViewBindings.findChildViewById(rootView, id);
            if (marketingContainer != null) {
                return new AdsenseWrapperGridBinding((MaxWidthLinearLayout) rootView, adsenseLayout,
                        marketingContainer);
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
