/*
 * Binds the reviews layout, a FrameLayout root holding a single RecyclerView, and exposes that
 * list to callers. Inflation ends in bind, which finds the list by id and throws as soon as it is
 * absent.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView reviewsListView;

  private ReviewsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView reviewsListView) {
    this.rootView = rootView;
    this.reviewsListView = reviewsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block, but the id is still fixed before
    // the lookup so the error message can name it.
    int id = R.id.reviewsListView;
    RecyclerView reviewsListView = ViewBindings.findChildViewById(rootView, id);
    if (reviewsListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a FrameLayout.
    return new ReviewsBinding((FrameLayout) rootView, reviewsListView);
  }
}
