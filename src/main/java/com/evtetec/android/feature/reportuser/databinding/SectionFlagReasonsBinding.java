/*
 * Binds the flag-reasons section, made of a choice-pills list and a title, into a parent supplied
 * by the caller. inflate adds the layout's children into that parent and then binds the parent, so
 * the binding's root is the parent view. bind fails with a NullPointerException naming the first
 * missing id.
 */
package com.evtetec.android.feature.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;
import com.evtetec.android.feature.reportuser.R;

public final class SectionFlagReasonsBinding implements ViewBinding {
    @NonNull
    public final HzChoicePillsWidget reasonsList;
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;

    private SectionFlagReasonsBinding(@NonNull View view, @NonNull HzChoicePillsWidget hzChoicePillsWidget, @NonNull TextView textView) {
        this.rootView = view;
        this.reasonsList = hzChoicePillsWidget;
        this.title = textView;
    }

    @NonNull
    public static SectionFlagReasonsBinding bind(@NonNull View view) {
        // Starts as the reasons list id and moves to the title id only after the list is found, so
        // the exception names whichever was missing first.
        int id = R.id.reasonsList;
        HzChoicePillsWidget hzChoicePillsWidget = (HzChoicePillsWidget) ViewBindings.findChildViewById(view, R.id.reasonsList);
        if (hzChoicePillsWidget != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                // No cast is applied to the root here, so any view type can be the root as long as
                // both children are found.
                return new SectionFlagReasonsBinding(view, hzChoicePillsWidget, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SectionFlagReasonsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with the message "parent" before inflation.
        if (viewGroup != null) {
            // Inflating into viewGroup attaches the children to it; bind then searches viewGroup
            // itself, so getRoot returns the caller's parent.
            layoutInflater.inflate(R.layout.section_flag_reasons, viewGroup);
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
