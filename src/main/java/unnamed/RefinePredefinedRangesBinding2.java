/*
 * Binds the views of the fragment_refine_predefined_ranges layout. inflate builds the view tree
 * and passes its root to bind. bind finds the footer, footer Compose view, disclaimer text, header
 * and range body widget by id and keeps them as final fields. If any of them is absent, bind
 * throws a NullPointerException naming the missing view's resource id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefinePredefinedRangesWidget;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget;
import nl.brisabex.android.R;

public final class RefinePredefinedRangesBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SearchRefineSelectionFooterWidget footer;
    @NonNull
    public final ComposeView footerComposeView;
    @NonNull
    public final TextView footerDisclaimer;
    @NonNull
    public final SearchRefineSelectionHeaderWidget header;
    @NonNull
    public final SearchRefinePredefinedRangesWidget refineRangeSelectionBodyWidget;

    private RefinePredefinedRangesBinding2(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull SearchRefineSelectionFooterWidget searchRefineSelectionFooterWidget,
            @NonNull ComposeView composeView,
            @NonNull TextView textView,
            @NonNull SearchRefineSelectionHeaderWidget searchRefineSelectionHeaderWidget,
            @NonNull SearchRefinePredefinedRangesWidget searchRefinePredefinedRangesWidget) {
        this.rootView = constraintLayout;
        this.footer = searchRefineSelectionFooterWidget;
        this.footerComposeView = composeView;
        this.footerDisclaimer = textView;
        this.header = searchRefineSelectionHeaderWidget;
        this.refineRangeSelectionBodyWidget = searchRefinePredefinedRangesWidget;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefinePredefinedRangesBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefinePredefinedRangesBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here, so the returned root is always the layout's own root
        // rather than the parent. When attachToParent is true the root is added by hand, and
        // viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_refine_predefined_ranges, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefinePredefinedRangesBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first missing view. Lookups
        // go footer, footerComposeView, footerDisclaimer, header, refineRangeSelectionBodyWidget.
        // For example, if the footer is found but footerComposeView is not, the message names
        // footerComposeView.
        int id = R.id.footer;
        SearchRefineSelectionFooterWidget searchRefineSelectionFooterWidget = (SearchRefineSelectionFooterWidget) ViewBindings.findChildViewById(rootView, id);
        if (searchRefineSelectionFooterWidget != null) {
            id = R.id.footerComposeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = R.id.footerDisclaimer;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.header;
                    SearchRefineSelectionHeaderWidget searchRefineSelectionHeaderWidget = (SearchRefineSelectionHeaderWidget) ViewBindings.findChildViewById(rootView, id);
                    if (searchRefineSelectionHeaderWidget != null) {
                        id = R.id.refineRangeSelectionBodyWidget;
                        SearchRefinePredefinedRangesWidget searchRefinePredefinedRangesWidget = (SearchRefinePredefinedRangesWidget) ViewBindings.findChildViewById(rootView, id);
                        if (searchRefinePredefinedRangesWidget != null) {
                            // Requires the root view to be a ConstraintLayout; any other root type
                            // fails with a ClassCastException here.
                            return new RefinePredefinedRangesBinding2((ConstraintLayout) rootView, searchRefineSelectionFooterWidget, composeView, textView, searchRefineSelectionHeaderWidget,
                                    searchRefinePredefinedRangesWidget);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name comes from the id
        // that lookup used.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
