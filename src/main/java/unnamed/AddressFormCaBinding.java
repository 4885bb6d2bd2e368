package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the {@code address_form_ca.xml} layout.
 */
public final class AddressFormCaBinding implements ViewBinding {
  @NotNullable
  private final View rootView;

  @NotNullable
  public final AppCompatAutoCompleteTextView autoCompleteTextViewState;

  @NotNullable
  public final AdyenTextInputEditText editTextApartmentSuite;

  @NotNullable
  public final AdyenTextInputEditText editTextCity;

  @NotNullable
  public final AdyenTextInputEditText editTextPostalCode;

  @NotNullable
  public final AdyenTextInputEditText editTextStreet;

  @NotNullable
  public final TextInputLayout textInputLayoutApartmentSuite;

  @NotNullable
  public final TextInputLayout textInputLayoutCity;

  @NotNullable
  public final TextInputLayout textInputLayoutPostalCode;

  @NotNullable
  public final TextInputLayout textInputLayoutState;

  @NotNullable
  public final TextInputLayout textInputLayoutStreet;

  /**
   * Private: instances come only from bind, which passes only views it actually found.
   */
  private AddressFormCaBinding(@NotNullable View rootView,
      @NotNullable AppCompatAutoCompleteTextView autoCompleteTextViewState,
      @NotNullable AdyenTextInputEditText editTextApartmentSuite,
      @NotNullable AdyenTextInputEditText editTextCity,
      @NotNullable AdyenTextInputEditText editTextPostalCode,
      @NotNullable AdyenTextInputEditText editTextStreet,
      @NotNullable TextInputLayout textInputLayoutApartmentSuite,
      @NotNullable TextInputLayout textInputLayoutCity,
      @NotNullable TextInputLayout textInputLayoutPostalCode,
      @NotNullable TextInputLayout textInputLayoutState,
      @NotNullable TextInputLayout textInputLayoutStreet) {
    this.rootView = rootView;
    this.autoCompleteTextViewState = autoCompleteTextViewState;
    this.editTextApartmentSuite = editTextApartmentSuite;
    this.editTextCity = editTextCity;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextStreet = editTextStreet;
    this.textInputLayoutApartmentSuite = textInputLayoutApartmentSuite;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutStreet = textInputLayoutStreet;
  }

  @Override
  @NotNullable
  public View getRoot() {
    // For a binding made by inflate, this is the parent passed there.
    return rootView;
  }

  @NotNullable
  public static AddressFormCaBinding bind(@NotNullable View rootView) {
    // Holds the ID currently searched for, so after a break it identifies the missing view.
    int id;
    // Any break skips the return and falls to the throw. Only a complete set of views reaches the
    // constructor.
    missingId: {
      id = ResourceIds.ViewId.autoCompleteTextView_state;
      AppCompatAutoCompleteTextView autoCompleteTextViewState =
          (AppCompatAutoCompleteTextView) ViewBindingUtils.findChildViewById(rootView, id);
      if (autoCompleteTextViewState == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.editText_apartmentSuite;
      AdyenTextInputEditText editTextApartmentSuite =
          (AdyenTextInputEditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (editTextApartmentSuite == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.editText_city;
      AdyenTextInputEditText editTextCity =
          (AdyenTextInputEditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.editText_postalCode;
      AdyenTextInputEditText editTextPostalCode =
          (AdyenTextInputEditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.editText_street;
      AdyenTextInputEditText editTextStreet =
          (AdyenTextInputEditText) ViewBindingUtils.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.textInputLayout_apartmentSuite;
      TextInputLayout textInputLayoutApartmentSuite =
          (TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (textInputLayoutApartmentSuite == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.textInputLayout_city;
      TextInputLayout textInputLayoutCity =
          (TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.textInputLayout_postalCode;
      TextInputLayout textInputLayoutPostalCode =
          (TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (textInputLayoutPostalCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.textInputLayout_state;
      TextInputLayout textInputLayoutState =
          (TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.textInputLayout_street;
      TextInputLayout textInputLayoutStreet =
          (TextInputLayout) ViewBindingUtils.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      return new AddressFormCaBinding(rootView, autoCompleteTextViewState, editTextApartmentSuite,
          editTextCity, editTextPostalCode, editTextStreet, textInputLayoutApartmentSuite,
          textInputLayoutCity, textInputLayoutPostalCode, textInputLayoutState,
          textInputLayoutStreet);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an exception, never a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNullable
  public static AddressFormCaBinding inflate(@NotNullable LayoutInflater inflater,
      @NotNullable ViewGroup parent) {
    // The parent is required because the views are attached to it and then looked up inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.Layout.address_form_ca, parent);
    return bind(parent);
  }
}
