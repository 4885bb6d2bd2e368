/*
 * Binds the refine_search_attribute_item layout, a LinearLayout with two TextViews for a name and
 * a value. bind() looks both up by ID, name first, and stops with a NullPointerException naming
 * the ID it could not find; inflate() only creates the tree and defers to bind().
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RefineSearchAttributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  private RefineSearchAttributeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemName, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not parent; when attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.refine_search_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchAttributeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from here jumps to the error lines below and skips the constructor; the block ends
    // in return, so there is no other exit.
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RefineSearchAttributeItemBinding((LinearLayout) rootView, itemName, itemValue);
    }
    // If itemName exists but itemValue does not, id is R.id.itemValue and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
