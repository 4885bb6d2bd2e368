/*
 * Binds a postal-address form layout to typed fields: four text fields (city, house number, postal
 * code, street) and their wrapping input layouts. inflate adds the layout's views directly to a
 * caller-supplied parent and then calls bind on that parent, so the parent itself becomes the
 * binding's root. bind looks up each view by ID in a fixed order. It either builds the binding
 * with all eight views or throws, naming the first ID it could not find, so a partly filled
 * binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressFormGbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AdyenTextInputEditText editTextCity;

  @NonNull
  public final AdyenTextInputEditText editTextHouseNumber;

  @NonNull
  public final AdyenTextInputEditText editTextPostalCode;

  @NonNull
  public final AdyenTextInputEditText editTextStreet;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutHouseNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPostalCode;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AddressFormGbBinding(@NonNull View rootView, @NonNull AdyenTextInputEditText editTextCity,
      @NonNull AdyenTextInputEditText editTextHouseNumber,
      @NonNull AdyenTextInputEditText editTextPostalCode,
      @NonNull AdyenTextInputEditText editTextStreet, @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextInputLayout textInputLayoutHouseNumber,
      @NonNull TextInputLayout textInputLayoutPostalCode,
      @NonNull TextInputLayout textInputLayoutStreet) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextHouseNumber = editTextHouseNumber;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextStreet = editTextStreet;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutHouseNumber = textInputLayoutHouseNumber;
    this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    this.textInputLayoutStreet = textInputLayoutStreet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormGbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the error. For example, if
    // the city field is found but the house-number field is not, id still holds the house-number
    // ID and the exception names that resource.
    missingId: {
      id = AddressFormResources.ViewId.editText_city;
      AdyenTextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.editText_houseNumber;
      AdyenTextInputEditText editTextHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextHouseNumber == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.editText_postalCode;
      AdyenTextInputEditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.editText_street;
      AdyenTextInputEditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.textInputLayout_city;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.textInputLayout_houseNumber;
      TextInputLayout textInputLayoutHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutHouseNumber == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.textInputLayout_postalCode;
      TextInputLayout textInputLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPostalCode == null) {
        break missingId;
      }

      id = AddressFormResources.ViewId.textInputLayout_street;
      TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      return new AddressFormGbBinding(rootView, editTextCity, editTextHouseNumber, editTextPostalCode, editTextStreet, textInputLayoutCity, textInputLayoutHouseNumber, textInputLayoutPostalCode, textInputLayoutStreet);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressFormGbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", because the
    // views are attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(AddressFormResources.LayoutId.address_form_gb, parent);
    // Binds against parent, so IDs are searched among everything parent contains, not only the
    // views just inflated.
    return bind(parent);
  }
}
