/*
 * Binds the views of the fragment_search_refine_basic_pager_v2 layout to typed fields, so callers
 * do not have to look up view ids again and again. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up eight required children in a fixed order and builds the
 * holder, or throws an exception that names the first child it could not find. The fields are set
 * once in the private constructor and never change afterwards.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentSearchRefineBasicPagerV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type, and callers reach it only through getRoot.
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

  @NonNull
  public final HzDropdownWidget hubRefineModel;

  @NonNull
  public final HzDropdownWidget hubRefinePriceTo;

  @NonNull
  public final L1PriceTypeSegmentedControl refineAdType;

  @NonNull
  public final TextView refineAdTypeTitle;

  private FragmentSearchRefineBasicPagerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMoreFilters, @NonNull SearchRefineBasicButtonWidget btnSearch,
      @NonNull HzDropdownWidget hubRefineBrand,
      @NonNull HzDropdownWidget hubRefineConstructionYearFrom,
      @NonNull HzDropdownWidget hubRefineModel, @NonNull HzDropdownWidget hubRefinePriceTo,
      @NonNull L1PriceTypeSegmentedControl refineAdType, @NonNull TextView refineAdTypeTitle) {
    this.rootView = rootView;
    this.btnMoreFilters = btnMoreFilters;
    this.btnSearch = btnSearch;
    this.hubRefineBrand = hubRefineBrand;
    this.hubRefineConstructionYearFrom = hubRefineConstructionYearFrom;
    this.hubRefineModel = hubRefineModel;
    this.hubRefinePriceTo = hubRefinePriceTo;
    this.refineAdType = refineAdType;
    this.refineAdTypeTitle = refineAdTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentSearchRefineBasicPagerV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRefineBasicPagerV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout root rather
    // than the parent. The attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_refine_basic_pager_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the holder from an already inflated view. rootView must be the layout's
   * ConstraintLayout root, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSearchRefineBasicPagerV2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // A null lookup breaks out of this labelled block, which skips construction and falls through
    // to the exception. Lookups run in order and stop at the first miss: if hubRefineModel is
    // absent, hubRefinePriceTo is never checked.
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

      id = R.id.refineAdTypeTitle;
      TextView refineAdTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineAdTypeTitle == null) {
        break missingId;
      }

      return new FragmentSearchRefineBasicPagerV2Binding((ConstraintLayout) rootView, btnMoreFilters,
          btnSearch, hubRefineBrand, hubRefineConstructionYearFrom, hubRefineModel,
          hubRefinePriceTo, refineAdType, refineAdTypeTitle);
    }
    // Turns the numeric id into its resource name, so the message ends in id/hubRefineModel for
    // the case above instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
