/*
 * Binds a layout whose root is a LinearLayout holding a logo image and message and title texts,
 * and exposes those three child views as fields. The inflate overloads inflate the layout,
 * optionally add it to the parent, and hand the root to bind. bind looks up each child by ID and
 * builds the binding only when every one of them is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CarDetailsWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    @NonNull
    public static CarDetailsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return CarDetailsWidgetBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarDetailsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so it can be added explicitly below,
        // and that addView needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(ResourceIds3.Layout2.saleability_cardetails_widget, parent, false);
        if(attachToParent) {
            ((ViewGroup)parent).addView(view);
        }

        return CarDetailsWidgetBinding.bind(view);
    }

    private CarDetailsWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView message, @NonNull TextView title) {
        super();
        this.rootView = rootView;
        this.logo = logo;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static CarDetailsWidgetBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null, id still names the
        // first missing view for the exception message.
        int id = ResourceIds3.Id.logo;
        ImageView logoView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(logoView != null) {
            id = ResourceIds3.Id.message;
            TextView messageView = (TextView)ViewBindings.findChildViewById(view, id);
            if(messageView != null) {
                id = ResourceIds3.Id.title;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                if(titleView != null) {
                    // The root view is cast to LinearLayout, and any other root type throws
                    // ClassCastException.
                    return new CarDetailsWidgetBinding(((LinearLayout)view), logoView, messageView, titleView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
