/*
 * Holds typed references to the errorMessage text, errorTitle text and reloadButton found under
 * one root view. A caller either passes an already inflated view to bind, or calls inflate, which
 * adds the widget_error_reload layout into a parent and binds against that parent. bind checks the
 * three IDs in a fixed order and throws on the first one it cannot find, so any instance it
 * returns has all three references set.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.sellerpayments.R;

public final class WidgetErrorReloadBinding implements ViewBinding {
    /**
     * When built through inflate, this is the parent that was passed in, not a view created from
     * the layout; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final MaterialButton reloadButton;

    private WidgetErrorReloadBinding(
            @NonNull final View rootView,
            @NonNull final TextView errorMessage,
            @NonNull final TextView errorTitle,
            @NonNull final MaterialButton reloadButton
    ) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.reloadButton = reloadButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetErrorReloadBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check is what turns a null
        // parent into a NullPointerException whose message is the word parent.
        if (parent != null) {
            inflater.inflate(R.layout.widget_error_reload, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetErrorReloadBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.errorMessage;
        // The cast throws ClassCastException if a view with this ID exists but is not a TextView.
        TextView errorMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (errorMessage != null) {
            id = R.id.errorTitle;
            TextView errorTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (errorTitle != null) {
                id = R.id.reloadButton;
                MaterialButton reloadButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                if (reloadButton != null) {
                    return new WidgetErrorReloadBinding(rootView, errorMessage, errorTitle, reloadButton);
                }
            }
        }

        // id still holds the last ID tried, so the message names the first missing view: with
        // errorMessage and errorTitle present but no reloadButton, it ends with the resource name
        // for reloadButton, in the form package:id/reloadButton.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
