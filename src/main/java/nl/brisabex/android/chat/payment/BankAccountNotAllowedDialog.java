/*
 * Shows a cancelable payment dialog with one visible button and a help link in its message.
 * newInstance packs the texts and event into the arguments, and showWithMessage shows the dialog.
 * onCreateDialog keeps the AlertDialog that the base class builds. onStart then hides its negative
 * button and hands a span to MpTextUtils.processLinkAnnotations for the message view. Clicking the
 * span opens the help URL in a Chrome tab and records a PAYMENTS analytics event.
 */
package nl.brisabex.android.chat.payment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan;
import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import com.evtetec.android.core.utils.BrowserUtils;

import org.koin.java.KoinJavaComponent;

public class BankAccountNotAllowedDialog extends GenericDialogFragment {
    /**
     * Resolved through Koin when the fragment object is constructed, so each instance holds its
     * own reference for the click handler.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Assigned in onCreateDialog and read in onStart, so onStart relies on the dialog having been
     * created first.
     */
    private AlertDialog alertDialog;


    /**
     * The span uses the signalLinkDefault color. Each click opens the given URL in a Chrome tab
     * and then sends the event labelled "Help&InfoClicked".
     */
    private ClickableSpan getClickListener(final String url) {
        return new ColorResClickableSpan(R.color.signalLinkDefault, false) {
            @Override
            public void onClick(@NonNull final View widget) {
                BrowserUtils.openUrlInChromeTab(url);
                analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.getValue(), "Help&InfoClicked");
            }
        };
    }

    public static GenericDialogFragment newInstance(final CharSequence title, final CharSequence message,
                                                    final int positiveButton,
                                                    final Bundle args, final MpEvent targetEvent) {
        final DialogFragment fragment = new BankAccountNotAllowedDialog();
        final Bundle bundle = new Bundle();
        // Passes 0 as the negative button resource. onStart separately hides whatever negative
        // button the dialog ends up with.
        setDialogFragmentBundle(bundle, title, message, positiveButton, 0, args, targetEvent);
        fragment.setArguments(bundle);
        // The cast always succeeds, since the object was just created as this
        // GenericDialogFragment subclass.
        return (GenericDialogFragment) fragment;
    }

    public static void showWithMessage(final CharSequence title, final CharSequence message,
                                       final int positiveButton, final FragmentActivity activity,
                                       final Bundle args, final MpEvent targetEvent) {
        final DialogFragment fragment = newInstance(title, message, positiveButton, args, targetEvent);
        // Cancelable, so a back press or a touch outside the dialog dismisses it without a button
        // choice.
        fragment.setCancelable(true);
        fragment.show(activity.getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@NonNull final Bundle savedInstanceState) {
        // The cast assumes the base class builds an androidx AlertDialog; the typed reference is
        // needed for getButton in onStart.
        alertDialog = (AlertDialog) super.onCreateDialog(savedInstanceState);
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Hide the negative button
        final Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the button bar.
        negativeButton.setVisibility(View.GONE);

        final TextView textView = getDialog().findViewById(android.R.id.message);
        // The link URL is read from string resources each time the dialog starts.
        final ClickableSpan clickableSpan = getClickListener(getResources().getString(com.evtetec.android.core.appresources.R.string.paymentInMessagingMoreInfoLink));
        MpTextUtils.processLinkAnnotations(textView, new ClickableSpan[]{clickableSpan});
    }
}
