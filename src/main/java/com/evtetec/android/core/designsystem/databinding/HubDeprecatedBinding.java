/*
 * Gives typed access to the hub_deprecated layout: an end icon image, error and helper texts, a
 * MotionLayout inputLayout, two title views, an optional label and a plain TextView text, all
 * under a LinearLayout root. inflate and bind share one path. The inflated root goes through bind,
 * which checks eight ids in order and either returns a fully populated binding or throws on the
 * first missing one.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class HubDeprecatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView helper;

    @NonNull
    public final MotionLayout inputLayout;

    @NonNull
    public final TextView inputTitle;

    @NonNull
    public final TextView inputTitleAnchor;

    @NonNull
    public final TextView optional;

    /**
     * Unlike the edittext field binding, text here is a TextView and not an EditText, so it offers
     * no user editing through this type.
     */
    @NonNull
    public final TextView text;

    /**
     * The same object as rootView, exposed under a second name; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout textFieldContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private HubDeprecatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon, @NonNull TextView error,
            @NonNull TextView helper, @NonNull MotionLayout inputLayout, @NonNull TextView inputTitle,
            @NonNull TextView inputTitleAnchor, @NonNull TextView optional, @NonNull TextView text,
            @NonNull LinearLayout textFieldContainer) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.error = error;
        this.helper = helper;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.inputTitleAnchor = inputTitleAnchor;
        this.optional = optional;
        this.text = text;
        this.textFieldContainer = textFieldContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HubDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HubDeprecatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.hub_deprecated, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubDeprecatedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the view that
        // could not be found.
        missingId: {
            id = R.id.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.helper;
            TextView helper = ViewBindings.findChildViewById(rootView, id);
            if (helper == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            // The declared MotionLayout type is enforced at this assignment; a view of another
            // class with this id throws ClassCastException instead of reaching the missing-id
            // message.
            MotionLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.inputTitle;
            TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputTitle == null) {
                break missingId;
            }

            id = R.id.inputTitleAnchor;
            TextView inputTitleAnchor = ViewBindings.findChildViewById(rootView, id);
            if (inputTitleAnchor == null) {
                break missingId;
            }

            id = R.id.optional;
            TextView optional = ViewBindings.findChildViewById(rootView, id);
            if (optional == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // No lookup is needed, because the container is the root cast to LinearLayout.
            LinearLayout textFieldContainer = (LinearLayout) rootView;

            return new HubDeprecatedBinding((LinearLayout) rootView, endIcon, error, helper, inputLayout, inputTitle,
                    inputTitleAnchor, optional, text, textFieldContainer);
        }
        // Converts the failed id to its resource name; if optional were missing, the message would
        // end with a name of the form package:id/optional.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
