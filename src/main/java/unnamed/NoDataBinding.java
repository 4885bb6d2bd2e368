/*
 * View binding for a no-data layout with an icon, a title, a subtitle, a spacer and an action
 * button. bind looks up each of the five children by id under a given root and wraps them. inflate
 * inflates the layout into a parent and then binds against that parent, so the parent becomes the
 * binding's root. A missing child makes binding fail with an exception that names the missing
 * resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

public final class NoDataBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView noDataActionButton;
    @NonNull
    public final ImageView noDataIcon;
    @NonNull
    public final Space noDataSpaceAboveButton;
    @NonNull
    public final TextView noDataSubtitle;
    @NonNull
    public final TextView noDataTitle;

    private NoDataBinding(@NonNull View rootView, @NonNull TextView noDataActionButton, @NonNull ImageView noDataIcon,
                          @NonNull Space noDataSpaceAboveButton, @NonNull TextView noDataSubtitle, @NonNull TextView noDataTitle) {
        this.rootView = rootView;
        this.noDataActionButton = noDataActionButton;
        this.noDataIcon = noDataIcon;
        this.noDataSpaceAboveButton = noDataSpaceAboveButton;
        this.noDataSubtitle = noDataSubtitle;
        this.noDataTitle = noDataTitle;
    }

    @NonNull
    public static NoDataBinding bind(@NonNull View rootView) {
        
        // Holds the id of the lookup in progress, so when the chain stops it still names the first
        // child that was not found.
        int id;
        // Each lookup runs only if the one before it found its view. Success returns from inside
        // the block, and any null falls through to the error below.
        missingId: {
            id = ResourceIds7.Id.noDataActionButton;
            TextView noDataActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataActionButton != null) {
                id = ResourceIds7.Id.noDataIcon;
                ImageView noDataIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (noDataIcon != null) {
                    id = ResourceIds7.Id.noDataSpaceAboveButton;
                    Space noDataSpaceAboveButton = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (noDataSpaceAboveButton != null) {
                        id = ResourceIds7.Id.noDataSubtitle;
                        TextView noDataSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (noDataSubtitle != null) {
                            id = ResourceIds7.Id.noDataTitle;
                            TextView noDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noDataTitle != null) {
                                return new NoDataBinding(rootView, noDataActionButton, noDataIcon, noDataSpaceAboveButton, noDataSubtitle, noDataTitle);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. Leaves the block with id still set to
            // the failed lookup.
            break missingId;
        }
        // Turns the numeric id into its full resource name, so the message is readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout is attached to it and the parent
        // becomes the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to the given root. That is why bind must
        // search the parent rather than a standalone view.
        inflater.inflate(ResourceIds7.Layout2.base_widget_favourite_sellers_no_data, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
