/*
 * Binds the login_options_fragment layout, a ScrollView root with six child views including two
 * MaterialButtons, to final fields. Both inflate overloads inflate the layout and delegate to
 * bind, which is also the entry point for a tree inflated elsewhere. bind resolves the children
 * one by one and throws a NullPointerException naming the first id it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class LoginOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createAccount;

  /**
   * The lookup result is assigned to a MaterialButton variable, so a view of another class under
   * this id fails with ClassCastException at that assignment, not with the missing-view exception.
   */
  @NonNull
  public final MaterialButton emailLogin;

  @NonNull
  public final LinearLayout facebookDisabledBlock;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final TextView loginFacebookOptionRemovedTextView;

  @NonNull
  public final TextView loginTitle;

  private LoginOptionsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView createAccount,
      @NonNull MaterialButton emailLogin, @NonNull LinearLayout facebookDisabledBlock,
      @NonNull MaterialButton googleLoginButton,
      @NonNull TextView loginFacebookOptionRemovedTextView, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.emailLogin = emailLogin;
    this.facebookDisabledBlock = facebookDisabledBlock;
    this.googleLoginButton = googleLoginButton;
    this.loginFacebookOptionRemovedTextView = loginFacebookOptionRemovedTextView;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done with addView so that bind receives the
    // inflated ScrollView rather than parent.
    View root = inflater.inflate(R.layout.login_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching so the failure path can report it. createAccount is
      // checked first, so when it is absent the message names it even if later views are also
      // absent.
      id = R.id.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.emailLogin;
      MaterialButton emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.facebookDisabledBlock;
      LinearLayout facebookDisabledBlock = ViewBindings.findChildViewById(rootView, id);
      if (facebookDisabledBlock == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.loginFacebookOptionRemovedTextView;
      TextView loginFacebookOptionRemovedTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookOptionRemovedTextView == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // All six children were found at this point; the cast still requires the root to be a
      // ScrollView.
      return new LoginOptionsFragmentBinding((ScrollView) rootView, createAccount, emailLogin,
          facebookDisabledBlock, googleLoginButton, loginFacebookOptionRemovedTextView,
          loginTitle);
    }
    // Builds the message from the resource name of the id left behind by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
