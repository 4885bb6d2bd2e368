/*
 * Binds a phone number input row: an icon, an editable number field and a text view, all inside a
 * LinearLayout root. That root is exposed a second time as phoneNumberInput. inflate loads
 * phone_number_input and hands the root to bind. bind finds the three children by ID and takes
 * phoneNumberInput from the root itself. A missing child fails with its resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final LinearLayout phoneNumberInput;

  @NonNull
  public final EditText sendMessagePhoneNumber;

  @NonNull
  public final TextView sendMessagePhoneNumberText;

  private PhoneNumberInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView phoneIcon,
      @NonNull LinearLayout phoneNumberInput, @NonNull EditText sendMessagePhoneNumber,
      @NonNull TextView sendMessagePhoneNumberText) {
    this.rootView = rootView;
    this.phoneIcon = phoneIcon;
    this.phoneNumberInput = phoneNumberInput;
    this.sendMessagePhoneNumber = sendMessagePhoneNumber;
    this.sendMessagePhoneNumberText = sendMessagePhoneNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // This field is taken from the root by a cast rather than by a lookup. It therefore needs no
      // null check and no entry in the missing-ID path, and it always equals the root.
      LinearLayout phoneNumberInput = (LinearLayout) rootView;

      // id is reassigned before each search, so a missing EditText is reported as
      // sendMessagePhoneNumber, even though the lookup before it did not change id.
      id = R.id.sendMessagePhoneNumber;
      EditText sendMessagePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagePhoneNumber == null) {
        break missingId;
      }

      id = R.id.sendMessagePhoneNumberText;
      TextView sendMessagePhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagePhoneNumberText == null) {
        break missingId;
      }

      return new PhoneNumberInputBinding((LinearLayout) rootView, phoneIcon, phoneNumberInput,
          sendMessagePhoneNumber, sendMessagePhoneNumberText);
    }
    // Only the three looked-up IDs can reach this line. The root-derived phoneNumberInput never
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
