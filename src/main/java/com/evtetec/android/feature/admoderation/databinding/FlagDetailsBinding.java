/*
 * Binds the flag_details layout, exposing two nested layouts as binding objects rather than plain
 * views. bind finds each nested root by id and hands it to that type's own bind. A missing view
 * inside a nested layout therefore raises that binding's exception, naming the inner id. The
 * confirmation bar is resolved before the subreason selection, and the first failure stops the
 * rest.
 */
package com.evtetec.android.feature.admoderation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.admoderation.R;

public final class FlagDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Built by FlagBrisabexButtonbarBinding.bind from the view found by the confirmationButtonBar
     * id.
     */
    @NonNull
    public final FlagBrisabexButtonbarBinding confirmationButtonBar;

    @NonNull
    public final FlagSubreasonSelectionBinding flagSubreasonSelection;

    private FlagDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull FlagBrisabexButtonbarBinding confirmationButtonBar,
            @NonNull FlagSubreasonSelectionBinding flagSubreasonSelection) {
        this.rootView = rootView;
        this.confirmationButtonBar = confirmationButtonBar;
        this.flagSubreasonSelection = flagSubreasonSelection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlagDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flag_details, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirmationButtonBar;
            // Found as a plain View because only its id is checked here; its type and children are
            // checked by the nested bind on the next line.
            View confirmationButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (confirmationButtonBar == null) {
                break missingId;
            }
            // Requires that view to be a FrameLayout containing confirmButton; otherwise the
            // nested bind throws before flagSubreasonSelection is looked up.
            FlagBrisabexButtonbarBinding binding_confirmationButtonBar = FlagBrisabexButtonbarBinding.bind(confirmationButtonBar);

            id = R.id.flagSubreasonSelection;
            View flagSubreasonSelection = ViewBindings.findChildViewById(rootView, id);
            if (flagSubreasonSelection == null) {
                break missingId;
            }
            // Requires the found view to be a LinearLayout with all four subreason children, which
            // FlagSubreasonSelectionBinding.bind checks.
            FlagSubreasonSelectionBinding binding_flagSubreasonSelection = FlagSubreasonSelectionBinding.bind(flagSubreasonSelection);

            return new FlagDetailsBinding((FrameLayout) rootView, binding_confirmationButtonBar,
                    binding_flagSubreasonSelection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
