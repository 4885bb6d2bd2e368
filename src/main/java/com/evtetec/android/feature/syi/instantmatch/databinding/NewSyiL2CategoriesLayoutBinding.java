/*
 * Binds new_syi_l2_categories_layout, a BorderRelativeLayout root holding a category search view
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind finds both children by
 * ID and returns a binding only when both are present. A root of another type fails with
 * ClassCastException at the final cast.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderRelativeLayout;
import com.evtetec.android.feature.syi.instantmatch.R;

import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;

public final class NewSyiL2CategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final BorderRelativeLayout rootView;

  @NonNull
  public final CategorySearchView categorySearchView;

  @NonNull
  public final RecyclerView l2CategoriesRecyclerView;

  private NewSyiL2CategoriesLayoutBinding(@NonNull BorderRelativeLayout rootView,
      @NonNull CategorySearchView categorySearchView,
      @NonNull RecyclerView l2CategoriesRecyclerView) {
    this.rootView = rootView;
    this.categorySearchView = categorySearchView;
    this.l2CategoriesRecyclerView = l2CategoriesRecyclerView;
  }

  @Override
  @NonNull
  public BorderRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiL2CategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiL2CategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the addView below, so the
    // returned root is the inflated view. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.new_syi_l2_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiL2CategoriesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The search view is checked first, so if both children are missing the message names
      // categorySearchView.
      id = R.id.categorySearchView;
      CategorySearchView categorySearchView = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchView == null) {
        break missingId;
      }

      id = R.id.l2CategoriesRecyclerView;
      RecyclerView l2CategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (l2CategoriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing ID rather than a ClassCastException.
      return new NewSyiL2CategoriesLayoutBinding((BorderRelativeLayout) rootView, categorySearchView,
          l2CategoriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
