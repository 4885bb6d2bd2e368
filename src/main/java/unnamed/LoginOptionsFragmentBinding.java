/*
 * Binds the login options layout to typed view references. inflate loads the layout and passes its
 * root to bind. bind looks up each required child by ID and constructs the binding only when all
 * six are found. The views are exposed as public final fields, and getRoot returns the root as a
 * ScrollView. A missing child stops binding with an exception that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class LoginOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createAccount;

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
    // No parent is given, so the root comes back detached and no parent layout params are
    // generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand, so the view passed to
    // bind is the inflated root and not the parent. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.login_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it identifies the child that was not found.
    int id;
    // This is a labeled block: any failed lookup breaks out to the error path below, and reaching
    // the end returns the binding.
    missingId: {
      id = ResourceIds11.IdResources.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.emailLogin;
      MaterialButton emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.facebookDisabledBlock;
      LinearLayout facebookDisabledBlock = ViewBindings.findChildViewById(rootView, id);
      if (facebookDisabledBlock == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.googleLoginButton;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.loginFacebookOptionRemovedTextView;
      TextView loginFacebookOptionRemovedTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookOptionRemovedTextView == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new LoginOptionsFragmentBinding((ScrollView) rootView, createAccount, emailLogin,
          facebookDisabledBlock, googleLoginButton, loginFacebookOptionRemovedTextView, loginTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
