/*
 * Wraps the root LinearLayout of the theme_footer layout so callers can inflate it and reach it
 * through getRoot(). Both inflate overloads end in bind, which only checks for null and casts,
 * because the footer exposes no child views.
 */
package com.evtetec.android.feature.themelanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.themelanding.R;

/**
 * A view binding for views in the layout theme_footer.xml
 */
public final class ThemeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ThemeFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params from that
    // parent. Attaching happens separately through addView, and only when requested.
    View root = inflater.inflate(R.layout.theme_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThemeFooterBinding((LinearLayout) rootView);
  }
}
