/*
 * Shows a dialog asking whether to keep email notifications for chat and bid activity, and stores
 * the answer. showWithMessage builds the fragment from a message and title id, and onCreateDialog
 * inflates the layout and wires two buttons. Either button dismisses the dialog, writes three
 * email flags with the chosen value, clears the showEmailOptOutDialog flag and asks the
 * notifications controller to register for email notifications.
 */
package nl.brisabex.android.chat;

import android.app.Dialog;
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

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;

public class EmailOptOutDialogFragment extends GenericDialogFragment {

    /**
     * Writes the same value to all three email keys so they stay in step, and in the same edit
     * turns off the opt-out prompt flag.
     */
    private void enableEmailNotification(final boolean enabled) {

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPref.edit();


        editor.putBoolean(getString(R.string.chatOrBidInEmailNotificationKey), enabled);
        editor.putBoolean(getString(R.string.chatMessageEmailNotificationKey), enabled);
        editor.putBoolean(getString(R.string.newBidEmailNotificationKey), enabled);

        editor.putBoolean("showEmailOptOutDialog", false);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the registration call below already sees the new values.
        editor.apply();

        // Runs after every answer, whether notifications were enabled or disabled.
        MpApplication.getInstance().getNotificationsController().registerForEmailNotifications();

    }

    private AlertDialog.Builder getAlertDialogBuilder() {
        return new MpAlertDialog.Builder(getActivity());
    }

    /**
     * Only the message and title ids go into the arguments bundle; the other slots are passed as
     * null.
     */
    private static EmailOptOutDialogFragment newInstance(final int dialogMessageId, final int dialogTitleId) {
        EmailOptOutDialogFragment dialogFragment = new EmailOptOutDialogFragment();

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

        // Throws if the fragment is no longer attached to an activity.
        final LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_email_opt_out, null, false);

        // The positive button gets the base class's positive text and opts out, while the negative
        // button gets the negative text and opts in.
        final int cancelButtonLabel = getPositiveButtonText();
        final int okButtonLabel = getNegativeButtonText();
        builder.setPositiveButton(cancelButtonLabel, (dialog, id) -> {
            dismiss();
            enableEmailNotification(false);
        });
        builder.setNegativeButton(okButtonLabel, (dialog, id) -> {
            dismiss();
            enableEmailNotification(true);
        }).setInverseBackgroundForced(true);
        builder.setView(view);

        return builder.create();
    }
}
