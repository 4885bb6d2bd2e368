/*
 * Binds the theme_page_group layout, keeping the root LinearLayout plus two image views and two
 * text views found beneath it. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves each child in the declared order and returns a binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.evtetec.android.feature.themelanding.databinding;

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

import com.evtetec.android.feature.themelanding.R;

/**
 * A view binding for views in the layout theme_page_group.xml
 */
public final class ThemePageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gotoSearchIndicator;

  @NonNull
  public final TextView themeGroupDescription;

  @NonNull
  public final ImageView themeGroupImageView;

  @NonNull
  public final TextView themeGroupTitle;

  private ThemePageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gotoSearchIndicator, @NonNull TextView themeGroupDescription,
      @NonNull ImageView themeGroupImageView, @NonNull TextView themeGroupTitle) {
    this.rootView = rootView;
    this.gotoSearchIndicator = gotoSearchIndicator;
    this.themeGroupDescription = themeGroupDescription;
    this.themeGroupImageView = themeGroupImageView;
    this.themeGroupTitle = themeGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still applies the parent's layout params to
    // the root. The addView call below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_page_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePageGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block reports exactly the
    // child that failed. Lookups after the first missing one are skipped.
    missingId: {
      id = R.id.gotoSearchIndicator;
      ImageView gotoSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gotoSearchIndicator == null) {
        break missingId;
      }

      id = R.id.themeGroupDescription;
      TextView themeGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupDescription == null) {
        break missingId;
      }

      id = R.id.themeGroupImageView;
      ImageView themeGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupImageView == null) {
        break missingId;
      }

      id = R.id.themeGroupTitle;
      TextView themeGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ThemePageGroupBinding((LinearLayout) rootView, gotoSearchIndicator,
          themeGroupDescription, themeGroupImageView, themeGroupTitle);
    }
    // Resolves the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
