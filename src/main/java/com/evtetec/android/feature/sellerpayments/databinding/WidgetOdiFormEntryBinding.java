/*
 * Binds an HzNavigationRow with ID edit and a FeedbackNotificationView with ID firstTime, both
 * found under one root view. inflate adds the widget_odi_form_entry layout into the given parent
 * and then binds against that parent, making the parent the root. bind checks edit before
 * firstTime and throws on the first missing one, so each returned instance holds both views.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.feature.sellerpayments.R;

public final class WidgetOdiFormEntryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HzNavigationRow edit;

    @NonNull
    public final FeedbackNotificationView firstTime;

    private WidgetOdiFormEntryBinding(
            @NonNull final View rootView,
            @NonNull final HzNavigationRow edit,
            @NonNull final FeedbackNotificationView firstTime
    ) {
        this.rootView = rootView;
        this.edit = edit;
        this.firstTime = firstTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOdiFormEntryBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // With a null parent, the NullPointerException carries the message parent; nothing is
        // inflated first.
        if (parent != null) {
            // The inflated views become children of parent, so the ID lookups in bind search under
            // parent.
            inflater.inflate(R.layout.widget_odi_form_entry, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetOdiFormEntryBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.edit;
        // The cast throws ClassCastException if the view with ID edit is not an HzNavigationRow.
        HzNavigationRow edit = (HzNavigationRow)ViewBindings.findChildViewById(rootView, id);
        if (edit != null) {
            id = R.id.firstTime;
            FeedbackNotificationView firstTime = (FeedbackNotificationView)ViewBindings.findChildViewById(rootView, id);
            if (firstTime != null) {
                return new WidgetOdiFormEntryBinding(rootView, edit, firstTime);
            }
        }

        // id holds whichever lookup failed: with edit present and firstTime absent, the text ends
        // with the resource name for firstTime, such as package:id/firstTime.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
