/*
 * Inflates a layout whose root is a LinearLayout and binds its title and body TextViews into one
 * object. Both inflate overloads build the view tree and then hand it to bind. bind finds each
 * required child by ID and throws with the missing resource's name if one is absent. The root is
 * exposed both through getRoot and as extensionDialogLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ExtensionSuccessfulDialogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView extendedBody;

    @NonNull public final TextView extendedTitle;

    @NonNull public final LinearLayout extensionDialogLayout;

    private ExtensionSuccessfulDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView extendedBody,
            @NonNull TextView extendedTitle, @NonNull LinearLayout extensionDialogLayout) {
        this.rootView = rootView;
        this.extendedBody = extendedBody;
        this.extendedTitle = extendedTitle;
        this.extensionDialogLayout = extensionDialogLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so bind always sees the new root. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(VipR.layout.extension_successful_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtensionSuccessfulDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, so the single error path below can name it.
        missingId: {
            id = VipR.id.extendedBody;
            TextView extendedBody = ViewBindings.findChildViewById(rootView, id);
            if (extendedBody == null) {
                break missingId;
            }

            id = VipR.id.extendedTitle;
            TextView extendedTitle = ViewBindings.findChildViewById(rootView, id);
            if (extendedTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout extensionDialogLayout = (LinearLayout) rootView;

            return new ExtensionSuccessfulDialogBinding((LinearLayout) rootView, extendedBody, extendedTitle,
                    extensionDialogLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
