/*
 * Shows the payment terms-and-conditions dialog with two buttons; it cannot be cancelled.
 * showWithMessage fills the title, message and both button labels from resources. It uses an
 * ObpBuilder and replaces the title with an inflated header layout. In onStart the annotated link
 * in the message gets a span that opens the terms URL in a browser and sends a PAYMENTS analytics
 * event.
 */
package nl.brisabex.android.chat.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan;
import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.utils.BrowserUtils;

import org.koin.java.KoinJavaComponent;

public class PaymentTermsConditionsDialog extends GenericDialogFragment {
    /**
     * The same resource id serves as the dialog message in showWithMessage and is passed to
     * processLinkAnnotations in onStart, so both calls refer to one string.
     */
    public static final int MESSAGING_TERMS_AND_CONDITIONS = R.string.paymentInMessagingTermsAndConditions;
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Unlike a Chrome-tab link, this span opens the URL through BrowserUtils.openUrlInBrowser.
     * Each click records "T&CLinkClicked".
     */
    private ClickableSpan getClickListener(final String url) {
        return new ColorResClickableSpan(com.evtetec.android.core.designsystemtokens.R.color.signalLinkDefault, false) {
            @Override
            public void onClick(@NonNull final View widget) {
                BrowserUtils.openUrlInBrowser(url);
                analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.TERMS_AND_CONDITIONS.getValue(), "T&CLinkClicked");
            }
        };
    }

    public static GenericDialogFragment newInstance(final String title, final String message,
                                                    final int positiveButton, final int negativeButton,
                                                    final Bundle args, final MpEvent targetEvent) {
        final DialogFragment fragment = new PaymentTermsConditionsDialog();
        final Bundle bundle = new Bundle();
        // Both button resources are stored, so the dialog offers an accept choice and a decline
        // choice.
        setDialogFragmentBundle(bundle, title, message, positiveButton, negativeButton, args, targetEvent);
        fragment.setArguments(bundle);
        return (GenericDialogFragment) fragment;
    }

    public static void showWithMessage(final FragmentActivity activity, final Bundle args,
                                       final MpEvent targetEvent) {
        final DialogFragment fragment = newInstance(
                activity.getString(R.string.termsAndConditionsTitle),
                activity.getString(MESSAGING_TERMS_AND_CONDITIONS),
                R.string.paymentInMessagingTermsAndConditionsPositiveButton,
                R.string.paymentInMessagingTermsAndConditionsNegativeButton, args, targetEvent);
        // Not cancelable, so back presses and outside touches are ignored and the user must tap
        // one of the two buttons.
        fragment.setCancelable(false);
        fragment.show(activity.getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public AlertDialog.Builder getDialogBuilder() {
        // Returns an MpAlertDialog.ObpBuilder bound to the current activity in place of the
        // default builder.
        return new MpAlertDialog.ObpBuilder(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        final TextView textView = getDialog().findViewById(android.R.id.message);
        // The link target comes from its own string resource, separate from the message text that
        // holds the annotation.
        final String url = getResources().getString(R.string.paymentInMessagingTermsAndConditionsLinkUrl);
        final ClickableSpan clickableSpan = getClickListener(url);
        // This call also passes the message resource id, unlike the two-argument form, so the
        // annotations are looked up from that string.
        MpTextUtils.processLinkAnnotations(textView, MESSAGING_TERMS_AND_CONDITIONS, new ClickableSpan[]{clickableSpan});
    }

    @Override
    @SuppressLint("InflateParams")
    public void setTitle(AlertDialog.Builder builder) {
        // Inflated with a null root because setCustomTitle attaches the view itself; the lint
        // warning for that is suppressed above.
        builder.setCustomTitle(LayoutInflater.from(getContext()).inflate(nl.brisabex.android.R.layout.obp_dialog_header, null));
    }
}
