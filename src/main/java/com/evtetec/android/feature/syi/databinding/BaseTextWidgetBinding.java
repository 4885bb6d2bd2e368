/*
 * Binds views that base_text_widget inflates into a caller-supplied parent, so unlike a
 * self-contained layout it has no root of its own: rootView is the parent container. inflate
 * requires a parent, inflates the layout into it and then binds the parent; bind can also be
 * called on any view whose descendants carry the five ids. The binding is built only after
 * attributeContainer, disabledCover, error, hint and text all resolve.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BaseTextWidgetBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view contains the children and does not cast
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout attributeContainer;

  @NonNull
  public final View disabledCover;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView text;

  private BaseTextWidgetBinding(@NonNull View rootView, @NonNull LinearLayout attributeContainer,
      @NonNull View disabledCover, @NonNull TextView error, @NonNull TextView hint,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.disabledCover = disabledCover;
    this.error = error;
    this.hint = hint;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // root to return and the following bind searches parent.
    inflater.inflate(R.layout.base_text_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseTextWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.attributeContainer;
      LinearLayout attributeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeContainer == null) {
        break missingId;
      }

      id = R.id.disabledCover;
      View disabledCover = ViewBindings.findChildViewById(rootView, id);
      if (disabledCover == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed through uncast, so no ClassCastException can arise here as it can in
      // bindings with a typed root.
      return new BaseTextWidgetBinding(rootView, attributeContainer, disabledCover, error, hint,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
