/*
 * Binds the collapsed numbered-item layout: a button holding the number and a text view. inflate
 * places the layout into a required parent and binds that parent, so getRoot returns the parent
 * itself. bind checks the number button first and then the text, and it throws with the name of
 * the first id it cannot find.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;

public final class BpInfoModalNumberedTextItemCollapsedWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton numberId;

  @NonNull
  public final TextView textView;

  private BpInfoModalNumberedTextItemCollapsedWidgetBinding(@NonNull View rootView,
      @NonNull MaterialButton numberId, @NonNull TextView textView) {
    this.rootView = rootView;
    this.numberId = numberId;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalNumberedTextItemCollapsedWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check raises a NullPointerException that names the parameter before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children end up inside parent, so the lookups in bind run against parent.
    inflater.inflate(R.layout.bp_info_modal_numbered_text_item_collapsed_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BpInfoModalNumberedTextItemCollapsedWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // If both views are present, control reaches the return. Otherwise it leaves the block with id
    // holding the view that was not found.
    missingId: {
      id = R.id.number_id;
      MaterialButton numberId = ViewBindings.findChildViewById(rootView, id);
      if (numberId == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Unlike the single-root bindings, this one keeps the given view uncast as its root.
      return new BpInfoModalNumberedTextItemCollapsedWidgetBinding(rootView, numberId, textView);
    }
    // Example: with number_id absent, id stays at R.id.number_id, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
