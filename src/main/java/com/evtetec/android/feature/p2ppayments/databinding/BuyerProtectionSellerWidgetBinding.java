/*
 * Gives typed access to the six views of the seller-side buyer protection widget layout, so
 * callers use fields instead of looking views up by id. A binding comes from bind, which checks a
 * hierarchy that is already inflated, or from inflate, which first inflates the layout straight
 * into a parent and then binds that parent. All fields are final and set once by the private
 * constructor, so a binding either holds every view or is never created.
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

public final class BuyerProtectionSellerWidgetBinding implements ViewBinding {
    /**
     * This is the view the lookups were run against. After inflate it is the caller's parent
     * rather than a separate layout root, because the layout's children are added directly into
     * that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView buyerProtectionNewBadge;

    /**
     * A ConstraintLayout helper that takes its position from the edge of the views it references.
     * It places other views and shows no content of its own.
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
    public final SwitchCompat buyerProtectionWidgetSwitch;

    private BuyerProtectionSellerWidgetBinding(@NonNull View rootView, @NonNull TextView buyerProtectionNewBadge,
            @NonNull Barrier buyerProtectionWidgetBarrier, @NonNull TextView buyerProtectionWidgetExplanation,
            @NonNull TextView buyerProtectionWidgetHeader, @NonNull ImageView buyerProtectionWidgetIcon,
            @NonNull SwitchCompat buyerProtectionWidgetSwitch) {
        this.rootView = rootView;
        this.buyerProtectionNewBadge = buyerProtectionNewBadge;
        this.buyerProtectionWidgetBarrier = buyerProtectionWidgetBarrier;
        this.buyerProtectionWidgetExplanation = buyerProtectionWidgetExplanation;
        this.buyerProtectionWidgetHeader = buyerProtectionWidgetHeader;
        this.buyerProtectionWidgetIcon = buyerProtectionWidgetIcon;
        this.buyerProtectionWidgetSwitch = buyerProtectionWidgetSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in declaration order and returns a binding only when all six
     * are found. The first null result breaks out of the missingId block, so later views are never
     * searched. For example, a hierarchy without the header stops at the fourth lookup, and the
     * message then names buyerProtectionWidgetHeader.
     */
    @NonNull
    public static BuyerProtectionSellerWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before each lookup so the code after the block still knows which
            // view was missing.
            id = R.id.buyerProtectionNewBadge;
            TextView buyerProtectionNewBadge = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionNewBadge == null) {
                break missingId;
            }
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
            id = R.id.buyerProtectionWidgetSwitch;
            SwitchCompat buyerProtectionWidgetSwitch = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidgetSwitch == null) {
                break missingId;
            }
            return new BuyerProtectionSellerWidgetBinding(rootView, buyerProtectionNewBadge, buyerProtectionWidgetBarrier, buyerProtectionWidgetExplanation, buyerProtectionWidgetHeader, buyerProtectionWidgetIcon, buyerProtectionWidgetSwitch);
        }
        // Only a break reaches this point. getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout into parent, which attaches its children there, and then binds against
     * parent itself, so getRoot returns parent.
     */
    @NonNull
    public static BuyerProtectionSellerWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null argument at runtime, so this check fails
        // fast, naming the parameter, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.buyer_protection_seller_widget, parent);
        return BuyerProtectionSellerWidgetBinding.bind(parent);
    }
}
