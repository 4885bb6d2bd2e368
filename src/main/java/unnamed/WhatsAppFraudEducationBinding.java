/*
 * Wraps the inflated root of one layout as a ViewBinding: inflate builds the tree, the private
 * constructor stores its root and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudLayout;

/** The binding of activity_whatsapp_fraud_education: its root only (the fragment container holds the first page). */
public final class WhatsAppFraudEducationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private WhatsAppFraudEducationBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsAppFraudEducationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must attach the root itself, and
        // the root element's layout params are not applied.
        return new WhatsAppFraudEducationBinding(inflater.inflate(WhatsAppFraudLayout.activity_whatsapp_fraud_education, null, false));
    }
}
