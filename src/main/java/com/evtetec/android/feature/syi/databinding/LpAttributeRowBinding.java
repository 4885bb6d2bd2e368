/*
 * Binds a row layout with a LinearLayout root to its two TextViews, keyText and valueText. The
 * inflate overloads create the view and pass it to bind. bind looks up keyText and then valueText,
 * and returns a holder only if both are found. Otherwise it reports the first id that is absent.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class LpAttributeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LpAttributeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView keyText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The row comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is done separately below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lp_attribute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAttributeRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a break leaves the block, id identifies the
    // missing view. If keyText is absent, valueText is never searched for.
    missingId: {
      id = R.id.keyText;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout.
      return new LpAttributeRowBinding((LinearLayout) rootView, keyText, valueText);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
