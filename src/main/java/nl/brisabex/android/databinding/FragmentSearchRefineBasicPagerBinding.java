/*
 * Keeps typed references to the views of the basic search refine pager layout: a ConstraintLayout
 * root with a more-filters button, a search button widget and six HzDropdownWidget fields. inflate
 * builds the layout and passes its root to bind, which looks up all eight children by ID in a
 * fixed order. It stops at the first ID it cannot find and throws a NullPointerException naming
 * it. A returned binding therefore has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.search.widget.HzDropdownWidget;
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget;

import nl.brisabex.android.R;

public final class FragmentSearchRefineBasicPagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnMoreFilters;

    @NonNull
    public final SearchRefineBasicButtonWidget btnSearch;

    /**
     * The six dropdown fields share one type, so the type check on assignment cannot tell them
     * apart; a layout that swapped two of their IDs would still bind, with each field pointing at
     * the other dropdown.
     */
    @NonNull
    public final HzDropdownWidget hubRefineBrand;

    @NonNull
    public final HzDropdownWidget hubRefineConstructionYearFrom;

    @NonNull
    public final HzDropdownWidget hubRefineFuel;

    @NonNull
    public final HzDropdownWidget hubRefineMileageTo;

    @NonNull
    public final HzDropdownWidget hubRefineModel;

    @NonNull
    public final HzDropdownWidget hubRefinePriceTo;

    /**
     * Private, so the only way to an instance is through bind after all eight lookups succeed.
     */
    private FragmentSearchRefineBasicPagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnMoreFilters,
            @NonNull SearchRefineBasicButtonWidget btnSearch,
            @NonNull HzDropdownWidget hubRefineBrand,
            @NonNull HzDropdownWidget hubRefineConstructionYearFrom,
            @NonNull HzDropdownWidget hubRefineFuel,
            @NonNull HzDropdownWidget hubRefineMileageTo,
            @NonNull HzDropdownWidget hubRefineModel,
            @NonNull HzDropdownWidget hubRefinePriceTo) {
        this.rootView = rootView;
        this.btnMoreFilters = btnMoreFilters;
        this.btnSearch = btnSearch;
        this.hubRefineBrand = hubRefineBrand;
        this.hubRefineConstructionYearFrom = hubRefineConstructionYearFrom;
        this.hubRefineFuel = hubRefineFuel;
        this.hubRefineMileageTo = hubRefineMileageTo;
        this.hubRefineModel = hubRefineModel;
        this.hubRefinePriceTo = hubRefinePriceTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRefineBasicPagerBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup, so the error path reports the first missing view
        // in lookup order; e.g. if both hubRefineFuel and hubRefineModel are absent, the message
        // names hubRefineFuel, because it is checked first.
        int id;
        missingId:
        {
            id = R.id.btnMoreFilters;
            MaterialButton btnMoreFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreFilters == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            // findChildViewById is generic, so assigning its result casts it; a view with this ID
            // but another type throws ClassCastException rather than breaking out.
            SearchRefineBasicButtonWidget btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.hubRefineBrand;
            HzDropdownWidget hubRefineBrand = ViewBindings.findChildViewById(rootView, id);
            if (hubRefineBrand == null) {
                break missingId;
            }

            id = R.id.hubRefineConstructionYearFrom;
            HzDropdownWidget hubRefineConstructionYearFrom = ViewBindings.findChildViewById(rootView, id);
            if (hubRefineConstructionYearFrom == null) {
                break missingId;
            }

            id = R.id.hubRefineFuel;
            HzDropdownWidget hubRefineFuel = ViewBindings.findChildViewById(rootView, id);
            if (hubRefineFuel == null) {
                break missingId;
            }

            id = R.id.hubRefineMileageTo;
            HzDropdownWidget hubRefineMileageTo = ViewBindings.findChildViewById(rootView, id);
            if (hubRefineMileageTo == null) {
                break missingId;
            }

            id = R.id.hubRefineModel;
            HzDropdownWidget hubRefineModel = ViewBindings.findChildViewById(rootView, id);
            if (hubRefineModel == null) {
                break missingId;
            }

            id = R.id.hubRefinePriceTo;
            HzDropdownWidget hubRefinePriceTo = ViewBindings.findChildViewById(rootView, id);
            if (hubRefinePriceTo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentSearchRefineBasicPagerBinding((ConstraintLayout) rootView, btnMoreFilters, btnSearch,
                    hubRefineBrand, hubRefineConstructionYearFrom, hubRefineFuel, hubRefineMileageTo, hubRefineModel,
                    hubRefinePriceTo);
        }
        // getResourceName gives the ID's full package:type/entry name, so the message shows which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchRefineBasicPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRefineBasicPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns the pager layout's own root for
        // bind; a non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_search_refine_basic_pager, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
