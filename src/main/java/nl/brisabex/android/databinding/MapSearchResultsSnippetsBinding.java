/*
 * Binds the map_search_results_snippets layout, a FrameLayout root containing a TextView, an
 * ImageView and a ListView. bind treats the root itself as mapResultsPreview and looks up the
 * other three by id, throwing if one is absent. The inflate overloads build the tree and delegate
 * to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MapSearchResultsSnippetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it needs no lookup.
   */
  @NonNull
  public final FrameLayout mapResultsPreview;

  @NonNull
  public final TextView snippetResultCount;

  @NonNull
  public final ImageView snippetResultsClose;

  /**
   * Only the ListView reference is held; this class sets no adapter on it.
   */
  @NonNull
  public final ListView snippetsList;

  private MapSearchResultsSnippetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapResultsPreview, @NonNull TextView snippetResultCount,
      @NonNull ImageView snippetResultsClose, @NonNull ListView snippetsList) {
    this.rootView = rootView;
    this.mapResultsPreview = mapResultsPreview;
    this.snippetResultCount = snippetResultCount;
    this.snippetResultsClose = snippetResultsClose;
    this.snippetsList = snippetsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchResultsSnippetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchResultsSnippetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.map_search_results_snippets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchResultsSnippetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast precedes any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child is checked.
      FrameLayout mapResultsPreview = (FrameLayout) rootView;

      // Each lookup sets id first; if snippetResultCount and snippetsList are both absent, the
      // message names snippetResultCount.
      id = R.id.snippetResultCount;
      TextView snippetResultCount = ViewBindings.findChildViewById(rootView, id);
      if (snippetResultCount == null) {
        break missingId;
      }

      id = R.id.snippetResultsClose;
      ImageView snippetResultsClose = ViewBindings.findChildViewById(rootView, id);
      if (snippetResultsClose == null) {
        break missingId;
      }

      id = R.id.snippetsList;
      ListView snippetsList = ViewBindings.findChildViewById(rootView, id);
      if (snippetsList == null) {
        break missingId;
      }

      return new MapSearchResultsSnippetsBinding((FrameLayout) rootView, mapResultsPreview,
          snippetResultCount, snippetResultsClose, snippetsList);
    }
    // id is the one set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
