/*
 * Holds the inflated address suggestion item, whose root view is itself a RadioButton. Both
 * inflate methods build the view from the layout resource and pass it to bind, which casts it and
 * calls the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddressSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton addressSuggestionRadio;

  @NonNull
  public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSuggestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root =
        inflater.inflate(AddressResources.LayoutResources.address_suggestion_item, parent, false);
    // Inflation always passes false and attaching happens here instead, so parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AddressSuggestionItemBinding(
      @NonNull RadioButton rootView,
      @NonNull RadioButton addressSuggestionRadio) {
    this.rootView = rootView;
    this.addressSuggestionRadio = addressSuggestionRadio;
  }

  @NonNull
  public static AddressSuggestionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and addressSuggestionRadio are the same view; a root of any other type throws
    // ClassCastException.
    RadioButton addressSuggestionRadio = (RadioButton) rootView;

    return new AddressSuggestionItemBinding((RadioButton) rootView, addressSuggestionRadio);
  }
}
