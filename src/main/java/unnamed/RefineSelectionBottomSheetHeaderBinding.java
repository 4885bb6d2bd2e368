/*
 * Wraps the inflated widget_refine_selection_bottom_sheet_header layout, whose root is a
 * ConstraintLayout, and exposes six child views as fields. Both inflate overloads inflate the
 * layout and pass the view to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all six are found. Otherwise it throws NullPointerException naming the
 * resource of the first missing id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import nl.brisabex.android.R;

public final class RefineSelectionBottomSheetHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnClear;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not added to any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does it instead; a non-null parent
        // is still passed here so the root gets layout params suited to that parent.
        View view = inflater.inflate(R.layout.widget_refine_selection_bottom_sheet_header, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    private RefineSelectionBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear, @NonNull ImageView btnClose, @NonNull Guideline endGuideline, @NonNull Guideline startGuideline, @NonNull View titleDivider, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.titleDivider = titleDivider;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding bind(@NonNull View rootView) {
        // id is set again before each lookup, so on failure it holds the id of the view that was
        // missing; when several are absent, this order decides which one is reported.
        int id = R.id.btnClear;
        TextView btnClear = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (btnClear != null) {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.endGuideline;
                Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                if (endGuideline != null) {
                    id = R.id.startGuideline;
                    Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                    if (startGuideline != null) {
                        id = R.id.titleDivider;
                        View titleDivider = ViewBindings.findChildViewById(rootView, id);
                        if (titleDivider != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (txtTitle != null) {
                                // The root is cast to ConstraintLayout without a check, so binding
                                // a view of another type throws ClassCastException.
                                return new RefineSelectionBottomSheetHeaderBinding((ConstraintLayout)rootView, btnClear, btnClose, endGuideline, startGuideline, titleDivider, txtTitle);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
