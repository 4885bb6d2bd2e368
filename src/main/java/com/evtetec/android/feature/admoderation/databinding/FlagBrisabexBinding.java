/*
 * Gives typed access to three children of the flag_brisabex layout. Both inflate overloads create
 * the layout and route its root through bind. bind looks up the header, the information text and
 * the reasons container in that order, and stops at the first missing one with a
 * NullPointerException naming its id. The constructor is private and stores the found views
 * unchanged, so instances exist only through bind.
 */
package com.evtetec.android.feature.admoderation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.admoderation.R;

/**
 * Holds the header, the information text and the main reasons container of the flag_brisabex
 * layout under a FrameLayout root.
 */
public final class FlagBrisabexBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView flagAdHeader;

    @NonNull
    public final TextView flagAdInformation;

    /**
     * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout flagMainReasonsContainer;

    private FlagBrisabexBinding(@NonNull FrameLayout rootView, @NonNull TextView flagAdHeader,
            @NonNull TextView flagAdInformation,
            @NonNull LinearLayout flagMainReasonsContainer) {
        this.rootView = rootView;
        this.flagAdHeader = flagAdHeader;
        this.flagAdInformation = flagAdInformation;
        this.flagMainReasonsContainer = flagMainReasonsContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlagBrisabexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlagBrisabexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind expects; attaching
        // to parent is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.flag_brisabex, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagBrisabexBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching so the exception after this block can name the view
        // that was not found; a successful pass returns the binding from inside the block.
        missingId: {
            id = R.id.flagAdHeader;
            TextView flagAdHeader = ViewBindings.findChildViewById(rootView, id);
            if (flagAdHeader == null) {
                break missingId;
            }

            id = R.id.flagAdInformation;
            TextView flagAdInformation = ViewBindings.findChildViewById(rootView, id);
            if (flagAdInformation == null) {
                break missingId;
            }

            id = R.id.flagMainReasonsContainer;
            LinearLayout flagMainReasonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flagMainReasonsContainer == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so the layout's root must be one.
            return new FlagBrisabexBinding((FrameLayout) rootView, flagAdHeader,
                    flagAdInformation, flagMainReasonsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
