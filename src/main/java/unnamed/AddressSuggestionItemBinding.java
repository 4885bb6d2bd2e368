package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

public final class AddressSuggestionItemBinding implements ViewBinding {
  @NonNull2
  private final RadioButton rootView;

  @NonNull2
  public final RadioButton addressSuggestionRadio;

  @NonNull2
  public static AddressSuggestionItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflating with no parent means no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull2
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull2
  public static AddressSuggestionItemBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards. Parent must be non-null when
    // attachToParent is true, or addView throws.
    View root =
        inflater.inflate(AddressResources.LayoutResources.address_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AddressSuggestionItemBinding(
      @NonNull2 RadioButton rootView,
      @NonNull2 RadioButton addressSuggestionRadio) {
    this.rootView = rootView;
    this.addressSuggestionRadio = addressSuggestionRadio;
  }

  @NonNull2
  public static AddressSuggestionItemBinding bind(@NonNull2 View rootView) {
    // Null fails here with the message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the radio button, so both fields hold the same view. A root of any other
    // type throws ClassCastException.
    RadioButton addressSuggestionRadio = (RadioButton) rootView;

    return new AddressSuggestionItemBinding((RadioButton) rootView, addressSuggestionRadio);
  }
}
