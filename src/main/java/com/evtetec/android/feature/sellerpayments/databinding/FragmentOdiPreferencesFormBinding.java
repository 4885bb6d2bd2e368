/*
 * Binds the children of the fragment_odi_preferences_form layout to typed public fields, so
 * callers reach each widget without their own lookups. Both inflate overloads build the view tree
 * from the layout and pass it to bind. bind also works on a tree inflated elsewhere: it looks up
 * fifteen ids in a fixed order and hands the results to the private constructor. Construction is
 * all or nothing: bind throws before any binding object exists if an id is absent, so every field
 * of a returned binding is non-null. The root is attached to a parent only when the caller asks
 * for it.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.feature.sellerpayments.R;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget;
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;

public final class FragmentOdiPreferencesFormBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ButtonsPanel buttonPanel;
    @NonNull
    public final OdiFormFieldWidget city;
    @NonNull
    public final OdiFormFieldWidget companyNumber;
    @NonNull
    public final HzCheckbox emailOptIn;
    @NonNull
    public final ErrorReloadWidget errorView;
    @NonNull
    public final TextView explanation;
    /**
     * Declared as a plain View, so bind accepts whatever view class carries this id in the layout.
     */
    @NonNull
    public final View glassPane;
    @NonNull
    public final Guideline guideHorizontalCenter;
    @NonNull
    public final OdiFormFieldWidget houseNumber;
    @NonNull
    public final OdiFormFieldWidget name;
    @NonNull
    public final OdiFormFieldWidget postcode;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final OdiFormFieldWidget street;
    @NonNull
    public final OdiFormFieldWidget vatNumber;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever
     * assigned null.
     */
    private FragmentOdiPreferencesFormBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ButtonsPanel buttonPanel, @NonNull final OdiFormFieldWidget city,
            @NonNull final OdiFormFieldWidget companyNumber, @NonNull final HzCheckbox emailOptIn,
            @NonNull final ErrorReloadWidget errorView, @NonNull final TextView explanation,
            @NonNull final View glassPane, @NonNull final Guideline guideHorizontalCenter,
            @NonNull final OdiFormFieldWidget houseNumber, @NonNull final OdiFormFieldWidget name,
            @NonNull final OdiFormFieldWidget postcode, @NonNull final ProgressBar progressBar,
            @NonNull final NestedScrollView scrollView, @NonNull final OdiFormFieldWidget street,
            @NonNull final OdiFormFieldWidget vatNumber) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.city = city;
        this.companyNumber = companyNumber;
        this.emailOptIn = emailOptIn;
        this.errorView = errorView;
        this.explanation = explanation;
        this.glassPane = glassPane;
        this.guideHorizontalCenter = guideHorizontalCenter;
        this.houseNumber = houseNumber;
        this.name = name;
        this.postcode = postcode;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.street = street;
        this.vatNumber = vatNumber;
    }

    /**
     * With no parent the root gets no layout params from its XML attributes, and the returned root
     * is attached nowhere until the caller adds it.
     */
    @NonNull
    public static FragmentOdiPreferencesFormBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOdiPreferencesFormBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params of the parent's type.
        // attachToRoot stays false because with true the inflater would return the parent instead
        // of the inflated root, and bind and the ConstraintLayout cast would then run on the wrong
        // view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_odi_preferences_form, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The given view must itself be a ConstraintLayout, otherwise the cast at construction throws
     * ClassCastException after all lookups succeed. The ids are searched among its children, so
     * the root's own id plays no part.
     */
    @NonNull
    public static FragmentOdiPreferencesFormBinding bind(@NonNull final View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.buttonPanel;
        // Assigning to a typed local casts the result: a view with this id but another class fails
        // with ClassCastException, not with the missing-view error below.
        final ButtonsPanel buttonPanel = ViewBindings.findChildViewById(view, id);
        if (buttonPanel != null) {
            id = R.id.city;
            final OdiFormFieldWidget odiFormFieldWidget = ViewBindings.findChildViewById(view, id);
            if (odiFormFieldWidget != null) {
                id = R.id.companyNumber;
                final OdiFormFieldWidget odiFormFieldWidget2 = ViewBindings.findChildViewById(view, id);
                if (odiFormFieldWidget2 != null) {
                    id = R.id.emailOptIn;
                    final HzCheckbox hzCheckbox = ViewBindings.findChildViewById(view, id);
                    if (hzCheckbox != null) {
                        id = R.id.errorView;
                        final ErrorReloadWidget errorReloadWidget = ViewBindings.findChildViewById(view, id);
                        if (errorReloadWidget != null) {
                            id = R.id.explanation;
                            final TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.glassPane;
                                final View child = ViewBindings.findChildViewById(view, id);
                                if (child != null) {
                                    id = R.id.guideHorizontalCenter;
                                    final Guideline guideline = ViewBindings.findChildViewById(view, id);
                                    if (guideline != null) {
                                        id = R.id.houseNumber;
                                        final OdiFormFieldWidget odiFormFieldWidget3 = ViewBindings.findChildViewById(view, id);
                                        if (odiFormFieldWidget3 != null) {
                                            id = R.id.name;
                                            final OdiFormFieldWidget odiFormFieldWidget4 = ViewBindings.findChildViewById(view, id);
                                            if (odiFormFieldWidget4 != null) {
                                                id = R.id.postcode;
                                                final OdiFormFieldWidget odiFormFieldWidget5 = ViewBindings.findChildViewById(view, id);
                                                if (odiFormFieldWidget5 != null) {
                                                    id = R.id.progressBar;
                                                    final ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.scrollView;
                                                        final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                                                        if (nestedScrollView != null) {
                                                            id = R.id.street;
                                                            final OdiFormFieldWidget odiFormFieldWidget6 = ViewBindings.findChildViewById(view, id);
                                                            if (odiFormFieldWidget6 != null) {
                                                                id = R.id.vatNumber;
                                                                final OdiFormFieldWidget odiFormFieldWidget7 = ViewBindings.findChildViewById(view, id);
                                                                if (odiFormFieldWidget7 != null) {
                                                                    // Arguments follow the constructor's parameter
                                                                    // order: odiFormFieldWidget is city, 2
                                                                    // companyNumber, 3 houseNumber, 4 name, 5 postcode,
                                                                    // 6 street and 7 vatNumber. These seven share one
                                                                    // type, so swapping two would still compile but
                                                                    // would bind the wrong widgets.
                                                                    return new FragmentOdiPreferencesFormBinding((ConstraintLayout) view, buttonPanel, odiFormFieldWidget, odiFormFieldWidget2, hzCheckbox, errorReloadWidget, textView, child, guideline, odiFormFieldWidget3, odiFormFieldWidget4, odiFormFieldWidget5, progressBar, nestedScrollView, odiFormFieldWidget6, odiFormFieldWidget7);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from every failed check, since a null skips all deeper nesting. For example,
        // with postcode missing, the lookups from buttonPanel through name succeed and id was last
        // set to the postcode id, so the message ends with a name of the form package:id/postcode.
        // If several ids are missing, only the first in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view that was passed to bind, the same instance on every call.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
