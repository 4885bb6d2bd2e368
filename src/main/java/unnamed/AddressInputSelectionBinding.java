/*
 * Holds typed references to the views of an address selection layout: a MaterialButton, a
 * RecyclerView of suggestions, a call-to-action TextView and an HzSectionTitle under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the result to bind,
 * which looks up each child by ID. The private constructor only stores the references it is given,
 * so outside callers get instances through inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.HzSectionTitle;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AddressInputSelectionBinding implements ViewBinding {
    @NonNull
    public final MaterialButton addressInputUseAddress;
    @NonNull
    public final RecyclerView addressSuggestions;
    @NonNull
    public final TextView callToAction;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HzSectionTitle sectionTitle;

    @NonNull
    public static AddressInputSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent means no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressInputSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so the inflated root, not the parent, is returned;
        // when z is true the view is added by hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(AddressResources.LayoutResources.address_input_page3_selection_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private AddressInputSelectionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull HzSectionTitle hzSectionTitle) {
        this.rootView = constraintLayout;
        this.addressInputUseAddress = materialButton;
        this.addressSuggestions = recyclerView;
        this.callToAction = textView;
        this.sectionTitle = hzSectionTitle;
    }

    @NonNull
    public static AddressInputSelectionBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it always holds the ID that was being searched
        // when a lookup fails.
        int i = AddressResources.IdResources.addressInputUseAddress;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = AddressResources.IdResources.addressSuggestions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = AddressResources.IdResources.callToAction;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = AddressResources.IdResources.sectionTitle;
                    HzSectionTitle hzSectionTitle = (HzSectionTitle) ViewBindings.findChildViewById(view, i);
                    if (hzSectionTitle != null) {
                        // The root is cast without a check, so bind expects the given view itself
                        // to be a ConstraintLayout.
                        return new AddressInputSelectionBinding((ConstraintLayout) view, materialButton, recyclerView, textView, hzSectionTitle);
                    }
                }
            }
        }
        // Reached on the first null lookup; the message names that ID, since later lookups never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
