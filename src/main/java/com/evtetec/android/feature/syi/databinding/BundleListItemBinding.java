/*
 * Inflates or wraps the bundle_list_item layout, a CardView holding a background frame, an image
 * named checkbox, a content column and highlight, price and title texts. bind checks the children
 * one by one in field order and exposes the root card twice, as rootView and as container. A
 * failed lookup ends in a NullPointerException naming the first id that was not found.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BundleListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView checkbox;

  /**
   * Refers to the same CardView as rootView; bind sets it from the root instead of looking it up.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private BundleListItemBinding(@NonNull CardView rootView, @NonNull FrameLayout background,
      @NonNull AppCompatImageView checkbox, @NonNull CardView container,
      @NonNull LinearLayout content, @NonNull TextView highlight, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.checkbox = checkbox;
    this.container = container;
    this.content = content;
    this.highlight = highlight;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it; with false, the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.bundle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by a cast rather than searched:
      // findChildViewById only looks among the root's descendants and would not return rootView.
      // There is no id check here, so this step never triggers the missing-view exception.
      CardView container = (CardView) rootView;

      // Lookups after the cast keep the same order, so with both highlight and price absent, the
      // message names highlight.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.highlight;
      TextView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BundleListItemBinding((CardView) rootView, background, checkbox, container, content,
          highlight, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
