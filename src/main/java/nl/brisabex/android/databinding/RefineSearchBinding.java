/*
 * Binds the refine_search layout, whose root is a BorderFrameLayout holding eight container views
 * and two included sub-layouts. bind() resolves the containers by ID in a fixed order, then finds
 * the root view of each include and hands it to that layout's own binding class, storing the
 * nested bindings as fields. If a container or include root is absent, binding stops with a
 * NullPointerException naming that ID; failures inside a nested bind() are thrown by that class
 * instead. The button bar goes through RefineButtonbarBinding.bind(), so its rules on root type
 * and on its two buttons apply here too.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;

import nl.brisabex.android.R;

public final class RefineSearchBinding implements ViewBinding {
  @NonNull
  private final BorderFrameLayout rootView;

  @NonNull
  public final LinearLayout attributeContainer;

  @NonNull
  public final LinearLayout carsExtrasContainer;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final FrameLayout locationAndDistanceTop;

  @NonNull
  public final LinearLayout refineContainer;

  @NonNull
  public final FrameLayout refinePlacedSince;

  @NonNull
  public final FrameLayout refinePriceContainer;

  @NonNull
  public final FrameLayout refineSearchLanguages;

  /**
   * Holds the nested binding made from the included view, not the view itself.
   */
  @NonNull
  public final RefineSearchTermItemBinding refineSearchTermView;

  /**
   * Nested binding from RefineButtonbarBinding.bind(), giving access to the bar and its two
   * buttons.
   */
  @NonNull
  public final RefineButtonbarBinding searchButtonBar;

  private RefineSearchBinding(@NonNull BorderFrameLayout rootView,
      @NonNull LinearLayout attributeContainer, @NonNull LinearLayout carsExtrasContainer,
      @NonNull LinearLayout categoryContainer, @NonNull FrameLayout locationAndDistanceTop,
      @NonNull LinearLayout refineContainer, @NonNull FrameLayout refinePlacedSince,
      @NonNull FrameLayout refinePriceContainer, @NonNull FrameLayout refineSearchLanguages,
      @NonNull RefineSearchTermItemBinding refineSearchTermView,
      @NonNull RefineButtonbarBinding searchButtonBar) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.carsExtrasContainer = carsExtrasContainer;
    this.categoryContainer = categoryContainer;
    this.locationAndDistanceTop = locationAndDistanceTop;
    this.refineContainer = refineContainer;
    this.refinePlacedSince = refinePlacedSince;
    this.refinePriceContainer = refinePriceContainer;
    this.refineSearchLanguages = refineSearchLanguages;
    this.refineSearchTermView = refineSearchTermView;
    this.searchButtonBar = searchButtonBar;
  }

  @Override
  @NonNull
  public BorderFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the inflater returns the
    // BorderFrameLayout root that bind() expects, and addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.refine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any break skips the constructor below and falls to the error lines, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.attributeContainer;
      LinearLayout attributeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeContainer == null) {
        break missingId;
      }

      id = R.id.carsExtrasContainer;
      LinearLayout carsExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (carsExtrasContainer == null) {
        break missingId;
      }

      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.locationAndDistanceTop;
      FrameLayout locationAndDistanceTop = ViewBindings.findChildViewById(rootView, id);
      if (locationAndDistanceTop == null) {
        break missingId;
      }

      id = R.id.refineContainer;
      LinearLayout refineContainer = ViewBindings.findChildViewById(rootView, id);
      if (refineContainer == null) {
        break missingId;
      }

      id = R.id.refinePlacedSince;
      FrameLayout refinePlacedSince = ViewBindings.findChildViewById(rootView, id);
      if (refinePlacedSince == null) {
        break missingId;
      }

      id = R.id.refinePriceContainer;
      FrameLayout refinePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (refinePriceContainer == null) {
        break missingId;
      }

      id = R.id.refineSearchLanguages;
      FrameLayout refineSearchLanguages = ViewBindings.findChildViewById(rootView, id);
      if (refineSearchLanguages == null) {
        break missingId;
      }

      id = R.id.refineSearchTermView;
      // Found as a plain View because the nested binding, not this method, decides what type its
      // root must be.
      View refineSearchTermView = ViewBindings.findChildViewById(rootView, id);
      if (refineSearchTermView == null) {
        break missingId;
      }
      // An exception thrown by the nested bind() propagates directly to the caller; it does not go
      // through the error lines at the end of this method.
      RefineSearchTermItemBinding binding_refineSearchTermView = RefineSearchTermItemBinding.bind(refineSearchTermView);

      id = R.id.searchButtonBar;
      View searchButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonBar == null) {
        break missingId;
      }
      // For example, if the included bar lacks showFilteredResults, RefineButtonbarBinding.bind()
      // throws naming R.id.showFilteredResults, even though the outer id is R.id.searchButtonBar
      // at that moment.
      RefineButtonbarBinding binding_searchButtonBar = RefineButtonbarBinding.bind(searchButtonBar);

      // Only the root is cast here; it must be a BorderFrameLayout, or a ClassCastException
      // follows even though every lookup succeeded.
      return new RefineSearchBinding((BorderFrameLayout) rootView, attributeContainer,
          carsExtrasContainer, categoryContainer, locationAndDistanceTop, refineContainer,
          refinePlacedSince, refinePriceContainer, refineSearchLanguages, binding_refineSearchTermView,
          binding_searchButtonBar);
    }
    // id is the last one assigned before the break, somewhere from R.id.attributeContainer through
    // R.id.searchButtonBar in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
