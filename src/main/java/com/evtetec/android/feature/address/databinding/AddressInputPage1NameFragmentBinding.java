/*
 * Maps the address_input_page1_name_fragment layout to typed fields: three HzEditText inputs for
 * company, first name and last name, a next button and an HzSectionTitle. inflate builds the
 * layout unattached and defers to bind. bind finds each id below the root in field order and
 * builds the binding only if all five exist; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.HzSectionTitle;
import com.evtetec.android.core.designsystem.view.input.HzEditText;
import com.evtetec.android.feature.address.R;

/**
 * Fields are final references taken once in bind; nothing is looked up again, so a view later
 * replaced in the hierarchy leaves its field pointing at the old view.
 */
public final class AddressInputPage1NameFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzEditText nameInputCompany;

    @NonNull
    public final HzEditText nameInputFirstName;

    @NonNull
    public final HzEditText nameInputLastName;

    @NonNull
    public final MaterialButton nameInputNext;

    @NonNull
    public final HzSectionTitle sectionTitle;

    private AddressInputPage1NameFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull HzEditText nameInputCompany, @NonNull HzEditText nameInputFirstName,
            @NonNull HzEditText nameInputLastName, @NonNull MaterialButton nameInputNext,
            @NonNull HzSectionTitle sectionTitle) {
        this.rootView = rootView;
        this.nameInputCompany = nameInputCompany;
        this.nameInputFirstName = nameInputFirstName;
        this.nameInputLastName = nameInputLastName;
        this.nameInputNext = nameInputNext;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressInputPage1NameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputPage1NameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and attached by hand below, so root stays the layout's own
        // view and bind inspects it, not the parent.
        View root = inflater.inflate(R.layout.address_input_page1_name_fragment, parent, false);
        // attachToParent true requires a non-null parent; the one-argument inflate passes null
        // with false, which never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputPage1NameFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The five ids are checked in this order; reordering the blocks changes which id a
            // layout missing several views reports.
            id = R.id.nameInputCompany;
            HzEditText nameInputCompany = ViewBindings.findChildViewById(rootView, id);
            if (nameInputCompany == null) {
                break missingId;
            }

            id = R.id.nameInputFirstName;
            HzEditText nameInputFirstName = ViewBindings.findChildViewById(rootView, id);
            if (nameInputFirstName == null) {
                break missingId;
            }

            id = R.id.nameInputLastName;
            HzEditText nameInputLastName = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLastName == null) {
                break missingId;
            }

            id = R.id.nameInputNext;
            MaterialButton nameInputNext = ViewBindings.findChildViewById(rootView, id);
            if (nameInputNext == null) {
                break missingId;
            }

            id = R.id.sectionTitle;
            HzSectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new AddressInputPage1NameFragmentBinding((ConstraintLayout) rootView,
                    nameInputCompany, nameInputFirstName, nameInputLastName, nameInputNext, sectionTitle);
        }
        // For a layout lacking both nameInputLastName and sectionTitle, the checks stop at
        // nameInputLastName, so the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
