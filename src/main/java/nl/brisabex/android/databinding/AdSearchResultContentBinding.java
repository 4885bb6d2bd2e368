/*
 * Holds typed references to the views of the ad_search_result_content layout, so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and passes it to bind, or
 * a caller hands an existing tree straight to bind. bind finds each required child and wraps the
 * two included sections in their own binding types before calling the private constructor. A
 * missing child stops the process with an exception naming its id, so every field of a returned
 * instance is set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.FixedViewFlipper;

import nl.brisabex.android.R;

public final class AdSearchResultContentBinding implements ViewBinding {
  /**
   * The same object as adSearchResults, because bind casts the root view once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adSearchResults;

  @NonNull
  public final LinearLayout adsenseItems;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FixedViewFlipper flipper;

  @NonNull
  public final View glassPane;

  /**
   * A nested binding rather than a raw view; bind builds it from the view found under the
   * listLayoutMap id, as it does for sortRefineBar.
   */
  @NonNull
  public final MapSearchResultsLayoutBinding listLayoutMap;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SortRefineButtonbarBinding sortRefineBar;

  @NonNull
  public final LinearLayout zsrpLayout;

  private AdSearchResultContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adSearchResults, @NonNull LinearLayout adsenseItems,
      @NonNull CoordinatorLayout coordinator, @NonNull FixedViewFlipper flipper,
      @NonNull View glassPane, @NonNull MapSearchResultsLayoutBinding listLayoutMap,
      @NonNull ProgressBar loadingView, @NonNull FrameLayout recyclerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SortRefineButtonbarBinding sortRefineBar,
      @NonNull LinearLayout zsrpLayout) {
    this.rootView = rootView;
    this.adSearchResults = adSearchResults;
    this.adsenseItems = adsenseItems;
    this.coordinator = coordinator;
    this.flipper = flipper;
    this.glassPane = glassPane;
    this.listLayoutMap = listLayoutMap;
    this.loadingView = loadingView;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.sortRefineBar = sortRefineBar;
    this.zsrpLayout = zsrpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes from XML stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here and inflate returns
    // the layout's own root rather than parent; attaching is left to the next step.
    View root = inflater.inflate(R.layout.ad_search_result_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // The root itself serves as adSearchResults, taken by cast rather than lookup; a root of
      // another type throws ClassCastException here, before any id is checked.
      RelativeLayout adSearchResults = (RelativeLayout) rootView;
      id = R.id.adsenseItems;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // first null ends the block, so later ids go unchecked and only that one is reported.
      LinearLayout adsenseItems = ViewBindings.findChildViewById(rootView, id);
      if (adsenseItems == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flipper;
      FixedViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.glassPane;
      View glassPane = ViewBindings.findChildViewById(rootView, id);
      if (glassPane == null) {
        break missingId;
      }

      id = R.id.listLayoutMap;
      View listLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutMap == null) {
        break missingId;
      }
      // Reached only once the included view exists; the nested bind then checks that view's own
      // children and may throw its own missing-view error.
      MapSearchResultsLayoutBinding binding_listLayoutMap = MapSearchResultsLayoutBinding.bind(listLayoutMap);

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortRefineBar;
      View sortRefineBar = ViewBindings.findChildViewById(rootView, id);
      if (sortRefineBar == null) {
        break missingId;
      }
      SortRefineButtonbarBinding binding_sortRefineBar = SortRefineButtonbarBinding.bind(sortRefineBar);

      id = R.id.zsrpLayout;
      LinearLayout zsrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (zsrpLayout == null) {
        break missingId;
      }

      return new AdSearchResultContentBinding((RelativeLayout) rootView, adSearchResults,
          adsenseItems, coordinator, flipper, glassPane, binding_listLayoutMap, loadingView,
          recyclerLayout, recyclerView, binding_sortRefineBar, zsrpLayout);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // package:type/entry form, so a missing flipper yields a message ending in id/flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
