/*
 * Holds the suggested-categories container found in the saleability_suggested_categories layout,
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which performs the
 * single required lookup.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilitySuggestedCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout suggestedCategoriesContainer;

  private SaleabilitySuggestedCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout suggestedCategoriesContainer) {
    this.rootView = rootView;
    this.suggestedCategoriesContainer = suggestedCategoriesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilitySuggestedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilitySuggestedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so parent only provides layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saleability_suggested_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilitySuggestedCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is camel case but the resource id is suggested_categories_container. Both name
      // the same child, and renaming the id in the layout requires changing this reference.
      id = R.id.suggested_categories_container;
      LinearLayout suggestedCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCategoriesContainer == null) {
        break missingId;
      }

      return new SaleabilitySuggestedCategoriesBinding((LinearLayout) rootView,
          suggestedCategoriesContainer);
    }
    // Reached only when the container is absent, and names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
