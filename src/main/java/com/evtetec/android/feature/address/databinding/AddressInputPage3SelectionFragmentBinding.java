/*
 * Binds the address_input_page3_selection_fragment layout to typed views: a use-address button, a
 * RecyclerView for suggestions, a call-to-action text and an HzSectionTitle. Callers either use
 * inflate, which builds the layout detached, adds it to the parent only when asked and then calls
 * bind, or call bind on a view they already have. bind resolves four ids in order and throws,
 * naming the first missing one.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.HzSectionTitle;
import com.evtetec.android.feature.address.R;

public final class AddressInputPage3SelectionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addressInputUseAddress;

    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView addressSuggestions;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final HzSectionTitle sectionTitle;

    private AddressInputPage3SelectionFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addressInputUseAddress,
            @NonNull RecyclerView addressSuggestions, @NonNull TextView callToAction,
            @NonNull HzSectionTitle sectionTitle) {
        this.rootView = rootView;
        this.addressInputUseAddress = addressInputUseAddress;
        this.addressSuggestions = addressSuggestions;
        this.callToAction = callToAction;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout bind received, stored as is.
        return rootView;
    }

    @NonNull
    public static AddressInputPage3SelectionFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputPage3SelectionFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own view for bind; a given parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.address_input_page3_selection_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputPage3SelectionFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are absent.
            id = R.id.addressInputUseAddress;
            MaterialButton addressInputUseAddress = ViewBindings.findChildViewById(rootView, id);
            if (addressInputUseAddress == null) {
                break missingId;
            }

            id = R.id.addressSuggestions;
            RecyclerView addressSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (addressSuggestions == null) {
                break missingId;
            }

            id = R.id.callToAction;
            TextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.sectionTitle;
            HzSectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException, not the missing-view error.
            return new AddressInputPage3SelectionFragmentBinding((ConstraintLayout) rootView,
                    addressInputUseAddress, addressSuggestions, callToAction, sectionTitle);
        }
        // Example: addressInputUseAddress is found but addressSuggestions is null, so id still
        // holds addressSuggestions and the message is the fixed prefix followed by its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
