/*
 * View binding for the shipping options layout. It inflates the layout and checks that the root is
 * a LinearLayout holding a buy-it-now LinearLayout and a shippingOptions RadioGroup. It then
 * exposes those views as fields. Any missing child fails fast with the missing resource name.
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
import android.widget.RadioGroup;

import com.evtetec.android.feature.textinput.Resources2;

public final class ShippingOptionsWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buyItNowOnlyShippingView;
    @NonNull
    public final RadioGroup shippingOptions;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ShippingOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent only supplies layout params. Attaching is done
        // by hand below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(Resources2.Layouts.shipping_options_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ShippingOptionsWidgetBinding(@NonNull LinearLayout rootView,
             @NonNull LinearLayout buyItNowOnlyShippingView,
             @NonNull RadioGroup shippingOptions) {
        this.rootView = rootView;
        this.buyItNowOnlyShippingView = buyItNowOnlyShippingView;
        this.shippingOptions = shippingOptions;
    }

    @NonNull
    public static ShippingOptionsWidgetBinding bind(@NonNull View rootView) {
        // The id variable is reused so that, on failure, it holds the first id not found. If the
        // buy-it-now view is missing, the message names that id even if shippingOptions would also
        // be missing.
        int id = Resources2.Ids.buyItNowOnlyShippingView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = Resources2.Ids.shippingOptions;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup != null) {
                // The root itself must be a LinearLayout; any other view type makes this cast
                // throw ClassCastException.
                return new ShippingOptionsWidgetBinding((LinearLayout) rootView, linearLayout, radioGroup);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
