/*
 * Gives typed access to the fragment_phone_number_share_decision layout. The root and three views
 * are found by id once, when inflate() builds the binding, and are exposed as plain View fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudLayout;
import nl.brisabex.android.R;

/** The binding of fragment_phone_number_share_decision: close, show the phone number, don't show it. */
public final class AdPhoneNumberSettingConsentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View ctaWhatsAppFraudNext;

    @NonNull
    public final View ctaShowPhoneNumber;

    @NonNull
    public final View ctaDoNotShowPhoneNumber;

    /**
     * Each lookup runs once over rootView and its descendants. The fields are final, so a view
     * replaced later in the tree is not picked up.
     */
    private AdPhoneNumberSettingConsentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ctaWhatsAppFraudNext = rootView.findViewById(R.id.ctaWhatsAppFraudNext);
        this.ctaShowPhoneNumber = rootView.findViewById(R.id.ctaShowPhoneNumber);
        this.ctaDoNotShowPhoneNumber = rootView.findViewById(R.id.ctaDoNotShowPhoneNumber);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPhoneNumberSettingConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, not the layout root, so the
        // three lookups then search the parent's whole tree.
        return new AdPhoneNumberSettingConsentBinding(inflater.inflate(WhatsAppFraudLayout.fragment_phone_number_share_decision, parent, attachToParent));
    }
}
