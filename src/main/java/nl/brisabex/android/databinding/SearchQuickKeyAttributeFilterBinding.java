/*
 * Binds search_quick_key_attribute_filter, a ConstraintLayout that holds a divider, a horizontal
 * scroll view, a ChipGroup and a title. bind looks up three children, takes the root itself as
 * searchQuickKeyAttributesFilterBar, then looks up the title. That field and getRoot therefore
 * return the same view. inflate builds the tree and passes it to bind, and the object is created
 * only after all four lookups succeed.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import nl.brisabex.android.R;

public final class SearchQuickKeyAttributeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalScrollView searchKeyAttributeFilterHorizontalScrollView;

  /**
   * Held as a ChipGroup reference; this binding does not add or remove chips.
   */
  @NonNull
  public final ChipGroup searchQuickKeyAttributesChipGroup;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout searchQuickKeyAttributesFilterBar;

  @NonNull
  public final TextView searchQuickKeyAttributesFilterTitle;

  private SearchQuickKeyAttributeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull HorizontalScrollView searchKeyAttributeFilterHorizontalScrollView,
      @NonNull ChipGroup searchQuickKeyAttributesChipGroup,
      @NonNull ConstraintLayout searchQuickKeyAttributesFilterBar,
      @NonNull TextView searchQuickKeyAttributesFilterTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchKeyAttributeFilterHorizontalScrollView = searchKeyAttributeFilterHorizontalScrollView;
    this.searchQuickKeyAttributesChipGroup = searchQuickKeyAttributesChipGroup;
    this.searchQuickKeyAttributesFilterBar = searchQuickKeyAttributesFilterBar;
    this.searchQuickKeyAttributesFilterTitle = searchQuickKeyAttributesFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.search_quick_key_attribute_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchKeyAttributeFilterHorizontalScrollView;
      // The target type is inferred from the variable, so a view under this id that is not a
      // HorizontalScrollView throws ClassCastException instead of being reported as missing.
      HorizontalScrollView searchKeyAttributeFilterHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyAttributeFilterHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.searchQuickKeyAttributesChipGroup;
      ChipGroup searchQuickKeyAttributesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchQuickKeyAttributesChipGroup == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches it. A root of another
      // type throws ClassCastException here, after the first three lookups have passed.
      ConstraintLayout searchQuickKeyAttributesFilterBar = (ConstraintLayout) rootView;

      id = R.id.searchQuickKeyAttributesFilterTitle;
      TextView searchQuickKeyAttributesFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchQuickKeyAttributesFilterTitle == null) {
        break missingId;
      }

      // Casts the root again for the root field, so rootView and searchQuickKeyAttributesFilterBar
      // share one reference.
      return new SearchQuickKeyAttributeFilterBinding((ConstraintLayout) rootView, divider,
          searchKeyAttributeFilterHorizontalScrollView, searchQuickKeyAttributesChipGroup,
          searchQuickKeyAttributesFilterBar, searchQuickKeyAttributesFilterTitle);
    }
    // id holds the lookup that broke out, so the message names only the first missing view in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
