/*
 * Gives typed access to the seven child views of the login_dialog layout, whose root must be a
 * ScrollView. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in declaration order, and either returns a binding holding them all or throws naming
 * the first absent one. Nothing here reads or validates the entered email or password; the fields
 * only expose the widgets.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class LoginDialogBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; unlike the other fields it is not looked up by id but is
   * the very view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anker;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final AutoCompleteTextView loginEmail;

  @NonNull
  public final TextView loginEmailWarning;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginTitle;

  /**
   * Private; only bind creates instances, and only after every lookup has returned non-null.
   */
  private LoginDialogBinding(@NonNull ScrollView rootView, @NonNull TextView anker,
      @NonNull TextView createAccount, @NonNull TextView forgotPassword,
      @NonNull AutoCompleteTextView loginEmail, @NonNull TextView loginEmailWarning,
      @NonNull EditText loginPassword, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.anker = anker;
    this.createAccount = createAccount;
    this.forgotPassword = forgotPassword;
    this.loginEmail = loginEmail;
    this.loginEmailWarning = loginEmailWarning;
    this.loginPassword = loginPassword;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires;
    // attaching afterwards with addView gives the same placement. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check that fails decides the reported id, so reordering these blocks changes
      // which view the exception names when several are absent.
      id = R.id.anker;
      TextView anker = ViewBindings.findChildViewById(rootView, id);
      if (anker == null) {
        break missingId;
      }

      id = R.id.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      AutoCompleteTextView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginEmailWarning;
      TextView loginEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailWarning == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed. A root of another type whose
      // children are all present therefore fails with ClassCastException, not with the
      // missing-view exception.
      return new LoginDialogBinding((ScrollView) rootView, anker, createAccount, forgotPassword,
          loginEmail, loginEmailWarning, loginPassword, loginTitle);
    }
    // Only reached through a break; id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
