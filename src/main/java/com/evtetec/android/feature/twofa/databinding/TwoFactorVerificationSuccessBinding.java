/*
 * Binds the two_factor_verification_success layout, whose root must be a RelativeLayout, to a
 * continue button, an explanation text and a text container. Both inflate overloads create the
 * view tree and pass its root to bind. bind resolves the three children by id in a fixed order and
 * throws on the first one missing; only after all are found does it cast the root and build the
 * instance.
 */
package com.evtetec.android.feature.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.twofa.R;

public final class TwoFactorVerificationSuccessBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout rather than View, because bind casts the root before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton goAhead;

    @NonNull
    public final TextView numberVisibilityExplanation;

    @NonNull
    public final LinearLayout twoFactorSuccessText;

    private TwoFactorVerificationSuccessBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton goAhead,
            @NonNull TextView numberVisibilityExplanation,
            @NonNull LinearLayout twoFactorSuccessText) {
        this.rootView = rootView;
        this.goAhead = goAhead;
        this.numberVisibilityExplanation = numberVisibilityExplanation;
        this.twoFactorSuccessText = twoFactorSuccessText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoFactorVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoFactorVerificationSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind then casts;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.two_factor_verification_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFactorVerificationSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // A missing child breaks out with id naming it; for example, if
        // numberVisibilityExplanation is absent, goAhead is found, id is left as that
        // explanation's id, and the message below names it.
        missingId: {
            id = R.id.goAhead;
            MaterialButton goAhead = ViewBindings.findChildViewById(rootView, id);
            if (goAhead == null) {
                break missingId;
            }

            id = R.id.numberVisibilityExplanation;
            TextView numberVisibilityExplanation = ViewBindings.findChildViewById(rootView, id);
            if (numberVisibilityExplanation == null) {
                break missingId;
            }

            id = R.id.twoFactorSuccessText;
            LinearLayout twoFactorSuccessText = ViewBindings.findChildViewById(rootView, id);
            if (twoFactorSuccessText == null) {
                break missingId;
            }

            // The cast happens only after all three children are found, so a root that is not a
            // RelativeLayout fails with a ClassCastException rather than the missing-view
            // exception.
            return new TwoFactorVerificationSuccessBinding((RelativeLayout) rootView, goAhead,
                    numberVisibilityExplanation, twoFactorSuccessText);
        }
        // Reached only through a break, so id holds the unresolved child's id, turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
