/*
 * Inflates saleability_ads_widget_simple and binds its LinearLayout root, its header TextView and
 * its RecyclerView. bind() checks that each child exists before it builds the binding, so the
 * fields are never null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brisabex.android.R;

/**
 * The views of the saleability_ads_widget_simple layout: the header and the list of similar ads.
 */
public final class AdsWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView adsHeader;
    @NonNull
    public final RecyclerView adsList;

    private AdsWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView adsHeader, @NonNull RecyclerView adsList) {
        this.rootView = rootView;
        this.adsHeader = adsHeader;
        this.adsList = adsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so view stays the layout root that
        // bind() casts to LinearLayout. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.saleability_ads_widget_simple, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return AdsWidgetBinding.bind(view);
    }

    @NonNull
    public static AdsWidgetBinding bind(@NonNull View view) {
        // id is reused so that on a miss the exception names the first view not found: adsHeader
        // if it is absent, otherwise adsList.
        int id = R.id.adsHeader;
        TextView adsHeader = ViewBindings.findChildViewById(view, id);
        if (adsHeader != null) {
            id = R.id.adsList;
            RecyclerView adsList = ViewBindings.findChildViewById(view, id);
            if (adsList != null) {
                // The cast assumes the given view is a LinearLayout. Any other view type throws
                // ClassCastException.
                return new AdsWidgetBinding((LinearLayout) view, adsHeader, adsList);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
