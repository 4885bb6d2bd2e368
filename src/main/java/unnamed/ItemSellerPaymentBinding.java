/*
 * Binds the seller payment item layout, whose root is a ConstraintLayout holding a single
 * HzNavigationRow. Both inflate overloads inflate the view unattached, add it to the parent only
 * when asked, and pass it to bind. bind finds the row by ID and fails with an exception that names
 * the missing ID when the row is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ItemSellerPaymentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzNavigationRow row;

    @NonNull
    public static ItemSellerPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSellerPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the item's own root. Adding it manually
        // afterwards keeps bind working on that root rather than on the parent.
        View viewInflate = layoutInflater.inflate(SellerPaymentR.layout.item_seller_payment, viewGroup, false);
        // A true z requires a non-null parent, or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    private ItemSellerPaymentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HzNavigationRow hzNavigationRow) {
        this.rootView = constraintLayout;
        this.row = hzNavigationRow;
    }

    @NonNull
    public static ItemSellerPaymentBinding bind(@NonNull View view) {
        HzNavigationRow hzNavigationRow = (HzNavigationRow) ViewBindings.findChildViewById(view, SellerPaymentR.id.row);
        if (hzNavigationRow != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ItemSellerPaymentBinding((ConstraintLayout) view, hzNavigationRow);
        }
        // Reports the row's resource name, so a layout that lacks the row fails with a readable
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(SellerPaymentR.id.row)));
    }
}
