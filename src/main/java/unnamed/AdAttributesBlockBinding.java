/*
 * Binds the views of an ad-attributes block layout into typed fields, either by looking them up
 * under an existing view or by inflating the layout into a parent first. bind resolves each child
 * by resource ID and builds the binding only when all six are present. inflate adds the layout's
 * views to the parent and then binds the parent itself, so the parent becomes the root.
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

public final class AdAttributesBlockBinding implements ViewBinding {

    @NonNull
    public final TextView chooseAttributes;

    @NonNull
    public final LinearLayout vipAttributesClickRegion;

    @NonNull
    public final LinearLayout vipAttributesContainer;

    @NonNull
    public final LinearLayout vipAttributesSection;

    @NonNull
    public final ImageView vipAttributesSectionDisclosureView;

    @NonNull
    public final TextView vipAttributesSectionHead;

    /**
     * The view passed to bind. When the binding is created through inflate, this is the parent
     * ViewGroup rather than a view produced by the layout.
     */
    @NonNull
    private final View rootView;

    private AdAttributesBlockBinding(@NonNull View view, @NonNull TextView textView,
                                     @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                     @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView,
                                     @NonNull TextView textView2) {
        this.rootView = view;
        this.chooseAttributes = textView;
        this.vipAttributesClickRegion = linearLayout;
        this.vipAttributesContainer = linearLayout2;
        this.vipAttributesSection = linearLayout3;
        this.vipAttributesSectionDisclosureView = imageView;
        this.vipAttributesSectionHead = textView2;
    }

    @NonNull
    public static AdAttributesBlockBinding bind(@NonNull View view) {
        // Each lookup overwrites i before searching, so when a child is missing i still holds that
        // child's ID for the error message. For example, if the click region is absent the message
        // names vipAttributesClickRegion, and the later IDs are never looked up.
        int i = ResourceIds11.IdResources.chooseAttributes;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds11.IdResources.vipAttributesClickRegion;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ResourceIds11.IdResources.vipAttributesContainer;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = ResourceIds11.IdResources.vipAttributesSection;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = ResourceIds11.IdResources.vipAttributesSectionDisclosureView;
                        ImageView imageView = ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ResourceIds11.IdResources.vipAttributesSectionHead;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                return new AdAttributesBlockBinding(view, textView, linearLayout, linearLayout2, linearLayout3, imageView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered ID
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdAttributesBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null root, this inflate overload attaches the inflated views to viewGroup
            // and returns viewGroup. That is why the result is ignored and bind searches the
            // parent itself.
            layoutInflater.inflate(ResourceIds11.LayoutResources.ad_attributes_block, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected because the views must be attached to a parent, and bind would
        // have no view to search.
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
