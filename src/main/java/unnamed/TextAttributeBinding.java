/*
 * Binds the views of the base_text_widget layout to typed fields: a container, a disabled cover,
 * and error, hint and text labels. inflate adds the layout's views directly into the given parent,
 * then binds the parent itself as the root. As a result, rootView is the caller's view group
 * rather than a newly created one. bind looks up each child by ID in a fixed order and throws on
 * the first one that is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * Basic ui for text widget.
 */
public final class TextAttributeBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent, so getRoot returns a view
     * this binding did not create.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout attributeContainer;

    @NonNull
    public final View disabledCover;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView text;

    private TextAttributeBinding(
        @NonNull final View rootView,
        @NonNull final LinearLayout attributeContainer,
        @NonNull final View disabledCover,
        @NonNull final TextView error,
        @NonNull final TextView hint,
        @NonNull final TextView text
    ) {
        this.rootView = rootView;
        this.attributeContainer = attributeContainer;
        this.disabledCover = disabledCover;
        this.error = error;
        this.hint = hint;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextAttributeBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The views are inflated straight into parent, so a null parent is rejected, with the
        // message "parent", before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the inflated views to it. That
        // makes them children of parent, where the bind call below looks for them.
        inflater.inflate(R.layout.base_text_widget, parent);
        return TextAttributeBinding.bind(parent);
    }

    @NonNull
    public static TextAttributeBinding bind(@NonNull final View rootView) {
        // Holds the ID currently being looked up, so the error path can report which view was
        // missing.
        int id;
        missingId: {
            id = R.id.attributeContainer;
            final LinearLayout attributeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (attributeContainer == null) {
                break missingId;
            }

            id = R.id.disabledCover;
            // Looked up as a plain View, so a view of any type with this ID satisfies the check.
            final View disabledCover = ViewBindings.findChildViewById(rootView, id);
            if (disabledCover == null) {
                break missingId;
            }

            id = R.id.error;
            final TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.hint;
            final TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.text;
            final TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Every reference is non-null here, since each failed lookup has already left the
            // block.
            return new TextAttributeBinding(rootView, attributeContainer, disabledCover, error, hint, text);
        }
        // Turns the ID into its resource name before throwing, so the message names the missing
        // view instead of a bare number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
