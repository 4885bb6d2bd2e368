/*
 * View binding for the text_attribute_dialog layout: it holds the root LinearLayout plus its
 * error, units and value child views. inflate creates the layout and, if asked, adds it to a
 * parent before passing the root to bind. bind looks up each child by ID and throws if any is
 * missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

public final class TextAttributeDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView units;

    @NonNull
    public final EditText value;

    /**
     * The layout is created without a parent and left unattached.
     */
    @NonNull
    public static TextAttributeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextAttributeDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching is done below, so a true
        // attachToParent needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.text_attribute_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TextAttributeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
                                       @NonNull TextView units, @NonNull EditText value) {
        this.rootView = rootView;
        this.error = error;
        this.units = units;
        this.value = value;
    }

    @NonNull
    public static TextAttributeDialogBinding bind(@NonNull View rootView) {
        // id holds the last ID looked up, so after a break the error message names the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.units;
            TextView units = ViewBindings.findChildViewById(rootView, id);
            if (units == null) {
                break missingId;
            }

            id = R.id.value;
            EditText value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type fails this cast with
            // ClassCastException.
            return new TextAttributeDialogBinding((LinearLayout) rootView, error, units, value);
        }
        // Reached only through a break, after one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
