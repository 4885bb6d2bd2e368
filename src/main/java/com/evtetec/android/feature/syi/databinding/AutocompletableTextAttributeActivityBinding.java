/*
 * Wraps the view tree of the autocompletable_text_attribute_activity layout, holding its
 * LinearLayout root, two AutoCompletionsWidget children and one SearchWidget child as fields.
 * Callers either inflate a fresh tree through one of the two inflate overloads, which both end in
 * bind, or pass an existing tree straight to bind. bind finds each required child by id and builds
 * the instance only when all three are present, so a returned binding never holds a null field.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.attributes.selection.AutoCompletionsWidget;
import com.evtetec.android.feature.syi.category.SearchWidget;

public final class AutocompletableTextAttributeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompletionsWidget autoCompletionsWidget;

  /**
   * Same widget type as autoCompletionsWidget; the two are told apart only by the id each was
   * found under in bind.
   */
  @NonNull
  public final AutoCompletionsWidget emptyWidget;

  @NonNull
  public final SearchWidget searchWidget;

  private AutocompletableTextAttributeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompletionsWidget autoCompletionsWidget,
      @NonNull AutoCompletionsWidget emptyWidget, @NonNull SearchWidget searchWidget) {
    this.rootView = rootView;
    this.autoCompletionsWidget = autoCompletionsWidget;
    this.emptyWidget = emptyWidget;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompletableTextAttributeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params from it, with attachToRoot
   * false; attaching, when requested, is done here by addView, so attachToParent true needs a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static AutocompletableTextAttributeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocompletable_text_attribute_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletableTextAttributeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.autoCompletionsWidget;
      AutoCompletionsWidget autoCompletionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletionsWidget == null) {
        break missingId;
      }

      id = R.id.emptyWidget;
      AutoCompletionsWidget emptyWidget = ViewBindings.findChildViewById(rootView, id);
      if (emptyWidget == null) {
        break missingId;
      }

      id = R.id.searchWidget;
      SearchWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AutocompletableTextAttributeActivityBinding((LinearLayout) rootView,
          autoCompletionsWidget, emptyWidget, searchWidget);
    }
    // id still holds the id whose lookup failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
