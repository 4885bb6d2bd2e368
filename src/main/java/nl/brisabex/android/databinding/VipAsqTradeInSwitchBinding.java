/*
 * Binds the vip_asq_trade_in_switch layout, whose root is a single HzSwitch, to a typed field.
 * inflate creates that view and bind casts it without any id search.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.view.input.HzSwitch;

import nl.brisabex.android.R;

public final class VipAsqTradeInSwitchBinding implements ViewBinding {
    @NonNull
    private final HzSwitch rootView;

    /**
     * Same instance as rootView, so state changes seen through switchTradeIn are the root's own.
     */
    @NonNull
    public final HzSwitch switchTradeIn;

    private VipAsqTradeInSwitchBinding(@NonNull HzSwitch rootView, @NonNull HzSwitch switchTradeIn) {
        this.rootView = rootView;
        this.switchTradeIn = switchTradeIn;
    }

    @Override
    @NonNull
    public HzSwitch getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqTradeInSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the switch is left unattached and the caller must add getRoot to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqTradeInSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_trade_in_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqTradeInSwitchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an HzSwitch; otherwise both fields get the
        // one view.
        return new VipAsqTradeInSwitchBinding((HzSwitch) rootView, (HzSwitch) rootView);
    }
}
