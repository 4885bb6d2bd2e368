/*
 * Gathers six views from the saleability_tags_info layout under one LinearLayout root: barcode and
 * edit images, a divider view, a tags container, an empty-state text and a RecyclerView for the
 * tags. inflate builds the tree and passes the root to bind, which finds all six and stops at the
 * first one absent. Callers may also bind a root they inflated themselves, with the same checks.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityTagsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeBtn;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View btnDivider;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView tagsEmptyText;

  /**
   * Only the view reference is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagsRecyclerView;

  private SaleabilityTagsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcodeBtn,
      @NonNull View btnDivider, @NonNull ImageView editBtn, @NonNull LinearLayout tagsContainer,
      @NonNull TextView tagsEmptyText, @NonNull RecyclerView tagsRecyclerView) {
    this.rootView = rootView;
    this.barcodeBtn = barcodeBtn;
    this.btnDivider = btnDivider;
    this.editBtn = editBtn;
    this.tagsContainer = tagsContainer;
    this.tagsEmptyText = tagsEmptyText;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityTagsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityTagsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation plus an optional addView gives the root parent's layout params either
    // way; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.saleability_tags_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityTagsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, barcodeBtn through tagsRecyclerView, and id always holds
    // the one being searched. If editBtn is the first missing view, barcodeBtn and btnDivider were
    // found, the remaining three are never searched, and the message names editBtn.
    missingId: {
      id = R.id.barcodeBtn;
      ImageView barcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBtn == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tagsEmptyText;
      TextView tagsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tagsEmptyText == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      // Only now is the root cast, so a non-LinearLayout root is reported as a ClassCastException
      // after all six children are found.
      return new SaleabilityTagsInfoBinding((LinearLayout) rootView, barcodeBtn, btnDivider,
          editBtn, tagsContainer, tagsEmptyText, tagsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
