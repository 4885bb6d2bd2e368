/*
 * Binds the vip_asq_trade_in_car_details layout, a ConstraintLayout holding an HzEditText and a
 * plain View, to typed fields. inflate creates the tree and bind looks up both children by id,
 * throwing with the resource name of whichever is missing first.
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

public final class VipAsqTradeInCarDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzEditText editLicensePlate;

    /**
     * Typed as View, so the lookup below accepts any widget class for R.id.viewCarDetails. Callers
     * must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View viewCarDetails;

    private VipAsqTradeInCarDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull HzEditText editLicensePlate,
            @NonNull View viewCarDetails) {
        this.rootView = rootView;
        this.editLicensePlate = editLicensePlate;
        this.viewCarDetails = viewCarDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqTradeInCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqTradeInCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_trade_in_car_details, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqTradeInCarDetailsBinding bind(@NonNull View rootView) {
        int id;
        // If editLicensePlate is found but viewCarDetails is not, id is R.id.viewCarDetails at the
        // break and the exception names it.
        missingId: {
            id = R.id.editLicensePlate;
            HzEditText editLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (editLicensePlate == null) {
                break missingId;
            }

            id = R.id.viewCarDetails;
            View viewCarDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewCarDetails == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new VipAsqTradeInCarDetailsBinding((ConstraintLayout) rootView, editLicensePlate,
                    viewCarDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
