/*
 * View binding for a layout with two text inputs and a nested location block. inflate creates the
 * views, bind looks up each required child by id, and the result keeps direct references to those
 * children.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.input.HzEditText;
import nl.brisabex.android.R;

public final class VipAsqCarWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HzEditText editName;
    @NonNull
    public final HzEditText editPhoneNumber;
    @NonNull
    public final VipLocationAutocompleteBinding layoutLocation;

    @NonNull
    public static VipAsqCarWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipAsqCarWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false and the view is added by hand when z is true, which then
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.vip_asq_car_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private VipAsqCarWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull HzEditText editName, @NonNull HzEditText editPhoneNumber, @NonNull VipLocationAutocompleteBinding layoutLocation) {
        this.rootView = rootView;
        this.editName = editName;
        this.editPhoneNumber = editPhoneNumber;
        this.layoutLocation = layoutLocation;
    }

    @NonNull
    public static VipAsqCarWidgetBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first missing child,
        // resolved to its resource name by getResourceName; editName is checked before
        // editPhoneNumber, then layoutLocation.
        int i = R.id.editName;
        HzEditText editName = (HzEditText) ViewBindings.findChildViewById(view, i);
        if (editName != null) {
            i = R.id.editPhoneNumber;
            HzEditText editPhoneNumber = (HzEditText) ViewBindings.findChildViewById(view, i);
            if (editPhoneNumber != null) {
                i = R.id.layoutLocation;
                View layoutLocationView = ViewBindings.findChildViewById(view, i);
                if (layoutLocationView != null) {
                    // The root view must be a ConstraintLayout, and the nested block is bound
                    // through its own binding's bind.
                    return new VipAsqCarWidgetBinding((ConstraintLayout) view, editName, editPhoneNumber, VipLocationAutocompleteBinding.bind(layoutLocationView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
