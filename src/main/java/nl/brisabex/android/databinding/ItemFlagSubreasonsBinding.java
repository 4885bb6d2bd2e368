/*
 * Binds the item_flag_subreasons layout, a section title TextView and a RecyclerView, which is
 * always inflated straight into a parent supplied by the caller. The parent itself becomes the
 * binding's root, so there is no detached inflate overload, and bind searches that parent for the
 * two children.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ItemFlagSubreasonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flagUserSubReasonCategorySectionTitle;

  @NonNull
  public final RecyclerView subReasonsList;

  private ItemFlagSubreasonsBinding(@NonNull View rootView,
      @NonNull TextView flagUserSubReasonCategorySectionTitle,
      @NonNull RecyclerView subReasonsList) {
    this.rootView = rootView;
    this.flagUserSubReasonCategorySectionTitle = flagUserSubReasonCategorySectionTitle;
    this.subReasonsList = subReasonsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagSubreasonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this inflate always attaches. Without a parent there is nothing
    // to inflate into and no root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent and
    // getRoot later returns it.
    inflater.inflate(R.layout.item_flag_subreasons, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFlagSubreasonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flagUserSubReasonCategorySectionTitle;
      TextView flagUserSubReasonCategorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagUserSubReasonCategorySectionTitle == null) {
        break missingId;
      }

      id = R.id.subReasonsList;
      RecyclerView subReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (subReasonsList == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any parent type is accepted.
      return new ItemFlagSubreasonsBinding(rootView, flagUserSubReasonCategorySectionTitle,
          subReasonsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
