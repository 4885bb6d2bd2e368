/*
 * Binds the registration options screen layout: a ScrollView root that must contain a header
 * frame, two MaterialButton options and a title text. inflate builds the view from the layout and
 * passes it to bind, and bind can also be used on a view inflated by other means. bind checks the
 * four children in a fixed order, and the first absent one ends the attempt with a
 * NullPointerException that names its resource id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

/**
 * LayoutFileName = user_registration_options_fragment.xml
 */
public final class UserRegistrationOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout createAccountHeader;

  @NonNull
  public final MaterialButton emailCreateAccount;

  @NonNull
  public final MaterialButton googleCreateAccountButton;

  @NonNull
  public final TextView loginTitle;

  /**
   * Only reachable through bind, which ensures all four child references are non-null.
   */
  private UserRegistrationOptionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout createAccountHeader, @NonNull MaterialButton emailCreateAccount,
      @NonNull MaterialButton googleCreateAccountButton, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.createAccountHeader = createAccountHeader;
    this.emailCreateAccount = emailCreateAccount;
    this.googleCreateAccountButton = googleCreateAccountButton;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegistrationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegistrationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The view is added to parent
    // below only when attachToParent is true, which requires parent non-null.
    View root = inflater.inflate(R.layout.user_registration_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegistrationOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup under way, so the shared error path after this block names the
    // view that failed. For example, a layout lacking googleCreateAccountButton yields a message
    // with that id's resource name.
    missingId: {
      id = R.id.createAccountHeader;
      FrameLayout createAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (createAccountHeader == null) {
        break missingId;
      }

      id = R.id.emailCreateAccount;
      MaterialButton emailCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (emailCreateAccount == null) {
        break missingId;
      }

      id = R.id.googleCreateAccountButton;
      MaterialButton googleCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (googleCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new UserRegistrationOptionsFragmentBinding((ScrollView) rootView, createAccountHeader,
          emailCreateAccount, googleCreateAccountButton, loginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
