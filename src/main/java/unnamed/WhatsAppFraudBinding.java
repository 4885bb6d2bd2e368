package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudId;
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudLayout;

/**
 * The binding class for the [whatsapp_fraud_page_indicator_widget] layout.
 */
public final class WhatsAppFraudBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ctaWhatsAppFraudNext;

    /**
     * The binding class for the [whatsapp_fraud_page_indicator_widget] layout.
     * @param rootView The root view.
     * @param ctaWhatsAppFraudNext Reference to the [ctaWhatsAppFraudNext] view.
     */
    private WhatsAppFraudBinding(@NonNull final View rootView,
                                 @NonNull final ImageView ctaWhatsAppFraudNext) {
        // When built through inflate, rootView is the parent passed there, not a separate inflated
        // view.
        this.rootView = rootView;
        this.ctaWhatsAppFraudNext = ctaWhatsAppFraudNext;
    }

    /**
     * Inflates [WhatsAppFraudBinding] from layout inflater.
     * @param root [ViewGroup] into which the layout is inflated.
     * @param inflater [LayoutInflater] used to inflate the layout.
     */
    @NonNull
    public static WhatsAppFraudBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root) {
        // The layout is inflated into root and bound from it, so root is required and becomes the
        // binding's root view.
        if (root == null) throw new NullPointerException("parent");

        // With a non-null root this call attaches the inflated views to it; the return value is
        // not needed because root is bound directly.
        inflater.inflate(WhatsAppFraudLayout.whatsapp_fraud_page_indicator_widget, root);

        return bind(root);
    }

    /**
     * Bind the root view of newly inflated [WhatsAppFraudBinding].
     * @param rootView The inflated root view of the [layout file].
     */
    @NonNull
    public static WhatsAppFraudBinding bind(@NonNull final View rootView) {
        int id;

        id = WhatsAppFraudId.ctaWhatsAppFraudNext;
        // A missing child throws a NullPointerException naming the absent resource rather than
        // returning a partial binding.
        ImageView ctaWhatsAppFraudNext = ViewBindings.findChildViewById(rootView, id);
        if (ctaWhatsAppFraudNext == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WhatsAppFraudBinding(rootView, ctaWhatsAppFraudNext);
    }

    /**
     * Returns the root of the [layout file].
     * @return The root view [rootView].
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
