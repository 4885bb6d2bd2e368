/*
 * Binds the error layout's message text, title text and reload button to typed fields. It works
 * either from a view that is already inflated or by inflating the layout into a parent. bind looks
 * up each child in turn and throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final MaterialButton reloadButton;

    private ErrorViewBinding(@NonNull View rootView, @NonNull TextView errorMessage,
                             @NonNull TextView errorTitle, @NonNull MaterialButton reloadButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.reloadButton = reloadButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so the code after this block can
        // report whichever view came back null.
        missingId:
        {
            id = ReloadViewResources.ViewIds.errorMessage;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = ReloadViewResources.ViewIds.errorTitle;
                TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (errorTitle != null) {
                    id = ReloadViewResources.ViewIds.reloadButton;
                    MaterialButton reloadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (reloadButton != null) {
                        return new ErrorViewBinding(rootView, errorMessage, errorTitle, reloadButton);
                    }
                }
                // Reached when errorTitle or reloadButton is null. A null errorMessage skips the
                // nested checks and falls off the end of the block, which reaches the same throw.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        // Inflating with a non-null parent attaches the layout to it, so the return value is not
        // needed. bind then searches the parent for the child ids, and getRoot returns the parent
        // rather than the inflated layout.
        inflater.inflate(ReloadViewResources.LayoutIds.widget_error_reload, parent);
        return ErrorViewBinding.bind(parent);
    }
}
