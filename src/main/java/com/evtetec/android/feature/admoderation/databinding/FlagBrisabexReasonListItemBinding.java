/*
 * Binds the flag_brisabex_reason_list_item layout, whose root, a TextView, is itself the only
 * bound view; bind does no child lookups and only checks for null and casts the root.
 */
package com.evtetec.android.feature.admoderation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.admoderation.R;

public final class FlagBrisabexReasonListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemLabel;

    private FlagBrisabexReasonListItemBinding(@NonNull TextView rootView,
            @NonNull TextView itemLabel) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlagBrisabexReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlagBrisabexReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flag_brisabex_reason_list_item, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlagBrisabexReasonListItemBinding bind(@NonNull View rootView) {
        // Checked explicitly because there is no lookup that would otherwise fail; a root that is
        // not a TextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView view = (TextView) rootView;
        // The same TextView fills both rootView and itemLabel, so getRoot() and itemLabel return
        // one object.
        return new FlagBrisabexReasonListItemBinding(view, view);
    }
}
