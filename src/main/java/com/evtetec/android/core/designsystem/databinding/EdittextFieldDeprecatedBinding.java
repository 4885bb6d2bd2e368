/*
 * Binds the edittext_field_deprecated layout to typed fields: eleven child views plus the
 * LinearLayout root. The children are counter, error, helper, the MotionLayout inputLayout,
 * inputTitle, inputTitleAnchor, optional, prefix, the showHideToggle image, suffix and the
 * EditText text. inflate creates the view tree and defers to bind, which resolves each child by id
 * in a fixed order. The binding is built only when every child is found; otherwise bind throws,
 * naming the first id that failed.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class EdittextFieldDeprecatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counter;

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

    @NonNull
    public final TextView prefix;

    @NonNull
    public final ImageView showHideToggle;

    @NonNull
    public final TextView suffix;

    @NonNull
    public final EditText text;

    /**
     * Refers to the same LinearLayout as rootView: bind passes the root for both, so this is an
     * alias rather than a separate child.
     */
    @NonNull
    public final LinearLayout textFieldContainer;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private EdittextFieldDeprecatedBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
            @NonNull TextView error, @NonNull TextView helper, @NonNull MotionLayout inputLayout,
            @NonNull TextView inputTitle, @NonNull TextView inputTitleAnchor, @NonNull TextView optional,
            @NonNull TextView prefix, @NonNull ImageView showHideToggle, @NonNull TextView suffix,
            @NonNull EditText text, @NonNull LinearLayout textFieldContainer) {
        this.rootView = rootView;
        this.counter = counter;
        this.error = error;
        this.helper = helper;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.inputTitleAnchor = inputTitleAnchor;
        this.optional = optional;
        this.prefix = prefix;
        this.showHideToggle = showHideToggle;
        this.suffix = suffix;
        this.text = text;
        this.textFieldContainer = textFieldContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextFieldDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextFieldDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout parameters, and attaching
        // is decided on the next line.
        View root = inflater.inflate(R.layout.edittext_field_deprecated, parent, false);
        // A null parent with attachToParent set to true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextFieldDeprecatedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first null. id is reassigned before each
        // lookup, so the error path reports exactly the view that broke the chain.
        missingId: {
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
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
            // findChildViewById is generic, so the declared MotionLayout type acts as the cast. A
            // view with this id but of another class fails with ClassCastException instead of
            // reaching the missing-id message.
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

            id = R.id.prefix;
            TextView prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.showHideToggle;
            ImageView showHideToggle = ViewBindings.findChildViewById(rootView, id);
            if (showHideToggle == null) {
                break missingId;
            }

            id = R.id.suffix;
            TextView suffix = ViewBindings.findChildViewById(rootView, id);
            if (suffix == null) {
                break missingId;
            }

            id = R.id.text;
            EditText text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root itself is reused with no lookup; the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout textFieldContainer = (LinearLayout) rootView;

            return new EdittextFieldDeprecatedBinding((LinearLayout) rootView, counter, error, helper, inputLayout,
                    inputTitle, inputTitleAnchor, optional, prefix, showHideToggle, suffix, text, textFieldContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name,
        // for example package:id/text when text was the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
