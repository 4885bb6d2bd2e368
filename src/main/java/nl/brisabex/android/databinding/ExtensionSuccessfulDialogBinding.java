/*
 * Holds typed references to the views of the extension_successful_dialog layout, so callers reach
 * its title and body text without searching the tree again. Both inflate overloads inflate the
 * layout and pass the new tree to bind. bind finds each required child by ID, casts the root to
 * LinearLayout and builds the instance. Fields are set once in the constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ExtensionSuccessfulDialogBinding implements ViewBinding {

    @NonNull
    public final TextView extendedBody;

    @NonNull
    public final TextView extendedTitle;

    @NonNull
    public final LinearLayout extensionDialogLayout;

    @NonNull
    private final LinearLayout rootView;

    private ExtensionSuccessfulDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView extendedBody, @NonNull TextView extendedTitle, @NonNull LinearLayout extensionDialogLayout) {
        this.rootView = rootView;
        this.extendedBody = extendedBody;
        this.extendedTitle = extendedTitle;
        this.extensionDialogLayout = extensionDialogLayout;
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding bind(@NonNull View view) {
        // id always holds the ID looked up last, so a failed lookup reports that view.
        // findChildViewById searches below view, never view itself.
        int id = R.id.extendedBody;
        TextView extendedBody = (TextView) ViewBindings.findChildViewById(view, id);
        if (extendedBody != null) {
            id = R.id.extendedTitle;
            TextView extendedTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (extendedTitle != null) {
                // The root view is also the dialog layout
                LinearLayout extensionDialogLayout = (LinearLayout) view;
                // One LinearLayout serves as both rootView and extensionDialogLayout, so getRoot()
                // and that field are the same object.
                return new ExtensionSuccessfulDialogBinding(extensionDialogLayout, extendedBody, extendedTitle, extensionDialogLayout);
            }
        }
        // Reached only after a null lookup. If extendedBody exists but extendedTitle is missing,
        // id is R.id.extendedTitle and the message ends in its package:id/extendedTitle name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply layout params without
        // adding the view. Attaching happens below by hand, which needs a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.extension_successful_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
