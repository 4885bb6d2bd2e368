/*
 * Binds the search_widget layout, a LinearLayout holding an ImageView with ID delete and an
 * EditText with ID keyword. inflate creates and optionally attaches the layout, then bind resolves
 * both children or throws, naming the missing ID.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class SearchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText keyword;

  private SearchWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull EditText keyword) {
    this.rootView = rootView;
    this.delete = delete;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If delete is absent, keyword is never looked up and id stays at R.id.delete for the error
    // message.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires that type and throws ClassCastException
      // for any other.
      return new SearchWidgetBinding((LinearLayout) rootView, delete, keyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
