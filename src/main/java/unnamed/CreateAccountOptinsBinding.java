/*
 * Binds the opt-in layout, whose root is a ScrollView, to typed references for the disclaimer
 * text, the opt-in label and the opt-in switch. inflate builds the tree and hands its root to
 * bind. bind finds the three children by id in order and throws on the first one missing; the
 * private constructor only stores what bind found.
 */
package unnamed;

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

public final class CreateAccountOptinsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView newsletterOptIn;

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
    // The root is added to parent by hand only when asked. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIds11.LayoutResources.create_account_optins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountOptinsBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, so the error below names the view that was missing rather than a
    // later one.
    int id;
    missingId: {
      id = ResourceIds11.IdResources.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.newsletterOptIn;
      TextView newsletterOptIn = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptIn == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.newsletterOptInCheck;
      SwitchCompat newsletterOptInCheck = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInCheck == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a ScrollView.
      return new CreateAccountOptinsBinding((ScrollView) rootView, disclaimer, newsletterOptIn,
          newsletterOptInCheck);
    }
    // Reached only by break; the numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
