/*
 * Binds the refine_search_container_item layout, a RelativeLayout with a title TextView and a
 * LinearLayout container. bind() finds the container and then the title by ID and builds the
 * binding only if both exist; otherwise it throws a NullPointerException carrying the resource
 * name of the view it could not find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RefineSearchContainerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up before itemTitle, so when both are absent the error names itemContainer.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemTitle;

  private RefineSearchContainerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this item's root; addView attaches it manually
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refine_search_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchContainerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new RefineSearchContainerItemBinding((RelativeLayout) rootView, itemContainer,
          itemTitle);
    }
    // Only reached by a break, with id left at R.id.itemContainer or R.id.itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
