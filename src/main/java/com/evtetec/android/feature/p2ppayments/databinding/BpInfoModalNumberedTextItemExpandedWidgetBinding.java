/*
 * Binds the expanded numbered-item layout: a number button plus a title and a content text view,
 * rooted in a ConstraintLayout. Both inflate forms end in bind. bind resolves the three children
 * by id in the order content, number, title, and builds the holder only when all three resolve.
 * Otherwise it throws with the name of the first missing id.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;

public final class BpInfoModalNumberedTextItemExpandedWidgetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this exact
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final MaterialButton numberId;

  @NonNull
  public final TextView titleTextView;

  private BpInfoModalNumberedTextItemExpandedWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull MaterialButton numberId,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.numberId = numberId;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalNumberedTextItemExpandedWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpInfoModalNumberedTextItemExpandedWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the inflater is told not to attach, and the
    // root is added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bp_info_modal_numbered_text_item_expanded_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpInfoModalNumberedTextItemExpandedWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // Every lookup sets id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.number_id;
      MaterialButton numberId = ViewBindings.findChildViewById(rootView, id);
      if (numberId == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass, so a wrong root type
      // fails here rather than earlier.
      return new BpInfoModalNumberedTextItemExpandedWidgetBinding((ConstraintLayout) rootView,
          contentTextView, numberId, titleTextView);
    }
    // The numeric id becomes a resource name such as package:id/title_text_view, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
