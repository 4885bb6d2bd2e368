/*
 * Binds the fragment_odi_preferences_form_placeholder layout: two TextViews and a MaterialButton
 * become typed public fields under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which checks the three ids in turn and constructs the binding only when all exist.
 * Otherwise bind throws, naming the first absent id, so a returned binding never holds null
 * fields.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.sellerpayments.R;

public final class FragmentOdiPreferencesFormPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final MaterialButton updateViaWebsiteButton;

    private FragmentOdiPreferencesFormPlaceholderBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView errorMessage, @NonNull final TextView errorTitle,
            @NonNull final MaterialButton updateViaWebsiteButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.updateViaWebsiteButton = updateViaWebsiteButton;
    }

    @NonNull
    public static FragmentOdiPreferencesFormPlaceholderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOdiPreferencesFormPlaceholderBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false so the inflated root, not the parent, comes back for bind.
        // A parent, when given, only supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.fragment_odi_preferences_form_placeholder, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentOdiPreferencesFormPlaceholderBinding bind(@NonNull final View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.errorMessage;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.errorTitle;
            final TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.updateViaWebsiteButton;
                final MaterialButton materialButton = ViewBindings.findChildViewById(view, id);
                if (materialButton != null) {
                    // errorMessage and errorTitle share the TextView type, so only this argument
                    // order keeps them from being swapped. The root cast fails with
                    // ClassCastException if the view is not a ConstraintLayout.
                    return new FragmentOdiPreferencesFormPlaceholderBinding((ConstraintLayout) view, textView, textView2, materialButton);
                }
            }
        }
        // For example, if only updateViaWebsiteButton is absent, both TextView checks pass and the
        // message names the button's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
