/*
 * Binds the flag_subreason_selection layout: a LinearLayout root with two text views, a subreason
 * container and an EditText for a custom reason. inflate builds the layout, and bind looks up the
 * four children in declaration order, throwing on the first absent one with its resource name.
 * FlagDetailsBinding reuses this bind for the view it finds under flagSubreasonSelection, so a
 * missing child there surfaces through this method.
 */
package com.evtetec.android.feature.admoderation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.admoderation.R;

public final class FlagSubreasonSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView flagSubReasonMoreInfoUrl;

    @NonNull
    public final TextView flagSubtextSubreason;

    @NonNull
    public final LinearLayout subreasonContainer;

    /**
     * Typed as EditText, so the view with this id must be an EditText or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditText subreasonCustom;

    private FlagSubreasonSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView flagSubReasonMoreInfoUrl, @NonNull TextView flagSubtextSubreason,
            @NonNull LinearLayout subreasonContainer, @NonNull EditText subreasonCustom) {
        this.rootView = rootView;
        this.flagSubReasonMoreInfoUrl = flagSubReasonMoreInfoUrl;
        this.flagSubtextSubreason = flagSubtextSubreason;
        this.subreasonContainer = subreasonContainer;
        this.subreasonCustom = subreasonCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlagSubreasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlagSubreasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind; a given parent only
        // sets its layout params unless attachToParent is true, in which case it must be non-null.
        View root = inflater.inflate(R.layout.flag_subreason_selection, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagSubreasonSelectionBinding bind(@NonNull View rootView) {
        int id;
        // If a view is missing, id still holds its id when control breaks out. For example, with
        // both text views present but subreasonContainer absent, the message names
        // subreasonContainer and subreasonCustom is never looked up.
        missingId: {
            id = R.id.flagSubReasonMoreInfoUrl;
            TextView flagSubReasonMoreInfoUrl = ViewBindings.findChildViewById(rootView, id);
            if (flagSubReasonMoreInfoUrl == null) {
                break missingId;
            }

            id = R.id.flagSubtextSubreason;
            TextView flagSubtextSubreason = ViewBindings.findChildViewById(rootView, id);
            if (flagSubtextSubreason == null) {
                break missingId;
            }

            id = R.id.subreasonContainer;
            LinearLayout subreasonContainer = ViewBindings.findChildViewById(rootView, id);
            if (subreasonContainer == null) {
                break missingId;
            }

            id = R.id.subreasonCustom;
            EditText subreasonCustom = ViewBindings.findChildViewById(rootView, id);
            if (subreasonCustom == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FlagSubreasonSelectionBinding((LinearLayout) rootView,
                    flagSubReasonMoreInfoUrl, flagSubtextSubreason, subreasonContainer,
                    subreasonCustom);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
