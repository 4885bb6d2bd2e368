/*
 * View binding for the VIP car info block. Both inflate overloads inflate the vip_cars_info layout
 * and pass the result to bind. bind looks up the mileage, NAP and year text views and the mileage
 * check-mark image by ID, in that order, and stops at the first one missing. The root LinearLayout
 * is stored twice, as the binding root and as vipCarsInfoBlock. A missing child ends in a
 * NullPointerException that names the ID.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VipCarsInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vipAdInfoMileage;

    @NonNull
    public final TextView vipAdInfoNap;

    @NonNull
    public final TextView vipAdInfoYear;

    @NonNull
    public final ImageView vipCarCheckMarkMileageLogo;

    /**
     * The same LinearLayout instance as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout vipCarsInfoBlock;

    private VipCarsInfoBinding(@NonNull LinearLayout rootLayout, @NonNull TextView mileageView, @NonNull TextView napView, @NonNull TextView yearView, @NonNull ImageView mileageLogoView, @NonNull LinearLayout infoBlock) {
        this.rootView = rootLayout;
        this.vipAdInfoMileage = mileageView;
        this.vipAdInfoNap = napView;
        this.vipAdInfoYear = yearView;
        this.vipCarCheckMarkMileageLogo = mileageLogoView;
        this.vipCarsInfoBlock = infoBlock;
    }

    @NonNull
    public static VipCarsInfoBinding bind(@NonNull View view) {
        // The variable is reassigned before each lookup, so the error after a failed lookup names
        // that lookup's ID; a missing year view is reported as vipAdInfoYear.
        int i = ResourceIds11.IdResources.vipAdInfoMileage;
        TextView mileageView = (TextView) ViewBindings.findChildViewById(view, i);
        if (mileageView != null) {
            i = ResourceIds11.IdResources.vipAdInfoNap;
            TextView napView = (TextView) ViewBindings.findChildViewById(view, i);
            if (napView != null) {
                i = ResourceIds11.IdResources.vipAdInfoYear;
                TextView yearView = (TextView) ViewBindings.findChildViewById(view, i);
                if (yearView != null) {
                    i = ResourceIds11.IdResources.vipCarCheckMarkMileageLogo;
                    ImageView mileageLogoView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (mileageLogoView != null) {
                        // The view passed in must itself be a LinearLayout, or the cast throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) view;
                        return new VipCarsInfoBinding(rootLayout, mileageView, napView, yearView, mileageLogoView, rootLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VipCarsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attaching, the inflated layout gets no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipCarsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind to
        // check.
        View inflatedView = layoutInflater.inflate(ResourceIds11.LayoutResources.vip_cars_info, viewGroup, false);
        if (z) {
            // Attaching here requires a non-null viewGroup; with a null one, passing true throws a
            // NullPointerException.
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }
}
