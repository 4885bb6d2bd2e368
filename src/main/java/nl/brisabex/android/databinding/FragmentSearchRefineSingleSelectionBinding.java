/*
 * Keeps a typed reference to the search refine single-selection layout, whose root view is itself
 * a RecyclerView. inflate builds the layout and passes its root to bind. bind does no child
 * lookup, so recyclerView and getRoot return the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class FragmentSearchRefineSingleSelectionBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSearchRefineSingleSelectionBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRefineSingleSelectionBinding bind(@NonNull View rootView) {
        // Fails early with an exception naming the parameter when rootView is null, before the
        // cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is the list, so the root is cast instead of searched for; a root of any
        // other type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentSearchRefineSingleSelectionBinding((RecyclerView) rootView, recyclerView);
    }

    @NonNull
    public static FragmentSearchRefineSingleSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRefineSingleSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so inflate returns the RecyclerView root that bind casts; a
        // given parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_search_refine_single_selection, parent, false);
        // A true attachToParent requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
