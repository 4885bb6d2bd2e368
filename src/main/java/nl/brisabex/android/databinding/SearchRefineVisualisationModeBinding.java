/*
 * Binds a layout that has a FrameLayout root and a RecyclerView child with id
 * recyclerViewVisualisationModes. inflate builds R.layout.search_refine_visualisation_mode and
 * hands it to bind. bind looks up the one required child and fails with its resource name if the
 * child is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SearchRefineVisualisationModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null on a built binding, because bind throws rather than construct one without it.
   */
  @NonNull
  public final RecyclerView recyclerViewVisualisationModes;

  private SearchRefineVisualisationModeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewVisualisationModes) {
    this.rootView = rootView;
    this.recyclerViewVisualisationModes = recyclerViewVisualisationModes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineVisualisationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefineVisualisationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.search_refine_visualisation_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineVisualisationModeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the return and falls through to the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.recyclerViewVisualisationModes;
      // The lookup is made under rootView by id, so the child must carry exactly this id in the
      // layout.
      RecyclerView recyclerViewVisualisationModes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVisualisationModes == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new SearchRefineVisualisationModeBinding((FrameLayout) rootView,
          recyclerViewVisualisationModes);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
