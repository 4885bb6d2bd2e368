/*
 * Keeps typed references to the views of the search filter chips bar layout: a FrameLayout root,
 * an all-filters chip and a RecyclerView of filter chips. inflate builds the layout and passes its
 * root to bind, which finds the two children by ID and throws a NullPointerException naming the
 * first one it cannot find. The root is not looked up, so filterChipsBar and getRoot return the
 * same FrameLayout object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FragmentSearchFilterChipsBarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout allFiltersChip;

    @NonNull
    public final RecyclerView filterChips;

    /**
     * Same object as rootView, exposed publicly under its layout ID.
     */
    @NonNull
    public final FrameLayout filterChipsBar;

    private FragmentSearchFilterChipsBarBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout allFiltersChip,
            @NonNull RecyclerView filterChips,
            @NonNull FrameLayout filterChipsBar) {
        this.rootView = rootView;
        this.allFiltersChip = allFiltersChip;
        this.filterChips = filterChips;
        this.filterChipsBar = filterChipsBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchFilterChipsBarBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path below reports the ID that failed; e.g. a layout
        // without the chip list ends with id equal to R.id.filterChips.
        int id;
        missingId:
        {
            id = R.id.allFiltersChip;
            FrameLayout allFiltersChip = ViewBindings.findChildViewById(rootView, id);
            if (allFiltersChip == null) {
                break missingId;
            }

            id = R.id.filterChips;
            RecyclerView filterChips = ViewBindings.findChildViewById(rootView, id);
            if (filterChips == null) {
                break missingId;
            }

            // The root view itself is the filter chips bar
            FrameLayout filterChipsBar = (FrameLayout) rootView;

            // Both casts require the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentSearchFilterChipsBarBinding((FrameLayout) rootView, allFiltersChip, filterChips,
                    filterChipsBar);
        }
        // The resource name of the missing ID makes the exception message point to the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchFilterChipsBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFilterChipsBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the FrameLayout root, not the parent, reaches bind; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_search_filter_chips_bar, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
