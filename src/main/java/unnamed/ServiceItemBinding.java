/*
 * Wraps one inflated shipping_service_item row and looks up its six child views once, when it is
 * built, so callers read plain fields instead of searching the view tree again. The static inflate
 * method is the only way to get an instance: it inflates the layout and passes the resulting view
 * to the private constructor, and getRoot returns that same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.shipping.R;

/** View binding of one service row of the shipping selector (layout shipping_service_item). */
public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView serviceCarrierIcon;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView serviceDescription;
    @NonNull
    public final TextView servicePrice;
    @NonNull
    public final TextView serviceOldPrice;
    @NonNull
    public final TextView serviceDisclaimer;

    /**
     * Each lookup searches the tree under rootView, so each id used here must exist in
     * shipping_service_item for its field to hold a view.
     */
    private ServiceItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        serviceCarrierIcon = rootView.findViewById(R.id.serviceCarrierIcon);
        serviceName = rootView.findViewById(R.id.serviceName);
        serviceDescription = rootView.findViewById(R.id.serviceDescription);
        servicePrice = rootView.findViewById(R.id.servicePrice);
        serviceOldPrice = rootView.findViewById(R.id.serviceOldPrice);
        serviceDisclaimer = rootView.findViewById(R.id.serviceDisclaimer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, the row's root gets no layout params; with attachToParent false, the
        // parent only supplies those params.
        return new ServiceItemBinding(inflater.inflate(R.layout.shipping_service_item, parent, attachToParent));
    }
}
