/*
 * Holds typed references to the views of the product_info_activity layout, whose root is a
 * LinearLayout. Either inflate overload creates the hierarchy, optionally attaches it to a parent,
 * and passes its root to bind. bind can also be called on a view inflated elsewhere. It looks up
 * six required children by ID and throws, naming the first one absent.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ProductInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attrs;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView parentCatName;

  @NonNull
  public final TextView title;

  private ProductInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attrs,
      @NonNull ImageView catIcon, @NonNull TextView catName, @NonNull TextView description,
      @NonNull TextView parentCatName, @NonNull TextView title) {
    this.rootView = rootView;
    this.attrs = attrs;
    this.catIcon = catIcon;
    this.catName = catName;
    this.description = description;
    this.parentCatName = parentCatName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.product_info_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: with attrs, catIcon and catName present but description absent, id is left at
    // R.id.description and the exception names that resource; parentCatName and title are never
    // checked.
    missingId: {
      id = R.id.attrs;
      LinearLayout attrs = ViewBindings.findChildViewById(rootView, id);
      if (attrs == null) {
        break missingId;
      }

      id = R.id.catIcon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.parentCatName;
      TextView parentCatName = ViewBindings.findChildViewById(rootView, id);
      if (parentCatName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ProductInfoActivityBinding((LinearLayout) rootView, attrs, catIcon, catName,
          description, parentCatName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
