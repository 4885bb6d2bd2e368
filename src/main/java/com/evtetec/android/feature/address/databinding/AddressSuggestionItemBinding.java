/*
 * Binds the address_suggestion_item layout, whose root is itself the radio button, so the binding
 * holds that one view under two names. inflate creates it and bind casts it, with no child
 * lookups.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.address.R;

public final class AddressSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, offered under the view's own id name so callers can use it like
   * any other bound view.
   */
  @NonNull
  public final RadioButton addressSuggestionRadio;

  private AddressSuggestionItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton addressSuggestionRadio) {
    this.rootView = rootView;
    this.addressSuggestionRadio = addressSuggestionRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the radio button itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.address_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSuggestionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made because the root carries this id; both constructor
    // arguments are the same cast object.
    RadioButton addressSuggestionRadio = (RadioButton) rootView;

    return new AddressSuggestionItemBinding((RadioButton) rootView, addressSuggestionRadio);
  }
}
