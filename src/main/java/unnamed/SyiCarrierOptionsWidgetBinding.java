package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtetec.android.feature.textinput.SyiResources;

public final class SyiCarrierOptionsWidgetBinding implements ViewBinding {

    @NonNullValue
    public final LinearLayout carrierOptionItemsContainer;

    @NonNullValue
    public final LinearLayout carrierOptionsContainer;

    @NonNullValue
    public final AppCompatTextView carrierOptionsWidgetTitle;

    @NonNullValue
    public final AppCompatTextView errorText;

    @NonNullValue
    private final LinearLayout rootView;

    private SyiCarrierOptionsWidgetBinding(@NonNullValue LinearLayout linearLayout, @NonNullValue LinearLayout linearLayout2, @NonNullValue LinearLayout linearLayout3, @NonNullValue AppCompatTextView appCompatTextView, @NonNullValue AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.carrierOptionItemsContainer = linearLayout2;
        this.carrierOptionsContainer = linearLayout3;
        this.carrierOptionsWidgetTitle = appCompatTextView;
        this.errorText = appCompatTextView2;
    }

    /**
     * Looks up children in a fixed order and keeps the last tried ID in i, so the exception names
     * the missing child. The view itself must be a LinearLayout or the cast fails.
     */
    @NonNullValue
    public static SyiCarrierOptionsWidgetBinding bind(@NonNullValue View view) {
        int i = SyiResources.Id.carrierOptionItemsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The root doubles as the options container. It is passed as both rootView and
            // carrierOptionsContainer, so those two fields are the same view.
            LinearLayout linearLayout2 = (LinearLayout) view;
            i = SyiResources.Id.carrierOptionsWidgetTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = SyiResources.Id.errorText;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    return new SyiCarrierOptionsWidgetBinding(linearLayout2, linearLayout, linearLayout2, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNullValue
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNullValue LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout root that bind expects. The
     * parent only provides layout parameters. When z is true the view is added afterwards, which
     * requires a non-null viewGroup.
     */
    @NonNullValue
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNullValue LayoutInflater layoutInflater, @NullableValue ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(SyiResources.Layout.syi_carrier_options_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNullValue
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
