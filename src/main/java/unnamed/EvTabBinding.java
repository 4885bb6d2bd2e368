/*
 * Hands out the views of the electric-car refine tab as typed fields, found once by id so callers
 * need no lookups of their own. Both inflate overloads build the layout's view tree and pass its
 * root to bind. bind finds each of the nine required children and builds the binding only when all
 * of them exist. Callers then use the public fields for the widgets and getRoot for the
 * LinearLayout, so a binding never holds a null widget.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.search.refine.presentation.ui.L1PriceTypeSegmentedControl;
import com.evtetec.android.feature.search.widget.HzDropdownWidget;
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget;
import nl.brisabex.android.R;

/**
 * Holds the views of R.layout.fragment_search_refine_basic_pager_ev_tab, the basic refine tab of
 * electric cars (range and charging time instead of fuel).
 */
public final class EvTabBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HzDropdownWidget hubRefineBrand;

  @NonNull
  public final HzDropdownWidget hubRefineModel;

  @NonNull
  public final HzDropdownWidget hubRefineConstructionYearFrom;

  @NonNull
  public final HzDropdownWidget hubRange;

  @NonNull
  public final HzDropdownWidget hubChargingTime;

  @NonNull
  public final HzDropdownWidget hubRefinePriceTo;

  @NonNull
  public final L1PriceTypeSegmentedControl refineAdType;

  @NonNull
  public final MaterialButton btnMoreFilters;

  @NonNull
  public final SearchRefineBasicButtonWidget btnSearch;

  /**
   * Private, so every instance comes from bind, and only after all nine views were found.
   */
  private EvTabBinding(@NonNull LinearLayout rootView,
      @NonNull HzDropdownWidget hubRefineBrand,
      @NonNull HzDropdownWidget hubRefineModel,
      @NonNull HzDropdownWidget hubRefineConstructionYearFrom,
      @NonNull HzDropdownWidget hubRange,
      @NonNull HzDropdownWidget hubChargingTime,
      @NonNull HzDropdownWidget hubRefinePriceTo,
      @NonNull L1PriceTypeSegmentedControl refineAdType,
      @NonNull MaterialButton btnMoreFilters,
      @NonNull SearchRefineBasicButtonWidget btnSearch) {
    this.rootView = rootView;
    this.hubRefineBrand = hubRefineBrand;
    this.hubRefineModel = hubRefineModel;
    this.hubRefineConstructionYearFrom = hubRefineConstructionYearFrom;
    this.hubRange = hubRange;
    this.hubChargingTime = hubChargingTime;
    this.hubRefinePriceTo = hubRefinePriceTo;
    this.refineAdType = refineAdType;
    this.btnMoreFilters = btnMoreFilters;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // The parent, when given, still supplies the root's LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_search_refine_basic_pager_ev_tab, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view aborts the bind with its resource name.
   */
  @NonNull
  public static EvTabBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // A break out of this labelled block skips the return and goes straight to the error code
    // after it.
    missingId: {
      id = R.id.hubRefineBrand;
      // findChildViewById searches rootView's child views for this id and returns null when none
      // has it.
      HzDropdownWidget hubRefineBrand = ViewBindings.findChildViewById(rootView, id);
      if (hubRefineBrand == null) {
        break missingId;
      }

      id = R.id.hubRefineModel;
      HzDropdownWidget hubRefineModel = ViewBindings.findChildViewById(rootView, id);
      if (hubRefineModel == null) {
        break missingId;
      }

      id = R.id.hubRefineConstructionYearFrom;
      HzDropdownWidget hubRefineConstructionYearFrom = ViewBindings.findChildViewById(rootView, id);
      if (hubRefineConstructionYearFrom == null) {
        break missingId;
      }

      id = R.id.hubRange;
      HzDropdownWidget hubRange = ViewBindings.findChildViewById(rootView, id);
      if (hubRange == null) {
        break missingId;
      }

      id = R.id.hubChargingTime;
      HzDropdownWidget hubChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (hubChargingTime == null) {
        break missingId;
      }

      id = R.id.hubRefinePriceTo;
      HzDropdownWidget hubRefinePriceTo = ViewBindings.findChildViewById(rootView, id);
      if (hubRefinePriceTo == null) {
        break missingId;
      }

      id = R.id.refineAdType;
      L1PriceTypeSegmentedControl refineAdType = ViewBindings.findChildViewById(rootView, id);
      if (refineAdType == null) {
        break missingId;
      }

      id = R.id.btnMoreFilters;
      MaterialButton btnMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFilters == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      SearchRefineBasicButtonWidget btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // bind expects the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new EvTabBinding((LinearLayout) rootView, hubRefineBrand, hubRefineModel, hubRefineConstructionYearFrom, hubRange, hubChargingTime, hubRefinePriceTo, refineAdType, btnMoreFilters, btnSearch);
    }
    // getResourceName gives the full package:type/entry name, so a missing range dropdown yields a
    // message ending in id/hubRange.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, and one failed
    // lookup aborts the whole binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
