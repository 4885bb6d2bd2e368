package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ErrorViewBinding implements ViewBinding {
    @NonNull2
    private final View rootView;

    @NonNull2
    public final TextView errorMessage;

    @NonNull2
    public final TextView errorTitle;

    @NonNull2
    public final MaterialButton reloadButton;

    private ErrorViewBinding(@NonNull2 View rootView, @NonNull2 TextView errorMessage,
                             @NonNull2 TextView errorTitle, @NonNull2 MaterialButton reloadButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.reloadButton = reloadButton;
    }

    @Override
    @NonNull2
    public View getRoot() {
        return rootView;
    }

    @NonNull2
    public static ErrorViewBinding bind(@NonNull2 View rootView) {
        int id;
        // Leaving this block by any path reaches the throw, with id set to the lookup that failed.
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
                // Reached only when errorTitle or reloadButton is missing; a missing errorMessage
                // falls out of the block the same way.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull2
    public static ErrorViewBinding inflate(@NonNull2 LayoutInflater inflater, @NonNull2 ViewGroup parent) {
        // parent is required because the layout is inflated directly into it.
        if (parent == null) throw new NullPointerException("parent");
        // The layout is attached to parent and parent is bound as the root, so getRoot returns
        // parent itself.
        inflater.inflate(ReloadViewResources.LayoutIds.widget_error_reload, parent);
        return ErrorViewBinding.bind(parent);
    }
}
