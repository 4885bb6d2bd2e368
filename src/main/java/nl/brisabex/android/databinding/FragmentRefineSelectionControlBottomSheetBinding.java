/*
 * Keeps typed references to the views of the refine-selection control bottom sheet layout: a
 * ConstraintLayout root holding a header, a footer and a control body widget. Both inflate methods
 * inflate the layout and pass the resulting root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. As a result, any instance it returns
 * has all three child references set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget;

public final class FragmentRefineSelectionControlBottomSheetBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts whatever view it gets to
     * ConstraintLayout, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchRefineSelectionFooterWidget footer;

    @NonNull
    public final SearchRefineSelectionHeaderWidget header;

    @NonNull
    public final SearchRefineSelectionControlBodyWidget refineSelectionBodyWidget;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private FragmentRefineSelectionControlBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SearchRefineSelectionFooterWidget footer,
            @NonNull SearchRefineSelectionHeaderWidget header,
            @NonNull SearchRefineSelectionControlBodyWidget refineSelectionBodyWidget) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.refineSelectionBodyWidget = refineSelectionBodyWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefineSelectionControlBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the missing
        // view; e.g. with no header present, control leaves the block with id equal to
        // R.id.header.
        int id;
        missingId:
        {
            id = R.id.footer;
            SearchRefineSelectionFooterWidget footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            SearchRefineSelectionHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.refineSelectionBodyWidget;
            SearchRefineSelectionControlBodyWidget refineSelectionBodyWidget = ViewBindings.findChildViewById(rootView, id);
            if (refineSelectionBodyWidget == null) {
                break missingId;
            }

            return new FragmentRefineSelectionControlBottomSheetBinding((ConstraintLayout) rootView, footer, header,
                    refineSelectionBodyWidget);
        }
        // getResourceName turns the integer ID into its readable package:type/entry name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRefineSelectionControlBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefineSelectionControlBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind needs, instead of
        // the parent; parent, if given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_refine_selection_control_bottom_sheet, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
