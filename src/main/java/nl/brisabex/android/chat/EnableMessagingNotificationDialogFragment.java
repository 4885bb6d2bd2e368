/*
 * Shows a dialog prompting the user to turn on messaging push notifications. showWithMessage
 * builds it from a message and title id; onCreateDialog inflates the layout and wires two buttons.
 * Both buttons dismiss the dialog and clear the showEmailOptOutDialog flag, the same flag the
 * email opt-out dialog clears; the positive button then opens the notification preferences screen.
 */
package nl.brisabex.android.chat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.preferences.NotificationPrefsActivity;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;

public class EnableMessagingNotificationDialogFragment extends GenericDialogFragment {


    /**
     * Only clears the prompt flag; no notification setting is changed here.
     */
    private void disableEmailOptOutDialogs() {
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("showEmailOptOutDialog", false);
        editor.apply();
    }

    private AlertDialog.Builder getAlertDialogBuilder() {
        return new MpAlertDialog.Builder(getActivity());
    }

    /**
     * Starts the preferences activity from the host activity; it is called only from the positive
     * button, after dismiss and the flag write.
     */
    private void launchNotificationPreferenceActivity() {
        Intent intent = new Intent(getActivity(), NotificationPrefsActivity.class);
        startActivity(intent);
    }

    /**
     * Only the message and title ids go into the arguments; the other slots are null.
     */
    private static EnableMessagingNotificationDialogFragment newInstance(final int dialogMessageId, final int dialogTitleId) {
        EnableMessagingNotificationDialogFragment dialogFragment = new EnableMessagingNotificationDialogFragment();

        Bundle dialogFragmentBundle = new Bundle();
        setDialogFragmentBundle(dialogFragmentBundle, null, null, dialogMessageId, dialogTitleId, null, null);
        dialogFragment.setArguments(dialogFragmentBundle);

        return dialogFragment;
    }

    public static void showWithMessage(final FragmentActivity activity, final int dialogMessageId, final int dialogTitleId) {
        DialogFragment dialogFragment = newInstance(dialogMessageId, dialogTitleId);
        dialogFragment.setCancelable(true);
        dialogFragment.show(activity.getSupportFragmentManager(), "GenericDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@NonNull final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = getAlertDialogBuilder();

        // Throws if the fragment is not attached to an activity.
        final LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        // Inflated with a null parent, so layout params on the layout's root are dropped.
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.dialog_enable_messaging_push_notification, null, false);

        // The positive text labels the button that opens preferences; the negative text labels the
        // one that only dismisses.
        final int cancelButtonLabel = getPositiveButtonText();
        final int okButtonLabel = getNegativeButtonText();
        builder.setPositiveButton(cancelButtonLabel, (dialog, id) -> {
            dismiss();
            disableEmailOptOutDialogs();
            launchNotificationPreferenceActivity();
        });
        builder.setNegativeButton(okButtonLabel, (dialog, id) -> {
            dismiss();
            disableEmailOptOutDialogs();
        }).setInverseBackgroundForced(true);
        builder.setView(view);

        return builder.create();
    }
}
