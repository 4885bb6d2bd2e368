/*
 * Binds the syi_package_options_widget layout, a LinearLayout root that holds a title, a
 * RadioGroup of package options, an error text and a survey link text. bind looks up four children
 * by id in order and reuses the root as packageOptionsContainer, so that field, the private
 * rootView and getRoot() all point to one view. The inflate overloads create the layout and route
 * its root through bind, which throws NullPointerException naming the first absent id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class SyiPackageOptionsWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final LinearLayout packageOptionsContainer;
    @NonNull
    public final RadioGroup packageOptionsRadioGroup;
    @NonNull
    public final AppCompatTextView packageOptionsWidgetTitle;
    @NonNull
    public final AppCompatTextView surveyLink;

    /**
     * Only bind calls this, so every argument has already been found.
     */
    private SyiPackageOptionsWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView errorText,
            @NonNull LinearLayout packageOptionsContainer, @NonNull RadioGroup packageOptionsRadioGroup,
            @NonNull AppCompatTextView packageOptionsWidgetTitle, @NonNull AppCompatTextView surveyLink) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.packageOptionsContainer = packageOptionsContainer;
        this.packageOptionsRadioGroup = packageOptionsRadioGroup;
        this.packageOptionsWidgetTitle = packageOptionsWidgetTitle;
        this.surveyLink = surveyLink;
    }

    @NonNull
    public static SyiPackageOptionsWidgetBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The container is the root, which findChildViewById never matches, so it is obtained
            // by cast. A root that is not a LinearLayout fails here with ClassCastException
            // instead of the missing-view message.
            LinearLayout packageOptionsContainer = (LinearLayout) rootView;

            // Lookups run errorText, packageOptionsRadioGroup, packageOptionsWidgetTitle,
            // surveyLink; with the radio group and surveyLink both missing, the radio group is the
            // one reported.
            id = R.id.packageOptionsRadioGroup;
            RadioGroup packageOptionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (packageOptionsRadioGroup == null) {
                break missingId;
            }

            id = R.id.packageOptionsWidgetTitle;
            AppCompatTextView packageOptionsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (packageOptionsWidgetTitle == null) {
                break missingId;
            }

            id = R.id.surveyLink;
            AppCompatTextView surveyLink = ViewBindings.findChildViewById(rootView, id);
            if (surveyLink == null) {
                break missingId;
            }

            return new SyiPackageOptionsWidgetBinding((LinearLayout) rootView, errorText,
                    packageOptionsContainer, packageOptionsRadioGroup, packageOptionsWidgetTitle,
                    surveyLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SyiPackageOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyiPackageOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which bind expects, and
        // uses parent only for layout params.
        View root = inflater.inflate(R.layout.syi_package_options_widget, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
