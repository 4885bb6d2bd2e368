/*
 * Binds the flag_brisabex_buttonbar layout, a FrameLayout holding one MaterialButton with id
 * confirmButton. bind finds the button and throws a NullPointerException naming the id if it is
 * absent. FlagDetailsBinding calls this bind on the view it finds for its confirmationButtonBar.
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

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.admoderation.R;

public final class FlagBrisabexButtonbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    private FlagBrisabexButtonbarBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlagBrisabexButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlagBrisabexButtonbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so this call returns it directly; the
        // manual addView below runs only for attachToParent and needs a non-null parent.
        View root = inflater.inflate(R.layout.flag_brisabex_buttonbar, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagBrisabexButtonbarBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always reports confirmButton as the missing id.
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new FlagBrisabexButtonbarBinding((FrameLayout) rootView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
