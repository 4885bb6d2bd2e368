/*
 * Gives typed access to the fragment_about_whatsapp_fraud layout: its root view and two widgets,
 * which are looked up by id once, when inflate() builds the binding. Callers reach the widgets
 * through the public fields and the root through getRoot(). Inflating and attaching go straight to
 * LayoutInflater with the given parent and flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudLayout;
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudPageIndicatorWidget;
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudToolTipsContentWidget;
import nl.brisabex.android.R;

/** The binding of fragment_about_whatsapp_fraud: the tips and the page indicator. */
public final class AboutWhatsAppFraudBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AboutWhatsAppFraudPageIndicatorWidget aboutWhatsAppFraudPageIndicator;

    @NonNull
    public final AboutWhatsAppFraudToolTipsContentWidget aboutWhatsAppFraudToolTipContent;

    /**
     * The constructor is private, so inflate() is the only way to get a binding, and each lookup
     * searches rootView and every view below it.
     */
    private AboutWhatsAppFraudBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.aboutWhatsAppFraudPageIndicator = rootView.findViewById(R.id.aboutWhatsAppFraudPageIndicator);
        this.aboutWhatsAppFraudToolTipContent = rootView.findViewById(R.id.aboutWhatsAppFraudToolTipContent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutWhatsAppFraudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the layout
        // root, so rootView and both lookups then cover the parent's whole tree.
        return new AboutWhatsAppFraudBinding(inflater.inflate(WhatsAppFraudLayout.fragment_about_whatsapp_fraud, parent, attachToParent));
    }
}
