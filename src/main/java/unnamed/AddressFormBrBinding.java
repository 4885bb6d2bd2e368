/*
 * Gives typed, direct access to every input view of an address form layout, so callers need no
 * per-use ID lookups. bind() looks up a fixed list of twelve views under a root, in the same order
 * as the fields. If all are found it builds an instance; otherwise it throws, naming the first ID
 * it could not find. inflate() inflates the layout into a parent and then runs bind() on that
 * parent, so both paths end in the same lookup. Instances hold no other state, since every field
 * is final and set once by the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressFormBrBinding implements ViewBinding {
  /**
   * The view the lookups ran against. For an instance made by inflate() this is the parent, not
   * the inflated layout's own top view.
   */
  @NonNull
  private final View rootView;

  /**
   * The state input is the only one typed as an AppCompatAutoCompleteTextView; the other five
   * inputs are AdyenTextInputEditText fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewState;

  @NonNull
  public final AdyenTextInputEditText editTextApartmentSuite;

  @NonNull
  public final AdyenTextInputEditText editTextCity;

  @NonNull
  public final AdyenTextInputEditText editTextHouseNumber;

  @NonNull
  public final AdyenTextInputEditText editTextPostalCode;

  @NonNull
  public final AdyenTextInputEditText editTextStreet;

  /**
   * Each of the six layout fields shares its name suffix with one input field.
   * textInputLayoutState matches autoCompleteTextViewState by name.
   */
  @NonNull
  public final TextInputLayout textInputLayoutApartmentSuite;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutHouseNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPostalCode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  /**
   * Private, so bind() is the only way to get an instance, and every field is non-null once
   * construction succeeds.
   */
  private AddressFormBrBinding(@NonNull View rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextViewState,
      @NonNull AdyenTextInputEditText editTextApartmentSuite,
      @NonNull AdyenTextInputEditText editTextCity,
      @NonNull AdyenTextInputEditText editTextHouseNumber,
      @NonNull AdyenTextInputEditText editTextPostalCode,
      @NonNull AdyenTextInputEditText editTextStreet,
      @NonNull TextInputLayout textInputLayoutApartmentSuite,
      @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextInputLayout textInputLayoutHouseNumber,
      @NonNull TextInputLayout textInputLayoutPostalCode,
      @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutStreet) {
    this.rootView = rootView;
    this.autoCompleteTextViewState = autoCompleteTextViewState;
    this.editTextApartmentSuite = editTextApartmentSuite;
    this.editTextCity = editTextCity;
    this.editTextHouseNumber = editTextHouseNumber;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextStreet = editTextStreet;
    this.textInputLayoutApartmentSuite = textInputLayoutApartmentSuite;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutHouseNumber = textInputLayoutHouseNumber;
    this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutStreet = textInputLayoutStreet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBrBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves the block with id
    // naming the view that was absent, while full success returns from inside the block.
    missingId: {
      id = CheckoutUiR.id.autoCompleteTextView_state;
      // A view that exists under this ID but has another type fails this cast with
      // ClassCastException instead of reaching the missing-view error.
      AppCompatAutoCompleteTextView autoCompleteTextViewState =
          (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewState == null) {
        break missingId;
      }

      id = CheckoutUiR.id.editText_apartmentSuite;
      AdyenTextInputEditText editTextApartmentSuite =
          (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextApartmentSuite == null) {
        break missingId;
      }

      id = CheckoutUiR.id.editText_city;
      AdyenTextInputEditText editTextCity =
          (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = CheckoutUiR.id.editText_houseNumber;
      AdyenTextInputEditText editTextHouseNumber =
          (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextHouseNumber == null) {
        break missingId;
      }

      id = CheckoutUiR.id.editText_postalCode;
      AdyenTextInputEditText editTextPostalCode =
          (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = CheckoutUiR.id.editText_street;
      AdyenTextInputEditText editTextStreet =
          (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_apartmentSuite;
      TextInputLayout textInputLayoutApartmentSuite =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutApartmentSuite == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_city;
      TextInputLayout textInputLayoutCity =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_houseNumber;
      TextInputLayout textInputLayoutHouseNumber =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutHouseNumber == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_postalCode;
      TextInputLayout textInputLayoutPostalCode =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPostalCode == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_state;
      TextInputLayout textInputLayoutState =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = CheckoutUiR.id.textInputLayout_street;
      TextInputLayout textInputLayoutStreet =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The return skips the exception code
      // below the block.
      return new AddressFormBrBinding(rootView, autoCompleteTextViewState, editTextApartmentSuite,
          editTextCity, editTextHouseNumber, editTextPostalCode, editTextStreet,
          textInputLayoutApartmentSuite, textInputLayoutCity, textInputLayoutHouseNumber,
          textInputLayoutPostalCode, textInputLayoutState, textInputLayoutStreet);
    }
    // Only reached through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressFormBrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, with the message
    // parent, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent. The
    // following bind therefore searches parent's whole subtree, including any children parent
    // already had.
    inflater.inflate(CheckoutUiR.layout.address_form_br, parent);
    return bind(parent);
  }
}
