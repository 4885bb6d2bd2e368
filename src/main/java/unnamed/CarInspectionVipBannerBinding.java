/*
 * Binds a layout whose single required child is a ComposeView for the banner. inflate merges the
 * layout into the given parent and then binds the parent, so getRoot returns that parent and not a
 * separate inflated view. bind throws, naming the resource, when the child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class CarInspectionVipBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ComposeView carVipBannerContainer;

    private CarInspectionVipBannerBinding(@NonNull View rootView, @NonNull ComposeView carVipBannerContainer) {
        this.rootView = rootView;
        this.carVipBannerContainer = carVipBannerContainer;
    }

    @NonNull
    public static CarInspectionVipBannerBinding bind(@NonNull View view) {
        int id = R.id.carVipBannerContainer;
        ComposeView container = (ComposeView)ViewBindings.findChildViewById(view, id);
        if(container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new CarInspectionVipBannerBinding(view, container);
    }

    @NonNull
    public static CarInspectionVipBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is inflated straight into it.
        if(parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.car_inspection_vip_banner, parent);
        // The parent becomes the root, since the inflated children were added directly to it.
        return CarInspectionVipBannerBinding.bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
