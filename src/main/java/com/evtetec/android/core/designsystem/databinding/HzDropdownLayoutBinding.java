/*
 * Maps the hz_dropdown_layout layout onto typed fields under a LinearLayout root. The fields are
 * an end icon, error and helper texts, an HzConstraintLayoutWithErrorState inputLayout, a title
 * inside a ConstraintLayout title container, an optional label and a TextView text. inflate
 * produces the tree and calls bind. bind resolves the eight children by id in declaration order
 * and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.view.HzConstraintLayoutWithErrorState;

public final class HzDropdownLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView helper;

    /**
     * Typed as HzConstraintLayoutWithErrorState, so the view found under this id must be of that
     * class or bind fails with a ClassCastException.
     */
    @NonNull
    public final HzConstraintLayoutWithErrorState inputLayout;

    @NonNull
    public final TextView inputTitle;

    /**
     * Unlike the other field layouts here, the title sits in its own ConstraintLayout container,
     * and bind looks this up as a separate child.
     */
    @NonNull
    public final ConstraintLayout inputTitleContainer;

    @NonNull
    public final TextView optional;

    @NonNull
    public final TextView text;

    /**
     * Reachable only from bind, which supplies every argument after a successful lookup.
     */
    private HzDropdownLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
            @NonNull TextView error, @NonNull TextView helper,
            @NonNull HzConstraintLayoutWithErrorState inputLayout, @NonNull TextView inputTitle,
            @NonNull ConstraintLayout inputTitleContainer, @NonNull TextView optional, @NonNull TextView text) {
        this.rootView = rootView;
        this.endIcon = endIcon;
        this.error = error;
        this.helper = helper;
        this.inputLayout = inputLayout;
        this.inputTitle = inputTitle;
        this.inputTitleContainer = inputTitleContainer;
        this.optional = optional;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HzDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HzDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; parent,
        // when given, only contributes layout parameters.
        View root = inflater.inflate(R.layout.hz_dropdown_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HzDropdownLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in a fixed order, and the first null breaks out with id still set to
        // that view's id.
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
            // The generic lookup is checked against the declared type at this assignment, so a
            // mismatched view class throws instead of reaching the missing-id message.
            HzConstraintLayoutWithErrorState inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.inputTitle;
            TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputTitle == null) {
                break missingId;
            }

            id = R.id.inputTitleContainer;
            ConstraintLayout inputTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputTitleContainer == null) {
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

            // Only the root is cast here, because this layout exposes no alias field for it; a
            // root that is not a LinearLayout throws ClassCastException.
            return new HzDropdownLayoutBinding((LinearLayout) rootView, endIcon, error, helper, inputLayout,
                    inputTitle, inputTitleContainer, optional, text);
        }
        // Reached only after a break; if inputTitleContainer were missing, the message would end
        // with a name of the form package:id/inputTitleContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
