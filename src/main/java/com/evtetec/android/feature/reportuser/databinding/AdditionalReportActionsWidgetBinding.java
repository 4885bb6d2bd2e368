/*
 * Binds the additional-report-actions widget, whose description text, title text and type icon are
 * looked up under a parent view. Unlike a self-rooted layout, inflate adds the layout's children
 * straight into the given parent and then binds that parent. As a result, getRoot returns the
 * parent and the caller must always supply one.
 */
package com.evtetec.android.feature.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reportuser.R;

public final class AdditionalReportActionsWidgetBinding implements ViewBinding {
    @NonNull
    public final TextView additionalActionsDescription;
    @NonNull
    public final TextView additionalActionsTitle;
    @NonNull
    public final ImageView additionalActionsType;
    @NonNull
    private final View rootView;

    private AdditionalReportActionsWidgetBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = view;
        this.additionalActionsDescription = textView;
        this.additionalActionsTitle = textView2;
        this.additionalActionsType = imageView;
    }

    @NonNull
    public static AdditionalReportActionsWidgetBinding bind(@NonNull View view) {
        // Set to each id before its lookup, so the exception names the first view not found among
        // description, title and type, checked in that order.
        int id = R.id.additionalActionsDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.additionalActionsDescription);
        if (textView != null) {
            id = R.id.additionalActionsTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.additionalActionsTitle);
            if (textView2 != null) {
                id = R.id.additionalActionsType;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.additionalActionsType);
                if (imageView != null) {
                    // The constructor takes description before title; the argument order here must
                    // match that, because both are TextView and a swap would compile.
                    return new AdditionalReportActionsWidgetBinding(view, textView, textView2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdditionalReportActionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked at runtime despite the annotation, because a Java caller can still pass null; a
        // null parent fails with the message "parent" before anything is inflated.
        if (viewGroup != null) {
            // This inflate overload attaches the children to viewGroup, and its return value is
            // not needed; bind then searches viewGroup itself for the three ids.
            layoutInflater.inflate(R.layout.additional_report_actions_widget, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
