/*
 * Binds the theme_header layout by finding the title and description TextViews under the root and
 * keeping them, with the root LinearLayout, in final fields. The lookup stops at the first missing
 * child and throws a NullPointerException carrying that child's resource name, so a returned
 * binding always has both views set.
 */
package com.evtetec.android.feature.themelanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.themelanding.R;

/**
 * A view binding for views in the layout theme_header.xml
 */
public final class ThemeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView themeGroupHeaderDescription;

  @NonNull
  public final TextView themeGroupHeaderTitle;

  private ThemeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeGroupHeaderDescription, @NonNull TextView themeGroupHeaderTitle) {
    this.rootView = rootView;
    this.themeGroupHeaderDescription = themeGroupHeaderDescription;
    this.themeGroupHeaderTitle = themeGroupHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root that parent's layout params. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.theme_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.themeGroupHeaderDescription;
      TextView themeGroupHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupHeaderDescription == null) {
        break missingId;
      }

      id = R.id.themeGroupHeaderTitle;
      TextView themeGroupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ThemeHeaderBinding((LinearLayout) rootView, themeGroupHeaderDescription,
          themeGroupHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
