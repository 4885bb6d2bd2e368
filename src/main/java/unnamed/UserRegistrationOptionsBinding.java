/*
 * Binds the user registration options layout: a ScrollView root holding a header frame, two
 * create-account buttons and a title. inflate builds the view tree and passes it to bind, which
 * looks up each child by ID and creates the binding only if all four exist; otherwise it throws
 * NullPointerException. Callers then read the public view fields, or the root through getRoot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class UserRegistrationOptionsBinding implements ViewBinding {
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

    @NonNull
    public static UserRegistrationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRegistrationOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand; with attachToParent
        // true, parent must not be null or addView fails.
        View root = inflater.inflate(ResourceIds11.LayoutResources.user_registration_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private UserRegistrationOptionsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout createAccountHeader, @NonNull MaterialButton emailCreateAccount, @NonNull MaterialButton googleCreateAccountButton, @NonNull TextView loginTitle) {
        this.rootView = rootView;
        this.createAccountHeader = createAccountHeader;
        this.emailCreateAccount = emailCreateAccount;
        this.googleCreateAccountButton = googleCreateAccountButton;
        this.loginTitle = loginTitle;
    }

    @NonNull
    public static UserRegistrationOptionsBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up. Lookups run in the order header, email button,
        // Google button, title and stop at the first missing view, so the exception names that
        // view.
        int id = ResourceIds11.IdResources.createAccountHeader;
        FrameLayout createAccountHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (createAccountHeader != null) {
            id = ResourceIds11.IdResources.emailCreateAccount;
            MaterialButton emailCreateAccount = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (emailCreateAccount != null) {
                id = ResourceIds11.IdResources.googleCreateAccountButton;
                MaterialButton googleCreateAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (googleCreateAccountButton != null) {
                    id = ResourceIds11.IdResources.loginTitle;
                    TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (loginTitle != null) {
                        // The root is cast to ScrollView, so a layout with another root type
                        // throws ClassCastException here.
                        return new UserRegistrationOptionsBinding((ScrollView) rootView, createAccountHeader, emailCreateAccount, googleCreateAccountButton, loginTitle);
                    }
                }
            }
        }
        // getResourceName turns the int ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
