/*
 * View binding for the carrier options widget layout, holding two containers, a title and an error
 * text under a LinearLayout root. inflate builds the layout detached and passes it to bind, which
 * resolves each required child by id. If any child is missing, bind throws with that id's name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtetec.android.feature.textinput.SyiResources;

public final class SyiCarrierOptionsWidgetBinding implements ViewBinding {

    @NonNull
    public final LinearLayout carrierOptionItemsContainer;

    @NonNull
    public final LinearLayout carrierOptionsContainer;

    @NonNull
    public final AppCompatTextView carrierOptionsWidgetTitle;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    private final LinearLayout rootView;

    private SyiCarrierOptionsWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.carrierOptionItemsContainer = linearLayout2;
        this.carrierOptionsContainer = linearLayout3;
        this.carrierOptionsWidgetTitle = appCompatTextView;
        this.errorText = appCompatTextView2;
    }

    @NonNull
    public static SyiCarrierOptionsWidgetBinding bind(@NonNull View view) {
        // i tracks the id currently being resolved; for example, if only the errorText lookup
        // returns null, its resource name is the one reported.
        int i = SyiResources.Id.carrierOptionItemsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The root is cast rather than looked up: the carrier options container is the root
            // view itself, so rootView and carrierOptionsContainer end up as the same object.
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

    @NonNull
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Detached inflation: attaching, when asked for, happens in the next step so that bind
        // still receives the widget's own root.
        View inflate = layoutInflater.inflate(SyiResources.Layout.syi_carrier_options_widget, viewGroup, false);
        // A true z with a null parent throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
