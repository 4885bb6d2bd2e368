/*
 * Binds a layout holding a pair of range dropdowns, one for the start and one for the end, under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up both
 * dropdowns by ID and keeps them with the root. Callers then reach the dropdowns through the
 * public fields and the root through getRoot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.input.HzDropdown;

public final class RefinePredefinedRangesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HzDropdown hzHubRangeFrom;

    @NonNull
    public final HzDropdown hzHubRangeTo;

    private RefinePredefinedRangesBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HzDropdown hzDropdown, @NonNull HzDropdown hzDropdown2) {
        this.rootView = constraintLayout;
        this.hzHubRangeFrom = hzDropdown;
        this.hzHubRangeTo = hzDropdown2;
    }

    @NonNull
    public static RefinePredefinedRangesBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup so the exception below names whichever
        // view was missing first; if the hzHubRangeFrom dropdown is missing, the second lookup is
        // skipped.
        int id = R.IdResources.hzHubRangeFrom;
        HzDropdown hzDropdown = (HzDropdown) ViewBindings.findChildViewById(view, id);
        if (hzDropdown != null) {
            id = R.IdResources.hzHubRangeTo;
            HzDropdown hzDropdown2 = (HzDropdown) ViewBindings.findChildViewById(view, id);
            if (hzDropdown2 != null) {
                // The cast requires the bound view itself to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new RefinePredefinedRangesBinding((ConstraintLayout) view, hzDropdown, hzDropdown2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefinePredefinedRangesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefinePredefinedRangesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attaching, so layout params come from viewGroup when
        // it is non-null, but the view is added only by the explicit addView below; with
        // attachToParent true, a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.LayoutResources.widget_refine_predefined_ranges, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
