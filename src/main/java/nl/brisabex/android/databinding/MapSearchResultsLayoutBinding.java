/*
 * Binds the map_search_results_layout layout: a LinearLayout root holding a TextView and two
 * FrameLayouts. The inflate overloads delegate to bind, which looks up kiuwDisclaimer, map and
 * mapFragmentsContainer in that order and throws on the first one that is absent. The FrameLayouts
 * are exposed only as plain containers.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MapSearchResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kiuwDisclaimer;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapFragmentsContainer;

  private MapSearchResultsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kiuwDisclaimer, @NonNull FrameLayout map,
      @NonNull FrameLayout mapFragmentsContainer) {
    this.rootView = rootView;
    this.kiuwDisclaimer = kiuwDisclaimer;
    this.map = map;
    this.mapFragmentsContainer = mapFragmentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attaching with
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.map_search_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchResultsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so if kiuwDisclaimer and map are both absent, the
      // message names kiuwDisclaimer.
      id = R.id.kiuwDisclaimer;
      TextView kiuwDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (kiuwDisclaimer == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapFragmentsContainer;
      FrameLayout mapFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentsContainer == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails with ClassCastException here.
      return new MapSearchResultsLayoutBinding((LinearLayout) rootView, kiuwDisclaimer, map,
          mapFragmentsContainer);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
