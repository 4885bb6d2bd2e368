/*
 * Binds the login dialog layout to typed view fields. Both inflate overloads inflate
 * R.layout.login_dialog, optionally attach it to a parent, and pass the root to bind. bind looks
 * up each of the seven child views by id and builds the binding from them, and getRoot hands back
 * the ScrollView root. If a required view is absent, bind throws rather than returning a partly
 * filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginDialogBinding implements ViewBinding {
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
    private final ScrollView rootView;
    @NonNull
    public final TextView loginTitle;

    private LoginDialogBinding(@NonNull ScrollView rootView, @NonNull TextView anker, @NonNull TextView createAccount, @NonNull TextView forgotPassword, @NonNull AutoCompleteTextView loginEmail, @NonNull TextView loginEmailWarning, @NonNull EditText loginPassword, @NonNull TextView loginTitle) {
        this.rootView = rootView;
        this.anker = anker;
        this.createAccount = createAccount;
        this.forgotPassword = forgotPassword;
        this.loginEmail = loginEmail;
        this.loginEmailWarning = loginEmailWarning;
        this.loginPassword = loginPassword;
        this.loginTitle = loginTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout params are not resolved against any container
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, then adds the view by
        // hand below, so it is never added to the parent twice.
        View root = inflater.inflate(R.layout.login_dialog, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, the exception below names the
        // first view that could not be found.
        int id = R.id.anker;
        TextView anker = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (anker != null) {
            id = R.id.createAccount;
            TextView createAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createAccount != null) {
                id = R.id.forgotPassword;
                TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (forgotPassword != null) {
                    id = R.id.loginEmail;
                    AutoCompleteTextView loginEmail = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                    if (loginEmail != null) {
                        id = R.id.loginEmailWarning;
                        TextView loginEmailWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (loginEmailWarning != null) {
                            id = R.id.loginPassword;
                            EditText loginPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (loginPassword != null) {
                                id = R.id.loginTitle;
                                TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (loginTitle != null) {
                                    // The root must be a ScrollView, otherwise this cast throws a
                                    // ClassCastException even though every child view was found.
                                    return new LoginDialogBinding((ScrollView) rootView, anker, createAccount, forgotPassword, loginEmail, loginEmailWarning, loginPassword, loginTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
