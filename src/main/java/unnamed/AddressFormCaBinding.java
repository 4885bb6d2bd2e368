/*
 * Holds typed references to the views of one address form beside its root View: an
 * AppCompatAutoCompleteTextView, four AdyenTextInputEditText fields and five TextInputLayout
 * views. bind looks each view up under a root by resource ID and fails on the first one it does
 * not find. inflate inflates the layout into a parent and then binds that parent, so the parent
 * itself becomes the root. The constructor is private, so instances come only from these two
 * factories, and every field is final once built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

/**
 * A view binding for the {@code address_form_ca.xml} layout.
 */
public final class AddressFormCaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewState;

  @NonNull
  public final AdyenTextInputEditText editTextApartmentSuite;

  @NonNull
  public final AdyenTextInputEditText editTextCity;

  @NonNull
  public final AdyenTextInputEditText editTextPostalCode;

  @NonNull
  public final AdyenTextInputEditText editTextStreet;

  @NonNull
  public final TextInputLayout textInputLayoutApartmentSuite;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutPostalCode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  /**
   * Stores the looked-up views without checks; bind calls it only after every lookup returned a
   * non-null view.
   */
  private AddressFormCaBinding(@NonNull View rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextViewState,
      @NonNull AdyenTextInputEditText editTextApartmentSuite,
      @NonNull AdyenTextInputEditText editTextCity,
      @NonNull AdyenTextInputEditText editTextPostalCode,
      @NonNull AdyenTextInputEditText editTextStreet,
      @NonNull TextInputLayout textInputLayoutApartmentSuite,
      @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextInputLayout textInputLayoutPostalCode,
      @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutStreet) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormCaBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path below, skipping the
    // remaining lookups and the return.
    missingId: {
      id = ResourceIds.ViewId.autoCompleteTextView_state;
      // The cast assumes the layout declares this ID on a view of this class; a view of another
      // class throws ClassCastException instead of reaching the null check.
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

      // Reached only when all ten lookups returned non-null views.
      return new AddressFormCaBinding(rootView, autoCompleteTextViewState, editTextApartmentSuite,
          editTextCity, editTextPostalCode, editTextStreet, textInputLayoutApartmentSuite,
          textInputLayoutCity, textInputLayoutPostalCode, textInputLayoutState,
          textInputLayoutStreet);
    }
    // Turns the numeric ID into its resource name for the message; if autoCompleteTextView_state
    // is absent, the lookups stop there and the message names that ID, not any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressFormCaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, because the inflated views must attach to a parent
    // that then serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) then looks
    // them up under parent.
    inflater.inflate(ResourceIds.Layout.address_form_ca, parent);
    return bind(parent);
  }
}
