/*
 * Wraps one grid cell whose root is a ConstraintLayout holding a picture, a selection border image
 * and a selection-order text. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing view to bind. Both paths end in bind, which resolves each child by
 * id in a fixed order and throws, naming the first one not found.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class PictureGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureSelectionBorder;

  @NonNull
  public final TextView selectionOrder;

  private PictureGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picture,
      @NonNull ImageView pictureSelectionBorder, @NonNull TextView selectionOrder) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureSelectionBorder = pictureSelectionBorder;
    this.selectionOrder = selectionOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run picture, border, then order number. If the border is missing, id still holds
    // R.id.pictureSelectionBorder when the block is left, and the message names it.
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureSelectionBorder;
      ImageView pictureSelectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (pictureSelectionBorder == null) {
        break missingId;
      }

      id = R.id.selectionOrder;
      TextView selectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (selectionOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new PictureGridItemBinding((ConstraintLayout) rootView, picture,
          pictureSelectionBorder, selectionOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
