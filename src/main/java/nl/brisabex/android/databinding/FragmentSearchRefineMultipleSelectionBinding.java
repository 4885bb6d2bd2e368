/*
 * Keeps typed references to the views of the search refine multiple-selection layout: a
 * ConstraintLayout root with an apply button, a divider, a constraint Group and a RecyclerView.
 * inflate builds the layout and hands its root to bind. bind finds the four children by ID in
 * field order and throws a NullPointerException with the resource name of the first one it cannot
 * find. Every returned binding holds all four references.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class FragmentSearchRefineMultipleSelectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group, a helper that applies visibility to the views it references rather
     * than drawing anything.
     */
    @NonNull
    public final Group groupButton;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSearchRefineMultipleSelectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnApply,
            @NonNull View divider,
            @NonNull Group groupButton,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.divider = divider;
        this.groupButton = groupButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRefineMultipleSelectionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the missing ID; e.g. a
        // layout lacking the Group leaves id equal to R.id.groupButton.
        int id;
        missingId:
        {
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.groupButton;
            // The assignment casts the found view, so a view with this ID that is not a Group
            // throws ClassCastException.
            Group groupButton = ViewBindings.findChildViewById(rootView, id);
            if (groupButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; other root types fail this
            // cast.
            return new FragmentSearchRefineMultipleSelectionBinding((ConstraintLayout) rootView, btnApply, divider,
                    groupButton, recyclerView);
        }
        // The resource name of the missing ID makes the exception name the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchRefineMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRefineMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of the parent; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_search_refine_multiple_selection, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
