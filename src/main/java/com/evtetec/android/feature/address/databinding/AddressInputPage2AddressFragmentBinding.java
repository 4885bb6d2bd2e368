/*
 * Binds the address_input_page2_address_fragment layout to eleven typed views. These are
 * HzEditText inputs for city, postcode, postfix, street name and street number, a country
 * container, an AddressLocationWidget, a next button, a FeedbackNotificationView, an
 * HzSectionTitle and a top panel. inflate creates the layout detached, attaches it only on request
 * and hands the root to bind. bind resolves every id in alphabetical field order, and the first
 * missing one aborts with a NullPointerException naming it.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.designsystem.view.HzSectionTitle;
import com.evtetec.android.core.designsystem.view.input.HzEditText;
import com.evtetec.android.feature.address.R;
import com.evtetec.android.feature.address.input.AddressLocationWidget;

/**
 * Built only by bind, so each of the eleven public fields refers to a view that existed when
 * binding ran.
 */
public final class AddressInputPage2AddressFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzEditText addressInputCity;

    /**
     * Kept as a LinearLayout container, so its children are not exposed as fields here.
     */
    @NonNull
    public final LinearLayout addressInputCountry;

    /**
     * Typed as the feature's own AddressLocationWidget class, the custom view itself rather than a
     * nested binding.
     */
    @NonNull
    public final AddressLocationWidget addressInputLocation;

    @NonNull
    public final MaterialButton addressInputNext;

    @NonNull
    public final FeedbackNotificationView addressInputNotFoundError;

    @NonNull
    public final HzEditText addressInputPostcode;

    @NonNull
    public final HzEditText addressInputPostfix;

    @NonNull
    public final HzEditText addressInputStreetName;

    @NonNull
    public final HzEditText addressInputStreetNumber;

    @NonNull
    public final HzSectionTitle sectionTitle;

    @NonNull
    public final LinearLayout topPanel;

    private AddressInputPage2AddressFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull HzEditText addressInputCity, @NonNull LinearLayout addressInputCountry,
            @NonNull AddressLocationWidget addressInputLocation,
            @NonNull MaterialButton addressInputNext,
            @NonNull FeedbackNotificationView addressInputNotFoundError,
            @NonNull HzEditText addressInputPostcode, @NonNull HzEditText addressInputPostfix,
            @NonNull HzEditText addressInputStreetName,
            @NonNull HzEditText addressInputStreetNumber, @NonNull HzSectionTitle sectionTitle,
            @NonNull LinearLayout topPanel) {
        this.rootView = rootView;
        this.addressInputCity = addressInputCity;
        this.addressInputCountry = addressInputCountry;
        this.addressInputLocation = addressInputLocation;
        this.addressInputNext = addressInputNext;
        this.addressInputNotFoundError = addressInputNotFoundError;
        this.addressInputPostcode = addressInputPostcode;
        this.addressInputPostfix = addressInputPostfix;
        this.addressInputStreetName = addressInputStreetName;
        this.addressInputStreetNumber = addressInputStreetNumber;
        this.sectionTitle = sectionTitle;
        this.topPanel = topPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressInputPage2AddressFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // One-argument form: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputPage2AddressFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so that root stays the layout's own
        // ConstraintLayout; with true, inflate would return the parent, and bind would search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.address_input_page2_address_fragment, parent, false);
        // Attaching requires a non-null parent; the one-argument inflate never attaches, so its
        // null parent is not used here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputPage2AddressFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Eleven lookups follow in alphabetical field order, each storing its id first so the
            // error path below knows which one failed.
            id = R.id.addressInputCity;
            HzEditText addressInputCity = ViewBindings.findChildViewById(rootView, id);
            if (addressInputCity == null) {
                break missingId;
            }

            id = R.id.addressInputCountry;
            LinearLayout addressInputCountry = ViewBindings.findChildViewById(rootView, id);
            if (addressInputCountry == null) {
                break missingId;
            }

            id = R.id.addressInputLocation;
            // findChildViewById returns the generic type inferred from this declaration, so a view
            // of another class under this id throws ClassCastException here instead of reaching
            // the missing-view error.
            AddressLocationWidget addressInputLocation = ViewBindings.findChildViewById(rootView, id);
            if (addressInputLocation == null) {
                break missingId;
            }

            id = R.id.addressInputNext;
            MaterialButton addressInputNext = ViewBindings.findChildViewById(rootView, id);
            if (addressInputNext == null) {
                break missingId;
            }

            id = R.id.addressInputNotFoundError;
            FeedbackNotificationView addressInputNotFoundError = ViewBindings.findChildViewById(rootView, id);
            if (addressInputNotFoundError == null) {
                break missingId;
            }

            id = R.id.addressInputPostcode;
            HzEditText addressInputPostcode = ViewBindings.findChildViewById(rootView, id);
            if (addressInputPostcode == null) {
                break missingId;
            }

            // Postcode and postfix are distinct ids checked one after another; a missing postfix
            // is reported even when the postcode resolved.
            id = R.id.addressInputPostfix;
            HzEditText addressInputPostfix = ViewBindings.findChildViewById(rootView, id);
            if (addressInputPostfix == null) {
                break missingId;
            }

            id = R.id.addressInputStreetName;
            HzEditText addressInputStreetName = ViewBindings.findChildViewById(rootView, id);
            if (addressInputStreetName == null) {
                break missingId;
            }

            id = R.id.addressInputStreetNumber;
            HzEditText addressInputStreetNumber = ViewBindings.findChildViewById(rootView, id);
            if (addressInputStreetNumber == null) {
                break missingId;
            }

            id = R.id.sectionTitle;
            HzSectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.topPanel;
            LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            // All eleven views were found; the cast to ConstraintLayout is the last point that can
            // fail.
            return new AddressInputPage2AddressFragmentBinding((ConstraintLayout) rootView,
                    addressInputCity, addressInputCountry, addressInputLocation, addressInputNext,
                    addressInputNotFoundError, addressInputPostcode, addressInputPostfix,
                    addressInputStreetName, addressInputStreetNumber, sectionTitle, topPanel);
        }
        // Example: with addressInputNext absent, city, country and location resolve, the fourth
        // check breaks and the message names addressInputNext; later ids such as topPanel are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
