/*
 * Binds a price input made of a LinearLayout root and one EditText, the only child looked up.
 * inflate feeds into bind, which fails with the id's resource name if that EditText is absent.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class PriceInputWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText priceValue;

  private PriceInputWidgetBinding(@NonNull LinearLayout rootView, @NonNull EditText priceValue) {
    this.rootView = rootView;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInputWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller inserts getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_input_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInputWidgetBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the label block has one exit, so id is always R.id.priceValue
    // when the exception is built.
    missingId: {
      id = R.id.priceValue;
      EditText priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. The EditText is stored as found, so text reads and
      // writes go to the view in the layout.
      return new PriceInputWidgetBinding((LinearLayout) rootView, priceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
