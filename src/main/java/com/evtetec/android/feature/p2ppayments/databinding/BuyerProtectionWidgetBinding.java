/*
 * Gives typed access to the six views of the buyer protection widget layout, including the price
 * text and the switch. bind checks an existing hierarchy and builds the binding only when every
 * required view is present. inflate first adds the layout's children straight into the caller's
 * parent and then binds that parent. The final fields are assigned once by the private constructor
 * and never change afterwards.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class BuyerProtectionWidgetBinding implements ViewBinding {
    /**
     * This is the view the lookups ran against. When the binding comes from inflate, it is the
     * parent that received the inflated children.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout helper that positions views against the far edge of the views it
     * references. It is used for layout and shows no content.
     */
    @NonNull
    public final Barrier buyerProtectionWidgetBarrier;

    @NonNull
    public final TextView buyerProtectionWidgetExplanation;

    @NonNull
    public final TextView buyerProtectionWidgetHeader;

    @NonNull
    public final ImageView buyerProtectionWidgetIcon;

    @NonNull
    public final TextView buyerProtectionWidgetPrice;

    @NonNull
    public final SwitchCompat buyerProtectionWidgetSwitch;

    private BuyerProtectionWidgetBinding(@NonNull View rootView, @NonNull Barrier buyerProtectionWidgetBarrier,
            @NonNull TextView buyerProtectionWidgetExplanation, @NonNull TextView buyerProtectionWidgetHeader,
            @NonNull ImageView buyerProtectionWidgetIcon, @NonNull TextView buyerProtectionWidgetPrice,
            @NonNull SwitchCompat buyerProtectionWidgetSwitch) {
        this.rootView = rootView;
        this.buyerProtectionWidgetBarrier = buyerProtectionWidgetBarrier;
        this.buyerProtectionWidgetExplanation = buyerProtectionWidgetExplanation;
        this.buyerProtectionWidgetHeader = buyerProtectionWidgetHeader;
        this.buyerProtectionWidgetIcon = buyerProtectionWidgetIcon;
        this.buyerProtectionWidgetPrice = buyerProtectionWidgetPrice;
        this.buyerProtectionWidgetSwitch = buyerProtectionWidgetSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Searches for the six ids in a fixed order, starting with the barrier and ending with the
     * switch. The first missing view breaks out of the labeled block while id still holds that
     * view's id. For example, if the price text is absent, the switch is never looked up and the
     * exception names buyerProtectionWidgetPrice.
     */
    @NonNull
    public static BuyerProtectionWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buyerProtectionWidgetBarrier;
            Barrier buyerProtectionWidgetBarrier = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetBarrier == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidgetExplanation;
            TextView buyerProtectionWidgetExplanation = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetExplanation == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidgetHeader;
            TextView buyerProtectionWidgetHeader = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetHeader == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidgetIcon;
            ImageView buyerProtectionWidgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetIcon == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidgetPrice;
            TextView buyerProtectionWidgetPrice = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetPrice == null) {
                break missingId;
            }
            id = R.id.buyerProtectionWidgetSwitch;
            SwitchCompat buyerProtectionWidgetSwitch = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetSwitch == null) {
                break missingId;
            }
            return new BuyerProtectionWidgetBinding(rootView, buyerProtectionWidgetBarrier, buyerProtectionWidgetExplanation, buyerProtectionWidgetHeader, buyerProtectionWidgetIcon, buyerProtectionWidgetPrice, buyerProtectionWidgetSwitch);
        }
        // Converts the id of the failed lookup into its full resource name so the error shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout with parent as its root, which attaches its children to parent, and then
     * binds parent itself. getRoot therefore returns the caller's own container.
     */
    @NonNull
    public static BuyerProtectionWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The runtime null check backs up the annotation, so a null parent fails here instead of
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.buyer_protection_widget, parent);
        return BuyerProtectionWidgetBinding.bind(parent);
    }
}
