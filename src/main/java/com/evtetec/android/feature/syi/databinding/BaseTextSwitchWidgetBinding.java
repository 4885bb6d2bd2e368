/*
 * Wraps the base_text_switch_widget layout: a LinearLayout root with error and hint TextViews, an
 * info ImageView, a platform Switch and an EditText named value. The two inflate overloads create
 * the tree and pass it to bind, which can also adopt an existing tree. bind resolves the five
 * children one after another and returns a binding only when all five exist, so the public fields
 * are non-null on every returned instance.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BaseTextSwitchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView info;

  /**
   * The platform android.widget.Switch, not a Material switch; code that casts or styles it must
   * expect that class.
   */
  @NonNull
  public final Switch switchView;

  /**
   * An EditText, so unlike the TextView fields it accepts user input.
   */
  @NonNull
  public final EditText value;

  private BaseTextSwitchWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView hint, @NonNull ImageView info, @NonNull Switch switchView,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.error = error;
    this.hint = hint;
    this.info = info;
    this.switchView = switchView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTextSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTextSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.base_text_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTextSwitchWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new BaseTextSwitchWidgetBinding((LinearLayout) rootView, error, hint, info,
          switchView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
