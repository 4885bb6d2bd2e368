package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.input.HzDropdown;

public final class RefinePredefinedRangesBinding implements ViewBinding {

    @AndroidNonNull
    private final ConstraintLayout rootView;

    @AndroidNonNull
    public final HzDropdown hzHubRangeFrom;

    @AndroidNonNull
    public final HzDropdown hzHubRangeTo;

    private RefinePredefinedRangesBinding(@AndroidNonNull ConstraintLayout constraintLayout, @AndroidNonNull HzDropdown hzDropdown, @AndroidNonNull HzDropdown hzDropdown2) {
        this.rootView = constraintLayout;
        this.hzHubRangeFrom = hzDropdown;
        this.hzHubRangeTo = hzDropdown2;
    }

    @AndroidNonNull
    public static RefinePredefinedRangesBinding bind(@AndroidNonNull View view) {
        // id always holds the ID of the last lookup, so the exception names the view that was
        // missing.
        int id = R.IdResources.hzHubRangeFrom;
        HzDropdown hzDropdown = (HzDropdown) ViewBindings.findChildViewById(view, id);
        if (hzDropdown != null) {
            id = R.IdResources.hzHubRangeTo;
            HzDropdown hzDropdown2 = (HzDropdown) ViewBindings.findChildViewById(view, id);
            if (hzDropdown2 != null) {
                // The root must be a ConstraintLayout, otherwise this cast throws.
                return new RefinePredefinedRangesBinding((ConstraintLayout) view, hzDropdown, hzDropdown2);
            }
        }
        // Reached when either dropdown is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @AndroidNonNull
    public static RefinePredefinedRangesBinding inflate(@AndroidNonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @AndroidNonNull
    public static RefinePredefinedRangesBinding inflate(@AndroidNonNull LayoutInflater layoutInflater, @AndroidNullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. Attaching is done below,
        // and needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.LayoutResources.widget_refine_predefined_ranges, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @AndroidNonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
