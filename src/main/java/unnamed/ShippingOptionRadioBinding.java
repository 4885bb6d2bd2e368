package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evtetec.android.feature.textinput.Resources2;

/**
 * A view binding for the shipping options radio button layout, whose root view is the radio button.
 */
public final class ShippingOptionRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton value;

  private ShippingOptionRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view without attaching it to a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The newly created view binding.
   */
  @NonNull
  public static ShippingOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view and, if requested, adds it to the given parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The ViewGroup used for the layout params and, if attaching, as the parent.
   * @param attachToParent Whether the inflated view is added to the parent.
   * @return The newly created view binding.
   */
  @NonNull
  public static ShippingOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and attaching is done
    // below with addView.
    View root = inflater.inflate(Resources2.Layouts.shipping_options_radio_button, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing view, which must be the radio button itself.
   *
   * @param rootView The view to bind to.
   * @return The newly created view binding.
   */
  @NonNull
  public static ShippingOptionRadioBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so null is rejected explicitly
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and value are the same RadioButton, and any other view type throws
    // ClassCastException here.
    RadioButton value = (RadioButton) rootView;
    return new ShippingOptionRadioBinding((RadioButton) rootView, value);
  }
}
