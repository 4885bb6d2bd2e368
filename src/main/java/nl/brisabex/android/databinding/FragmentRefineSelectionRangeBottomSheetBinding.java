/*
 * Keeps typed references to the views of the refine-selection range bottom sheet layout: a
 * ConstraintLayout root with a header, a footer and a range body widget. Callers use inflate to
 * build the layout and bind it, or call bind on a view they inflated themselves. bind checks the
 * footer, the header and the range body in that order and throws a NullPointerException with the
 * resource name of the first ID it fails to find. A returned binding therefore never holds a null
 * child.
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
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget;

public final class FragmentRefineSelectionRangeBottomSheetBinding implements ViewBinding {

    /**
     * Layout root exposed through getRoot; bind's cast to ConstraintLayout makes a root of any
     * other type fail with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchRefineSelectionFooterWidget footer;

    @NonNull
    public final SearchRefineSelectionHeaderWidget header;

    @NonNull
    public final SearchRefineSelectionRangeBodyWidget refineRangeSelectionBodyWidget;

    /**
     * Only bind calls this, and only once all three children have been found.
     */
    private FragmentRefineSelectionRangeBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SearchRefineSelectionFooterWidget footer,
            @NonNull SearchRefineSelectionHeaderWidget header,
            @NonNull SearchRefineSelectionRangeBodyWidget refineRangeSelectionBodyWidget) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.refineRangeSelectionBodyWidget = refineRangeSelectionBodyWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefineSelectionRangeBottomSheetBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup returns null and breaks out, id identifies
        // the view that was not found, e.g. R.id.refineRangeSelectionBodyWidget when only the body
        // is absent.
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

            id = R.id.refineRangeSelectionBodyWidget;
            SearchRefineSelectionRangeBodyWidget refineRangeSelectionBodyWidget = ViewBindings.findChildViewById(rootView, id);
            if (refineRangeSelectionBodyWidget == null) {
                break missingId;
            }

            return new FragmentRefineSelectionRangeBottomSheetBinding((ConstraintLayout) rootView, footer, header,
                    refineRangeSelectionBodyWidget);
        }
        // Converts the failing integer ID into its full resource name so the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRefineSelectionRangeBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefineSelectionRangeBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent; a
        // given parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.fragment_refine_selection_range_bottom_sheet, parent, false);
        // A true attachToParent needs a non-null parent, because the root is added to it here by
        // hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
