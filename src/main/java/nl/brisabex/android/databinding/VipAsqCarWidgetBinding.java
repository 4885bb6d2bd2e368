/*
 * Binds the views of the vip_asq_car_widget layout to typed fields: two HzEditText inputs and a
 * nested binding for the location section. Both inflate overloads end in bind. bind looks up each
 * required child by id and, if any lookup fails, throws an exception that names the first missing
 * one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

import nl.brisabex.android.R;

public final class VipAsqCarWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzEditText editName;

    @NonNull
    public final HzEditText editPhoneNumber;

    /**
     * This is a binding, not a view: bind builds it from the child under R.id.layoutLocation, so
     * that nested layout's required views must exist too.
     */
    @NonNull
    public final VipAsqCarLocationAutocompleteLayoutBinding layoutLocation;

    private VipAsqCarWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull HzEditText editName,
            @NonNull HzEditText editPhoneNumber,
            @NonNull VipAsqCarLocationAutocompleteLayoutBinding layoutLocation) {
        this.rootView = rootView;
        this.editName = editName;
        this.editPhoneNumber = editPhoneNumber;
        this.layoutLocation = layoutLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqCarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqCarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent without
        // attaching the view. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.vip_asq_car_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqCarWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it holds the id that failed. If editName is
        // found but editPhoneNumber is not, the message names editPhoneNumber.
        missingId: {
            id = R.id.editName;
            HzEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editPhoneNumber;
            HzEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.layoutLocation;
            View layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }
            VipAsqCarLocationAutocompleteLayoutBinding binding_layoutLocation = VipAsqCarLocationAutocompleteLayoutBinding.bind(layoutLocation);

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new VipAsqCarWidgetBinding((ConstraintLayout) rootView, editName, editPhoneNumber,
                    binding_layoutLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
