/*
 * Binds the create_account_optins layout, whose root is a ScrollView, to fields for a disclaimer
 * text, a newsletter opt-in label and its SwitchCompat. inflate builds the view tree detached,
 * optionally adds it to parent, and passes it to bind. bind finds the three children by id and
 * throws if any of them is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CreateAccountOptinsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView newsletterOptIn;

  /**
   * A SwitchCompat is a CompoundButton, so its on/off state is read and set through isChecked and
   * setChecked.
   */
  @NonNull
  public final SwitchCompat newsletterOptInCheck;

  private CreateAccountOptinsBinding(@NonNull ScrollView rootView, @NonNull TextView disclaimer,
      @NonNull TextView newsletterOptIn, @NonNull SwitchCompat newsletterOptInCheck) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.newsletterOptIn = newsletterOptIn;
    this.newsletterOptInCheck = newsletterOptInCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountOptinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountOptinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without attaching
    // the view. attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.create_account_optins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountOptinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.newsletterOptIn;
      TextView newsletterOptIn = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptIn == null) {
        break missingId;
      }

      id = R.id.newsletterOptInCheck;
      SwitchCompat newsletterOptInCheck = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInCheck == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new CreateAccountOptinsBinding((ScrollView) rootView, disclaimer, newsletterOptIn,
          newsletterOptInCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
