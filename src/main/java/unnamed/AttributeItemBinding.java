/*
 * Holds direct references to the views of an attribute list item: a LinearLayout root with a text
 * label, a check mark image and a separator view. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and then pass the root to bind. bind
 * looks up each child by id and builds the instance, or throws a NullPointerException naming the
 * first id it cannot find. A layout edit that drops or renames one of these ids therefore fails at
 * inflation time, not later at first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the layout item_lrp_attribute.
 */
public final class AttributeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attribute;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final View separatorAttributes;

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; false makes inflate
        // return the new root rather than the parent.
        final View root = inflater.inflate(LrpR.layout.item_lrp_attribute, parent, false);
        // With attachToParent true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return AttributeItemBinding.bind(root);
    }

    private AttributeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attribute,
            @NonNull ImageView checkmark, @NonNull View separatorAttributes) {
        this.rootView = rootView;
        this.attribute = attribute;
        this.checkmark = checkmark;
        this.separatorAttributes = separatorAttributes;
    }

    /*
     * Binds the views of within the root tree to a new instance
     **/
    @NonNull
    public static AttributeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the missing
        // view's id. Lookup order decides which missing id is reported first.
        missingId: {
            id = LrpR.id.attribute;
            TextView attribute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }

            id = LrpR.id.checkmark;
            ImageView checkmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }

            id = LrpR.id.separatorAttributes;
            View separatorAttributes = ViewBindings.findChildViewById(rootView, id);
            if (separatorAttributes == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new AttributeItemBinding((LinearLayout) rootView, attribute, checkmark, separatorAttributes);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

    }
}
