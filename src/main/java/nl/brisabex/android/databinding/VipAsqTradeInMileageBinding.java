/*
 * Binds the vip_asq_trade_in_mileage layout, whose root is itself the HzEditText, so no child
 * lookup is needed. inflate builds that view and bind casts it once for each field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

import nl.brisabex.android.R;

public final class VipAsqTradeInMileageBinding implements ViewBinding {
    @NonNull
    private final HzEditText rootView;

    /**
     * Refers to the same object as rootView, so getRoot and editMileage are interchangeable.
     */
    @NonNull
    public final HzEditText editMileage;

    private VipAsqTradeInMileageBinding(@NonNull HzEditText rootView, @NonNull HzEditText editMileage) {
        this.rootView = rootView;
        this.editMileage = editMileage;
    }

    @Override
    @NonNull
    public HzEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqTradeInMileageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqTradeInMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_trade_in_mileage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqTradeInMileageBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what stops a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same view. A root that is not an HzEditText throws
        // ClassCastException here.
        return new VipAsqTradeInMileageBinding((HzEditText) rootView, (HzEditText) rootView);
    }
}
