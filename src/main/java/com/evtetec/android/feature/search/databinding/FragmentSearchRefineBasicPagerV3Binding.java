/*
 * Binds the views of the fragment_search_refine_basic_pager_v3 layout to typed fields. Next to the
 * brand, model, year and price dropdowns it holds a fuel dropdown, and it has no title text view
 * for the ad type control. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks eight required children in a fixed order and either builds the holder or throws an
 * exception that names the first one not found.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.search.R;
import com.evtetec.android.feature.search.refine.presentation.ui.L1PriceTypeSegmentedControl;
import com.evtetec.android.feature.search.widget.HzDropdownWidget;
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget;

public final class FragmentSearchRefineBasicPagerV3Binding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout; a root of any other type makes bind fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMoreFilters;

  @NonNull
  public final SearchRefineBasicButtonWidget btnSearch;

  @NonNull
  public final HzDropdownWidget hubRefineBrand;

  @NonNull
  public final HzDropdownWidget hubRefineConstructionYearFrom;

  /**
   * Fuel dropdown, which this binding requires alongside the other four dropdowns.
   */
  @NonNull
  public final HzDropdownWidget hubRefineFuel;

  @NonNull
  public final HzDropdownWidget hubRefineModel;

  @NonNull
  public final HzDropdownWidget hubRefinePriceTo;

  @NonNull
  public final L1PriceTypeSegmentedControl refineAdType;

  private FragmentSearchRefineBasicPagerV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoreFilters, @NonNull SearchRefineBasicButtonWidget btnSearch,
      @NonNull HzDropdownWidget hubRefineBrand,
      @NonNull HzDropdownWidget hubRefineConstructionYearFrom,
      @NonNull HzDropdownWidget hubRefineFuel, @NonNull HzDropdownWidget hubRefineModel,
      @NonNull HzDropdownWidget hubRefinePriceTo,
      @NonNull L1PriceTypeSegmentedControl refineAdType) {
    this.rootView = rootView;
    this.btnMoreFilters = btnMoreFilters;
    this.btnSearch = btnSearch;
    this.hubRefineBrand = hubRefineBrand;
    this.hubRefineConstructionYearFrom = hubRefineConstructionYearFrom;
    this.hubRefineFuel = hubRefineFuel;
    this.hubRefineModel = hubRefineModel;
    this.hubRefinePriceTo = hubRefinePriceTo;
    this.refineAdType = refineAdType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach; the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static FragmentSearchRefineBasicPagerV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRefineBasicPagerV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_search_refine_basic_pager_v3, parent, false);
    // An attach request with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and wraps them. The method either returns a
   * holder in which every field is non-null or throws.
   */
  @NonNull
  public static FragmentSearchRefineBasicPagerV3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the exception code, with id still set to the
    // missing view. For example, a layout without hubRefineFuel fails here even though brand, year
    // and the earlier views were found.
    missingId: {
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

      id = R.id.refineAdType;
      L1PriceTypeSegmentedControl refineAdType = ViewBindings.findChildViewById(rootView, id);
      if (refineAdType == null) {
        break missingId;
      }

      return new FragmentSearchRefineBasicPagerV3Binding((ConstraintLayout) rootView, btnMoreFilters,
          btnSearch, hubRefineBrand, hubRefineConstructionYearFrom, hubRefineFuel, hubRefineModel,
          hubRefinePriceTo, refineAdType);
    }
    // getResourceName gives the readable resource name for the id, such as one ending in
    // id/hubRefineFuel, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
