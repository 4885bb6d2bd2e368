/*
 * Holds typed references to the views of the shipping label details layout, so callers use them
 * without repeated lookups. bind looks up each required child under a given view in a fixed order
 * and throws an error naming the first one that is missing. inflate adds the layout into a
 * container and then binds that container. Every child reference is a final field set once by the
 * private constructor, and getRoot returns the view that was passed to bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.BarcodeWidget;

public final class ShippingLabelDetailsCommonBinding implements ViewBinding {
    /**
     * The view passed to bind. For inflate this is the container, not a root created by the
     * layout.
     */
    @NonNull
    private final View rootView;
    /**
     * Barcode widget, the first view bind looks up, so its absence is reported before any other.
     */
    @NonNull
    public final BarcodeWidget barCodeView;
    /**
     * Image button found under the close id, second in bind's lookup order.
     */
    @NonNull
    public final ImageButton close;
    /**
     * Nine fields are TextViews. bind casts each lookup to TextView, so the layout must declare
     * these ids with TextView or a subclass.
     */
    @NonNull
    public final TextView shippingLabelDetailsAddress;
    @NonNull
    public final TextView shippingLabelDetailsAddressHeader;
    @NonNull
    public final TextView shippingLabelDetailsCompany;
    /**
     * The container and content views are looked up separately, and both casts in bind require a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout shippingLabelDetailsContainer;
    @NonNull
    public final LinearLayout shippingLabelDetailsContent;
    @NonNull
    public final TextView shippingLabelDetailsExplanation;
    /**
     * Material button found after the explanation text and before the footer view that follows it
     * in the lookup order.
     */
    @NonNull
    public final MaterialButton shippingLabelDetailsFooterButton;
    /**
     * Typed as LinearLayoutCompat, so the layout must declare this id with that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final LinearLayoutCompat shippingLabelDetailsFooterView;
    @NonNull
    public final TextView shippingLabelDetailsFullName;
    /**
     * Header is a ConstraintLayout. As with every field here, changing the layout to another view
     * class breaks the matching cast in bind.
     */
    @NonNull
    public final ConstraintLayout shippingLabelDetailsHeaderView;
    /**
     * Icon and text for the offered-by row are bound as two independent views; neither is derived
     * from the other.
     */
    @NonNull
    public final ImageView shippingLabelDetailsOfferedByIcon;
    @NonNull
    public final TextView shippingLabelDetailsOfferedByText;
    @NonNull
    public final TextView shippingLabelDetailsPackageType;
    @NonNull
    public final TextView shippingLabelDetailsServicePoints;
    @NonNull
    public final TextView shippingLabelDetailsTitleView;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found under the view.
     */
    private ShippingLabelDetailsCommonBinding(
            @NonNull View rootView,
            @NonNull BarcodeWidget barCodeView,
            @NonNull ImageButton close,
            @NonNull TextView shippingLabelDetailsAddress,
            @NonNull TextView shippingLabelDetailsAddressHeader,
            @NonNull TextView shippingLabelDetailsCompany,
            @NonNull LinearLayout shippingLabelDetailsContainer,
            @NonNull LinearLayout shippingLabelDetailsContent,
            @NonNull TextView shippingLabelDetailsExplanation,
            @NonNull MaterialButton shippingLabelDetailsFooterButton,
            @NonNull LinearLayoutCompat shippingLabelDetailsFooterView,
            @NonNull TextView shippingLabelDetailsFullName,
            @NonNull ConstraintLayout shippingLabelDetailsHeaderView,
            @NonNull ImageView shippingLabelDetailsOfferedByIcon,
            @NonNull TextView shippingLabelDetailsOfferedByText,
            @NonNull TextView shippingLabelDetailsPackageType,
            @NonNull TextView shippingLabelDetailsServicePoints,
            @NonNull TextView shippingLabelDetailsTitleView) {
        this.rootView = rootView;
        this.barCodeView = barCodeView;
        this.close = close;
        this.shippingLabelDetailsAddress = shippingLabelDetailsAddress;
        this.shippingLabelDetailsAddressHeader = shippingLabelDetailsAddressHeader;
        this.shippingLabelDetailsCompany = shippingLabelDetailsCompany;
        this.shippingLabelDetailsContainer = shippingLabelDetailsContainer;
        this.shippingLabelDetailsContent = shippingLabelDetailsContent;
        this.shippingLabelDetailsExplanation = shippingLabelDetailsExplanation;
        this.shippingLabelDetailsFooterButton = shippingLabelDetailsFooterButton;
        this.shippingLabelDetailsFooterView = shippingLabelDetailsFooterView;
        this.shippingLabelDetailsFullName = shippingLabelDetailsFullName;
        this.shippingLabelDetailsHeaderView = shippingLabelDetailsHeaderView;
        this.shippingLabelDetailsOfferedByIcon = shippingLabelDetailsOfferedByIcon;
        this.shippingLabelDetailsOfferedByText = shippingLabelDetailsOfferedByText;
        this.shippingLabelDetailsPackageType = shippingLabelDetailsPackageType;
        this.shippingLabelDetailsServicePoints = shippingLabelDetailsServicePoints;
        this.shippingLabelDetailsTitleView = shippingLabelDetailsTitleView;
    }

    @NonNull
    public static ShippingLabelDetailsCommonBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when a lookup fails it still names that view. The
        // order of lookups decides which missing view is reported first.
        int id = ShippingResources.IdRes.barCodeView;
        // findChildViewById searches the subtree under view. If the id exists but with an
        // incompatible class, the cast throws a ClassCastException instead of the missing-view
        // error.
        BarcodeWidget barCodeWidget = (BarcodeWidget)ViewBindings.findChildViewById(view, id);
        // Each nested step continues only when the previous view was found. A null at any level
        // skips all later lookups and drops straight to the throw below.
        if (barCodeWidget != null) {
            id = ShippingResources.IdRes.close;
            ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, id);
            if (imageButton != null) {
                id = ShippingResources.IdRes.shippingLabelDetailsAddress;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ShippingResources.IdRes.shippingLabelDetailsAddressHeader;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = ShippingResources.IdRes.shippingLabelDetailsCompany;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = ShippingResources.IdRes.shippingLabelDetailsContainer;
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = ShippingResources.IdRes.shippingLabelDetailsContent;
                                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = ShippingResources.IdRes.shippingLabelDetailsExplanation;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = ShippingResources.IdRes.shippingLabelDetailsFooterButton;
                                        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                                        if (materialButton != null) {
                                            id = ShippingResources.IdRes.shippingLabelDetailsFooterView;
                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(view, id);
                                            if (linearLayoutCompat != null) {
                                                id = ShippingResources.IdRes.shippingLabelDetailsFullName;
                                                TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = ShippingResources.IdRes.shippingLabelDetailsHeaderView;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout != null) {
                                                        id = ShippingResources.IdRes.shippingLabelDetailsOfferedByIcon;
                                                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                                                        if (imageView != null) {
                                                            id = ShippingResources.IdRes.shippingLabelDetailsOfferedByText;
                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (textView6 != null) {
                                                                id = ShippingResources.IdRes.shippingLabelDetailsPackageType;
                                                                TextView textView7 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (textView7 != null) {
                                                                    id = ShippingResources.IdRes.shippingLabelDetailsServicePoints;
                                                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (textView8 != null) {
                                                                        id = ShippingResources.IdRes.shippingLabelDetailsTitleView;
                                                                        TextView textView9 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (textView9 != null) {
                                                                            // Reached only when all seventeen lookups returned a
                                                                            // view; arguments follow the constructor's parameter
                                                                            // order.
                                                                            return new ShippingLabelDetailsCommonBinding(
                                                                                    view,
                                                                                    barCodeWidget,
                                                                                    imageButton,
                                                                                    textView,
                                                                                    textView2,
                                                                                    textView3,
                                                                                    linearLayout,
                                                                                    linearLayout2,
                                                                                    textView4,
                                                                                    materialButton,
                                                                                    linearLayoutCompat,
                                                                                    textView5,
                                                                                    constraintLayout,
                                                                                    imageView,
                                                                                    textView6,
                                                                                    textView7,
                                                                                    textView8,
                                                                                    textView9);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the identifier whose lookup returned null, and getResourceName turns it
        // into its resource name for the message.
        String string = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, the same type inflate throws for a
        // null container.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @NonNull
    public static ShippingLabelDetailsCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        // The container is annotated non-null but still checked at run time, throwing with the
        // message "parent" before anything is inflated.
        if (container == null) {
            String string = "parent";
            throw new NullPointerException(string);
        } else {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated views
            // to container.
            layoutInflater.inflate(ShippingResources.LayoutRes.shipping_label_details_common, container);
            // The container itself is bound, so lookups search everything under it, including
            // views it held before, and getRoot returns the container.
            return bind(container);
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view given to bind, which for inflate is the container.
        return rootView;
    }
}
