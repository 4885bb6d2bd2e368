/*
 * View binding for the location_block layout, with one typed field per required child view. bind
 * looks up each child by id in a fixed order and builds the binding only when all eight are found.
 * Otherwise it throws a NullPointerException that names the first missing id. The inflate
 * overloads inflate the layout without letting the inflater attach it, optionally add it to the
 * parent themselves, and then run bind on the result. getRoot returns the top-level view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationBlockBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is a child of the root resolved by bind, and none is ever null once a
     * binding exists.
     */
    @NonNull
    public final LinearLayout sellerLocation;

    @NonNull
    public final TextView sellerLocationDistance;

    @NonNull
    public final TextView sellerLocationDistanceOnlyText;

    @NonNull
    public final TextView sellerLocationText;

    @NonNull
    public final LinearLayout sellerLocationTextOnly;

    @NonNull
    public final TextView sellerLocationTextOnlyText;

    @NonNull
    public final LinearLayout sellerLocationTruck;

    @NonNull
    public final RelativeLayout vipMapView;

    /**
     * Private, so a binding can only be built by bind after every lookup has succeeded.
     */
    private LocationBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sellerLocation, @NonNull TextView sellerLocationDistance, @NonNull TextView sellerLocationDistanceOnlyText, @NonNull TextView sellerLocationText, @NonNull LinearLayout sellerLocationTextOnly, @NonNull TextView sellerLocationTextOnlyText, @NonNull LinearLayout sellerLocationTruck, @NonNull RelativeLayout vipMapView) {
        this.rootView = rootView;
        this.sellerLocation = sellerLocation;
        this.sellerLocationDistance = sellerLocationDistance;
        this.sellerLocationDistanceOnlyText = sellerLocationDistanceOnlyText;
        this.sellerLocationText = sellerLocationText;
        this.sellerLocationTextOnly = sellerLocationTextOnly;
        this.sellerLocationTextOnlyText = sellerLocationTextOnlyText;
        this.sellerLocationTruck = sellerLocationTruck;
        this.vipMapView = vipMapView;
    }

    @NonNull
    public static LocationBlockBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so the error names the missing one
        int id = VipR.id.sellerLocation;
        // The nesting stops at the first null lookup and falls through to the error path, with id
        // still holding that view's id.
        LinearLayout sellerLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerLocation != null) {
            id = VipR.id.sellerLocationDistance;
            TextView sellerLocationDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sellerLocationDistance != null) {
                id = VipR.id.sellerLocationDistanceOnlyText;
                TextView sellerLocationDistanceOnlyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sellerLocationDistanceOnlyText != null) {
                    id = VipR.id.sellerLocationText;
                    TextView sellerLocationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sellerLocationText != null) {
                        id = VipR.id.sellerLocationTextOnly;
                        LinearLayout sellerLocationTextOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sellerLocationTextOnly != null) {
                            id = VipR.id.sellerLocationTextOnlyText;
                            TextView sellerLocationTextOnlyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sellerLocationTextOnlyText != null) {
                                id = VipR.id.sellerLocationTruck;
                                LinearLayout sellerLocationTruck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (sellerLocationTruck != null) {
                                    id = VipR.id.vipMapView;
                                    RelativeLayout vipMapView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (vipMapView != null) {
                                        // Casting rootView to LinearLayout throws
                                        // ClassCastException if bind is given a root of another
                                        // type.
                                        return new LocationBlockBinding((LinearLayout) rootView, sellerLocation, sellerLocationDistance, sellerLocationDistanceOnlyText, sellerLocationText, sellerLocationTextOnly, sellerLocationTextOnlyText, sellerLocationTruck, vipMapView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name. For example, if
        // sellerLocationText is absent, id was last set to that view's id, so the message names it
        // and not any later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocationBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that adding the view stays under this method's
        // control; the parent, if given, still supplies layout params.
        View root = inflater.inflate(VipR.layout.location_block, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child fails only once the view is already in
        // the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
